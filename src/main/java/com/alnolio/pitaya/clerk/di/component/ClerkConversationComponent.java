/*
 * ActivityScope Dagger component. It feeds ClerkConversationFragment with objects from
 * ClerkConversationModule and from what AppComponent exposes.
 */
package com.alnolio.pitaya.clerk.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.clerk.di.module.ClerkConversationModule;
import com.alnolio.pitaya.clerk.mvp.ui.fragment.ClerkConversationFragment;

import dagger.Component;

@ActivityScope
@Component(modules = ClerkConversationModule.class, dependencies = AppComponent.class)
public interface ClerkConversationComponent {
    /**
     * Scoped bindings are shared only within this component instance, not across fragments.
     */
    void inject(ClerkConversationFragment fragment);
}
