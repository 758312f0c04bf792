/*
 * Declares an activity-scoped component that injects a LivePlayActivity from LivePlayModule
 * together with WexinModule from another package, plus objects from AppComponent.
 */
package com.alnolio.pitaya.unicorn.di.component;

import com.alnolio.pitaya.di.module.WexinModule;
import com.alnolio.pitaya.unicorn.di.module.LivePlayModule;
import com.alnolio.pitaya.unicorn.mvp.ui.activity.LivePlayActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = {LivePlayModule.class, WexinModule.class}, dependencies = AppComponent.class)
public interface LivePlayComponent {
    void inject(LivePlayActivity activity);
}
