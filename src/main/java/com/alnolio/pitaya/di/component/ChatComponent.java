/*
 * Activity-scoped Dagger component that injects ChatActivity from ChatModule, with app-wide
 * objects coming from AppComponent.
 */
package com.alnolio.pitaya.di.component;

import com.alnolio.pitaya.di.module.ChatModule;
import com.alnolio.pitaya.mvp.ui.activity.ChatActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = ChatModule.class, dependencies = AppComponent.class)
public interface ChatComponent {
    void inject(ChatActivity activity);
}
