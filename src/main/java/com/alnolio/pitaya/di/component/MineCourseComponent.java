/*
 * Dagger component under ActivityScope that combines MineCourseModule with AppComponent's exposed
 * bindings to fill the injected fields of a MineCourseActivity.
 */
package com.alnolio.pitaya.di.component;

import com.alnolio.pitaya.di.module.MineCourseModule;
import com.alnolio.pitaya.mvp.ui.activity.MineCourseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = MineCourseModule.class, dependencies = AppComponent.class)
public interface MineCourseComponent {
    void inject(MineCourseActivity activity);
}
