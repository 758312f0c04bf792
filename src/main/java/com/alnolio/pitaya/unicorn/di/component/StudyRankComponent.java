/*
 * Activity-scoped Dagger component that injects StudyRankActivity from StudyRankModule and the
 * bindings AppComponent exposes.
 */
package com.alnolio.pitaya.unicorn.di.component;

import com.alnolio.pitaya.unicorn.di.module.StudyRankModule;
import com.alnolio.pitaya.unicorn.mvp.ui.activity.StudyRankActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = StudyRankModule.class, dependencies = AppComponent.class)
public interface StudyRankComponent {
    /**
     * Call once the component is built, before the activity uses injected fields.
     */
    void inject(StudyRankActivity activity);
}
