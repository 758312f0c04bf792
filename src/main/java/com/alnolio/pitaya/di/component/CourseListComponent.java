/*
 * Activity-scoped Dagger component that injects two activities, AllCourseListActivity and
 * CourseListActivity, from one CourseListModule. AppComponent supplies the shared objects.
 */
package com.alnolio.pitaya.di.component;

import com.alnolio.pitaya.di.module.CourseListModule;
import com.alnolio.pitaya.mvp.ui.activity.AllCourseListActivity;
import com.alnolio.pitaya.mvp.ui.activity.CourseListActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = CourseListModule.class, dependencies = AppComponent.class)
public interface CourseListComponent {
    void inject(AllCourseListActivity activity);
    /**
     * Overloaded inject methods let each screen build its own component with the same module type.
     */
    void inject(CourseListActivity activity);
}
