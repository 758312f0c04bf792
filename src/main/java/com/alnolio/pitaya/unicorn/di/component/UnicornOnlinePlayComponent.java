/*
 * Activity-scoped Dagger component that injects UnicornOnlinePlayActivity from
 * UnicornOnlinePlayModule and the bindings AppComponent exposes.
 */
package com.alnolio.pitaya.unicorn.di.component;

import com.alnolio.pitaya.unicorn.di.module.UnicornOnlinePlayModule;
import com.alnolio.pitaya.unicorn.mvp.ui.activity.UnicornOnlinePlayActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = UnicornOnlinePlayModule.class, dependencies = AppComponent.class)
public interface UnicornOnlinePlayComponent {
    /**
     * The activity's injected members are null until this runs.
     */
    void inject(UnicornOnlinePlayActivity activity);
}
