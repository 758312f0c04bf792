/*
 * Dagger component under ActivityScope that combines SearchCourseModule with AppComponent's
 * exposed bindings to fill the injected fields of a SearchCourseActivity.
 */
package com.alnolio.pitaya.di.component;

import com.alnolio.pitaya.di.module.SearchCourseModule;
import com.alnolio.pitaya.mvp.ui.activity.SearchCourseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = SearchCourseModule.class, dependencies = AppComponent.class)
public interface SearchCourseComponent {
    void inject(SearchCourseActivity activity);
}
