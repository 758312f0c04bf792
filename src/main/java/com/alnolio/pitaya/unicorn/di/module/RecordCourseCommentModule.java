/*
 * Supplies RecordCourseCommentContract.View, fixed by the constructor, and
 * RecordCourseCommentContract.Model, an injected RecordCourseCommentModel returned under its
 * interface, each @FragmentScope so a fragment-scoped component keeps one result per instance.
 */
package com.alnolio.pitaya.unicorn.di.module;

import com.alnolio.pitaya.unicorn.mvp.contract.RecordCourseCommentContract;
import com.alnolio.pitaya.unicorn.mvp.model.RecordCourseCommentModel;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Module;
import dagger.Provides;

@Module
public class RecordCourseCommentModule {

    /**
     * Written only in the constructor.
     */
    private RecordCourseCommentContract.View view;

    public RecordCourseCommentModule(RecordCourseCommentContract.View view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    RecordCourseCommentContract.View provideRecordCourseCommentView() {
        return view;
    }

    @FragmentScope
    @Provides
    RecordCourseCommentContract.Model provideRecordCourseCommentModel(RecordCourseCommentModel model) {
        return model;
    }
}
