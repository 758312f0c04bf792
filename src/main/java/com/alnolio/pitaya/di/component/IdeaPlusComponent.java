/*
 * Declares an activity-scoped Dagger component that fills IdeaPlusFragment from IdeaPlusModule and
 * the bindings of AppComponent.
 */
package com.alnolio.pitaya.di.component;

import com.alnolio.pitaya.di.module.IdeaPlusModule;
import com.alnolio.pitaya.mvp.ui.fragment.IdeaPlusFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = IdeaPlusModule.class, dependencies = AppComponent.class)
public interface IdeaPlusComponent {
    void inject(IdeaPlusFragment fragment);
}
