/*
 * Dagger component under ActivityScope that combines TradeCourseModule with AppComponent's exposed
 * bindings to fill the injected fields of a TradeCourseActivity.
 */
package com.alnolio.pitaya.di.component;

import com.alnolio.pitaya.di.module.TradeCourseModule;
import com.alnolio.pitaya.mvp.ui.activity.TradeCourseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = TradeCourseModule.class, dependencies = AppComponent.class)
public interface TradeCourseComponent {
    void inject(TradeCourseActivity activity);
}
