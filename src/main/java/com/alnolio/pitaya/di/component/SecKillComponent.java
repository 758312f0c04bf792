/*
 * Dagger component under ActivityScope that combines SecKillModule with AppComponent's exposed
 * bindings to fill the injected fields of a SecKillFragment.
 */
package com.alnolio.pitaya.di.component;

import com.alnolio.pitaya.di.module.SecKillModule;
import com.alnolio.pitaya.mvp.ui.fragment.SecKillFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = SecKillModule.class, dependencies = AppComponent.class)
public interface SecKillComponent {
    void inject(SecKillFragment fragment);
}
