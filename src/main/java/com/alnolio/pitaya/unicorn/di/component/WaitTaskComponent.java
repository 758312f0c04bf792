/*
 * Activity-scoped Dagger component that fills WaitTaskActivity's injected fields using
 * WaitTaskModule and AppComponent's exposed objects.
 */
package com.alnolio.pitaya.unicorn.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.unicorn.di.module.WaitTaskModule;
import com.alnolio.pitaya.unicorn.mvp.ui.activity.WaitTaskActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class,modules = WaitTaskModule.class)
public interface WaitTaskComponent {
    void inject(WaitTaskActivity activity);
}
