/*
 * Fragment-scoped Dagger component that fills AllOrderFragment from AllOrderModule, with app-wide
 * objects taken from AppComponent.
 */
package com.alnolio.pitaya.di.component;

import com.alnolio.pitaya.di.module.AllOrderModule;
import com.alnolio.pitaya.mvp.ui.fragment.AllOrderFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Component;

@FragmentScope
@Component(modules = AllOrderModule.class, dependencies = AppComponent.class)
public interface AllOrderComponent {
    void inject(AllOrderFragment fragment);
}
