/*
 * Lets an @ActivityScope component obtain PlatformCourseCommentContract.View, fixed at
 * construction, and PlatformCourseCommentContract.Model, backed by an injected
 * PlatformCourseCommentModel; inside one component each is resolved once and then reused.
 */
package com.alnolio.pitaya.unicorn.di.module;

import com.alnolio.pitaya.unicorn.mvp.contract.PlatformCourseCommentContract;
import com.alnolio.pitaya.unicorn.mvp.model.PlatformCourseCommentModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class PlatformCourseCommentModule {

    /**
     * Written only by the constructor; the module never replaces it.
     */
    private PlatformCourseCommentContract.View view;

    public PlatformCourseCommentModule(PlatformCourseCommentContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    PlatformCourseCommentContract.View providePlatformCourseCommentView() {
        return view;
    }

    @ActivityScope
    @Provides
    PlatformCourseCommentContract.Model providePlatformCourseCommentModel(PlatformCourseCommentModel model) {
        return model;
    }
}
