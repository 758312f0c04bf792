/*
 * Dagger component under ActivityScope that merges SpecialColumnDetailModule and WexinModule with
 * AppComponent's exposed bindings to fill the injected fields of a SpecialColumnDetailActivity,
 * given an AppComponent when built.
 */
package com.alnolio.pitaya.di.component;

import com.alnolio.pitaya.di.module.SpecialColumnDetailModule;
import com.alnolio.pitaya.di.module.WexinModule;
import com.alnolio.pitaya.mvp.ui.activity.SpecialColumnDetailActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = {SpecialColumnDetailModule.class, WexinModule.class}, dependencies = AppComponent.class)
public interface SpecialColumnDetailComponent {
    void inject(SpecialColumnDetailActivity activity);
}
