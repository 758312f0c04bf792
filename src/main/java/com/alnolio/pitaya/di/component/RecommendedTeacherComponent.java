/*
 * Dagger component under ActivityScope that combines RecommendedTeacherModule with AppComponent's
 * exposed bindings to fill the injected fields of a RecommendedTeacherActivity, built per
 * activity.
 */
package com.alnolio.pitaya.di.component;

import com.alnolio.pitaya.di.module.RecommendedTeacherModule;
import com.alnolio.pitaya.mvp.ui.activity.RecommendedTeacherActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = RecommendedTeacherModule.class, dependencies = AppComponent.class)
public interface RecommendedTeacherComponent {
    void inject(RecommendedTeacherActivity activity);
}
