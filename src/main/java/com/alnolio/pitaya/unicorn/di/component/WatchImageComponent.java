/*
 * Activity-scoped Dagger component that injects WatchImageActivity from WatchImageModule and an
 * AppComponent dependency.
 */
package com.alnolio.pitaya.unicorn.di.component;

import com.alnolio.pitaya.unicorn.di.module.WatchImageModule;
import com.alnolio.pitaya.unicorn.mvp.ui.activity.WatchImageActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = WatchImageModule.class, dependencies = AppComponent.class)
public interface WatchImageComponent {
    /**
     * Call before the activity uses injected fields.
     */
    void inject(WatchImageActivity activity);
}
