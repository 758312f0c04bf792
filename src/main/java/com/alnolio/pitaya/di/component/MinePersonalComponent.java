/*
 * Dagger component under ActivityScope that merges MinePersonalModule and WexinModule with
 * AppComponent's exposed bindings to fill the injected fields of a MinePersonalFragment.
 */
package com.alnolio.pitaya.di.component;

import com.alnolio.pitaya.di.module.MinePersonalModule;
import com.alnolio.pitaya.di.module.WexinModule;
import com.alnolio.pitaya.mvp.ui.fragment.MinePersonalFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = {MinePersonalModule.class, WexinModule.class}, dependencies = AppComponent.class)
public interface MinePersonalComponent {
    void inject(MinePersonalFragment fragment);
}
