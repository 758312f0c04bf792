/*
 * Declares an activity-scoped Dagger component that merges AppComponent's app-wide bindings with
 * TeacherIntroduceModule to fill the injected fields of TeacherIntroduceActivity.
 */
package com.alnolio.pitaya.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.di.module.TeacherIntroduceModule;
import com.alnolio.pitaya.mvp.ui.activity.TeacherIntroduceActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = TeacherIntroduceModule.class)
public interface TeacherIntroduceComponent {
    void inject(TeacherIntroduceActivity activity);
}
