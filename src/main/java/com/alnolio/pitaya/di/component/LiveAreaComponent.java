/*
 * Declares the activity-scoped Dagger component for LiveAreaActivity, combining LiveAreaModule
 * with AppComponent as its dependency.
 */
package com.alnolio.pitaya.di.component;

import com.alnolio.pitaya.di.module.LiveAreaModule;
import com.alnolio.pitaya.mvp.ui.activity.LiveAreaActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = LiveAreaModule.class, dependencies = AppComponent.class)
public interface LiveAreaComponent {
    void inject(LiveAreaActivity activity);
}
