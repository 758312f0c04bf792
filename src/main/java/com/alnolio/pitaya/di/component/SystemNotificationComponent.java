/*
 * Dagger component under ActivityScope that combines SystemNotificationModule with AppComponent's
 * exposed bindings to fill the injected fields of a SystemNotificationActivity, built per
 * activity.
 */
package com.alnolio.pitaya.di.component;

import com.alnolio.pitaya.di.module.SystemNotificationModule;
import com.alnolio.pitaya.mvp.ui.activity.SystemNotificationActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = SystemNotificationModule.class, dependencies = AppComponent.class)
public interface SystemNotificationComponent {
    void inject(SystemNotificationActivity activity);
}
