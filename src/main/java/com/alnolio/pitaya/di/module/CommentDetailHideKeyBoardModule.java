/*
 * Binds one activity's CommentDetailContract view and model. The view comes from the constructor,
 * and the model contract resolves to the injected CommentDetailModel. The method names differ from
 * the contract they bind.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.CommentDetailContract;
import com.alnolio.pitaya.mvp.model.CommentDetailModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class CommentDetailHideKeyBoardModule {

    private CommentDetailContract.View view;

    public CommentDetailHideKeyBoardModule(CommentDetailContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    CommentDetailContract.View provideCommentDetailHideKeyBoardView() {
        return view;
    }

    /**
     * Takes the concrete CommentDetailModel from the graph and returns it unchanged, so consumers
     * of CommentDetailContract.Model get that class.
     */
    @ActivityScope
    @Provides
    CommentDetailContract.Model provideCommentDetailHideKeyBoardModel(CommentDetailModel model) {
        return model;
    }
}
