/*
 * Dagger component under ActivityScope that combines MessageModule with AppComponent's exposed
 * bindings to fill the injected fields of a MessageFragment.
 */
package com.alnolio.pitaya.di.component;

import com.alnolio.pitaya.di.module.MessageModule;
import com.alnolio.pitaya.mvp.ui.fragment.MessageFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = MessageModule.class, dependencies = AppComponent.class)
public interface MessageComponent {
    void inject(MessageFragment fragment);
}
