/*
 * Dagger component under ActivityScope that merges MineServcenterModule and ChatModule with
 * AppComponent's exposed bindings to fill the injected fields of a MineServcenterActivity; an
 * AppComponent must be supplied when building it.
 */
package com.alnolio.pitaya.di.component;

import com.alnolio.pitaya.di.module.ChatModule;
import com.alnolio.pitaya.di.module.MineServcenterModule;
import com.alnolio.pitaya.mvp.ui.activity.MineServcenterActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = {MineServcenterModule.class, ChatModule.class}, dependencies = AppComponent.class)
public interface MineServcenterComponent {
    void inject(MineServcenterActivity activity);
}
