/*
 * Activity-scoped Dagger component that wires StudyRecordActivity from StudyRecordModule and the
 * bindings of an AppComponent dependency.
 */
package com.alnolio.pitaya.unicorn.di.component;

import com.alnolio.pitaya.unicorn.di.module.StudyRecordModule;
import com.alnolio.pitaya.unicorn.mvp.ui.activity.StudyRecordActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = StudyRecordModule.class, dependencies = AppComponent.class)
public interface StudyRecordComponent {
    /**
     * Injected fields are usable only after this call returns.
     */
    void inject(StudyRecordActivity activity);
}
