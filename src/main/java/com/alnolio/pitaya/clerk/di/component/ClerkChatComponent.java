/*
 * Dagger component, marked ActivityScope, that injects ClerkChatFragment using ClerkChatModule and
 * AppComponent.
 */
package com.alnolio.pitaya.clerk.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.clerk.di.module.ClerkChatModule;
import com.alnolio.pitaya.clerk.mvp.ui.fragment.ClerkChatFragment;

import dagger.Component;

@ActivityScope
@Component(modules = ClerkChatModule.class, dependencies = AppComponent.class)
public interface ClerkChatComponent {
    void inject(ClerkChatFragment fragment);
}
