/*
 * Supplies the study-history screen's view, passed into the constructor, and binds
 * StudyHistoryModel as that contract's model for an activity-scoped Dagger component.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.StudyHistoryContract;
import com.alnolio.pitaya.mvp.model.StudyHistoryModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class StudyHistoryModule {

    private StudyHistoryContract.View view;

    public StudyHistoryModule(StudyHistoryContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    StudyHistoryContract.View provideStudyHistoryView() {
        return view;
    }

    @ActivityScope
    @Provides
    StudyHistoryContract.Model provideStudyHistoryModel(StudyHistoryModel model) {
        return model;
    }
}
