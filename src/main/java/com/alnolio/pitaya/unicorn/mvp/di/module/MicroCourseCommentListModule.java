/*
 * Supplies the comment list View and Model to Dagger. The View is whatever was passed to the
 * constructor, and the Model binding returns the concrete MicroCourseCommentListModel that Dagger
 * builds, typed as the contract interface. The activity scope on both methods means each is
 * resolved at most once per component.
 */
package com.alnolio.pitaya.unicorn.mvp.di.module;

import com.alnolio.pitaya.unicorn.mvp.mvp.contract.MicroCourseCommentListContract;
import com.alnolio.pitaya.unicorn.mvp.mvp.model.MicroCourseCommentListModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class MicroCourseCommentListModule {

    /**
     * Kept for the module's lifetime and handed out unchanged; if it is null, the generated view
     * factory throws on get.
     */
    private MicroCourseCommentListContract.View view;

    public MicroCourseCommentListModule(MicroCourseCommentListContract.View view) {
        this.view = view;
    }

    /**
     * The component wraps this binding in DoubleCheck, so it is called at most once per component.
     */
    @ActivityScope
    @Provides
    MicroCourseCommentListContract.View provideMicroCourseCommentListView() {
        return view;
    }

    /**
     * Binds the interface to the implementation built by MicroCourseCommentListModel_Factory; the
     * argument is returned as is.
     */
    @ActivityScope
    @Provides
    MicroCourseCommentListContract.Model provideMicroCourseCommentListModel(MicroCourseCommentListModel model) {
        return model;
    }
}
