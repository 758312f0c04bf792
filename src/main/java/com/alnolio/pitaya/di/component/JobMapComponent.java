/*
 * Declares an activity-scoped Dagger component that injects JobMapActivity from JobMapModule and
 * the bindings exposed by AppComponent.
 */
package com.alnolio.pitaya.di.component;

import com.alnolio.pitaya.di.module.JobMapModule;
import com.alnolio.pitaya.mvp.ui.activity.JobMapActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = JobMapModule.class, dependencies = AppComponent.class)
public interface JobMapComponent {
    void inject(JobMapActivity activity);
}
