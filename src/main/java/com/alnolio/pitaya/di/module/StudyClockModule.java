/*
 * Supplies the study-clock screen's view, given at construction, and binds StudyClockModel as that
 * contract's model for an activity-scoped Dagger component.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.StudyClockContract;
import com.alnolio.pitaya.mvp.model.StudyClockModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class StudyClockModule {

    private StudyClockContract.View view;

    public StudyClockModule(StudyClockContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    StudyClockContract.View provideStudyClockView() {
        return view;
    }

    @ActivityScope
    @Provides
    StudyClockContract.Model provideStudyClockModel(StudyClockModel model) {
        return model;
    }
}
