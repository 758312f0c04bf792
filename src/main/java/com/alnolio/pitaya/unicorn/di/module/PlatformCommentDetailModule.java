/*
 * Binds PlatformCommentDetailContract's View to the object given to the constructor and its Model
 * to an injected PlatformCommentDetailModel; @ActivityScope makes a component of that scope keep
 * one result of each per component instance.
 */
package com.alnolio.pitaya.unicorn.di.module;

import com.alnolio.pitaya.unicorn.mvp.contract.PlatformCommentDetailContract;
import com.alnolio.pitaya.unicorn.mvp.model.PlatformCommentDetailModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class PlatformCommentDetailModule {

    /**
     * Returned as is on every request; the constructor is its only writer.
     */
    private PlatformCommentDetailContract.View view;

    public PlatformCommentDetailModule(PlatformCommentDetailContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    PlatformCommentDetailContract.View providePlatformCommentDetailView() {
        return view;
    }

    @ActivityScope
    @Provides
    PlatformCommentDetailContract.Model providePlatformCommentDetailModel(PlatformCommentDetailModel model) {
        return model;
    }
}
