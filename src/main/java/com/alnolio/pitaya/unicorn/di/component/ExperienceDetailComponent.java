/*
 * Declares an activity-scoped component that injects an ExperienceDetailActivity from
 * ExperienceDetailModule, with shared objects supplied by the parent AppComponent.
 */
package com.alnolio.pitaya.unicorn.di.component;

import com.alnolio.pitaya.unicorn.di.module.ExperienceDetailModule;
import com.alnolio.pitaya.unicorn.mvp.ui.activity.ExperienceDetailActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = ExperienceDetailModule.class, dependencies = AppComponent.class)
public interface ExperienceDetailComponent {
    void inject(ExperienceDetailActivity activity);
}
