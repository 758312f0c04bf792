/*
 * Dagger component under ActivityScope that merges StudyClockModule and WexinModule with
 * AppComponent's exposed bindings to fill the injected fields of a StudyClockActivity.
 */
package com.alnolio.pitaya.di.component;

import com.alnolio.pitaya.di.module.StudyClockModule;
import com.alnolio.pitaya.di.module.WexinModule;
import com.alnolio.pitaya.mvp.ui.activity.StudyClockActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = {StudyClockModule.class, WexinModule.class}, dependencies = AppComponent.class)
public interface StudyCardComponent {
    void inject(StudyClockActivity activity);
}
