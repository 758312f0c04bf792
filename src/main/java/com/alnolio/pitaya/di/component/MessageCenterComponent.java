/*
 * Dagger component under ActivityScope that combines MessageCenterModule with AppComponent's
 * exposed bindings to fill the injected fields of a MessageCenterActivity.
 */
package com.alnolio.pitaya.di.component;

import com.alnolio.pitaya.di.module.MessageCenterModule;
import com.alnolio.pitaya.mvp.ui.activity.MessageCenterActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = MessageCenterModule.class, dependencies = AppComponent.class)
public interface MessageCenterComponent {
    void inject(MessageCenterActivity activity);
}
