/*
 * Declares the activity-scoped injector for MineCourseActivity, using CourseModule plus what
 * ApplicationComponent exposes.
 */
package com.alnolio.pitaya.internal.di.component.mine;

import com.alnolio.data.config.PerActivity;
import com.alnolio.pitaya.internal.di.component.base.ApplicationComponent;
import com.alnolio.pitaya.internal.di.module.live.CourseModule;
import com.alnolio.pitaya.view.activity.mine.MineCourseActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = CourseModule.class)
public interface MineCourseComponent {
    void inject(MineCourseActivity activity);
}
