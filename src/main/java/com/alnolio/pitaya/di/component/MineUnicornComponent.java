/*
 * Dagger component under ActivityScope that merges MineUnicornModule and WexinModule with
 * AppComponent's exposed bindings to fill the injected fields of a MineUnicornFragment.
 */
package com.alnolio.pitaya.di.component;

import com.alnolio.pitaya.di.module.MineUnicornModule;
import com.alnolio.pitaya.di.module.WexinModule;
import com.alnolio.pitaya.mvp.ui.fragment.MineUnicornFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = {MineUnicornModule.class, WexinModule.class}, dependencies = AppComponent.class)
public interface MineUnicornComponent {
    void inject(MineUnicornFragment fragment);
}
