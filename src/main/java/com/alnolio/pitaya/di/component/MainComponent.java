/*
 * Dagger component under ActivityScope that combines MainModule with AppComponent's exposed
 * bindings to fill the injected fields of a MainFragment.
 */
package com.alnolio.pitaya.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.di.module.MainModule;
import com.alnolio.pitaya.mvp.ui.fragment.MainFragment;

import dagger.Component;

/**
 * 个人首页的底部导航
 */
@ActivityScope
@Component(modules = MainModule.class, dependencies = AppComponent.class)
public interface MainComponent {
    void inject(MainFragment fragment);
}
