/*
 * Dagger component under ActivityScope that combines StudyHistoryModule with AppComponent's
 * exposed bindings to fill the injected fields of a StudyHistoryActivity.
 */
package com.alnolio.pitaya.di.component;

import com.alnolio.pitaya.di.module.StudyHistoryModule;
import com.alnolio.pitaya.mvp.ui.activity.StudyHistoryActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = StudyHistoryModule.class, dependencies = AppComponent.class)
public interface StudyHistoryComponent {
    void inject(StudyHistoryActivity activity);
}
