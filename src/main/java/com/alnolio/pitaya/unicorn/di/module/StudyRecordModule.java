/*
 * Supplies the study-record screen's view, held from the constructor, and maps the
 * StudyRecordModel Dagger builds onto StudyRecordContract.Model, both under @ActivityScope.
 */
package com.alnolio.pitaya.unicorn.di.module;

import com.alnolio.pitaya.unicorn.mvp.contract.StudyRecordContract;
import com.alnolio.pitaya.unicorn.mvp.model.StudyRecordModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class StudyRecordModule {

    private StudyRecordContract.View view;

    public StudyRecordModule(StudyRecordContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    StudyRecordContract.View provideStudyRecordView() {
        return view;
    }

    /**
     * Returns the same object Dagger injected, with no copy or wrapping.
     */
    @ActivityScope
    @Provides
    StudyRecordContract.Model provideStudyRecordModel(StudyRecordModel model) {
        return model;
    }
}
