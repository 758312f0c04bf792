/*
 * Provides RecordCourseDetailContract.View from the constructor argument and
 * RecordCourseDetailContract.Model from an injected RecordCourseDetailModel, both @FragmentScope
 * so one fragment-scoped component reuses a single result of each.
 */
package com.alnolio.pitaya.unicorn.di.module;

import com.alnolio.pitaya.unicorn.mvp.contract.RecordCourseDetailContract;
import com.alnolio.pitaya.unicorn.mvp.model.RecordCourseDetailModel;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Module;
import dagger.Provides;

@Module
public class RecordCourseDetailModule {

    /**
     * Never reassigned after the constructor.
     */
    private RecordCourseDetailContract.View view;

    public RecordCourseDetailModule(RecordCourseDetailContract.View view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    RecordCourseDetailContract.View provideRecordCourseDetailView() {
        return view;
    }

    @FragmentScope
    @Provides
    RecordCourseDetailContract.Model provideRecordCourseDetailModel(RecordCourseDetailModel model) {
        return model;
    }
}
