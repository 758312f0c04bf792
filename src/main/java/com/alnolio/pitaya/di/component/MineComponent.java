/*
 * Dagger component that injects a MineFragment using bindings from both MineModule and
 * WexinModule, plus those the AppComponent dependency exposes, under ActivityScope.
 */
package com.alnolio.pitaya.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.di.module.MineModule;
import com.alnolio.pitaya.di.module.WexinModule;
import com.alnolio.pitaya.mvp.ui.fragment.MineFragment;

import dagger.Component;

/**
 * 我的component
 */
@ActivityScope
@Component(modules = {MineModule.class, WexinModule.class}, dependencies = AppComponent.class)
public interface MineComponent {
    void inject(MineFragment fragment);
}
