/*
 * Provides RecordCommentListContract.View from the constructor argument and
 * RecordCommentListContract.Model from an injected RecordCommentListModel; both are
 * @ActivityScope, so an activity-scoped component reuses one result of each.
 */
package com.alnolio.pitaya.unicorn.di.module;

import com.alnolio.pitaya.unicorn.mvp.contract.RecordCommentListContract;
import com.alnolio.pitaya.unicorn.mvp.model.RecordCommentListModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class RecordCommentListModule {

    /**
     * Assigned once, in the constructor.
     */
    private RecordCommentListContract.View view;

    public RecordCommentListModule(RecordCommentListContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    RecordCommentListContract.View provideRecordCommentListView() {
        return view;
    }

    @ActivityScope
    @Provides
    RecordCommentListContract.Model provideRecordCommentListModel(RecordCommentListModel model) {
        return model;
    }
}
