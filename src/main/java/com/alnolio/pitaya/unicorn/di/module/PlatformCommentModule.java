/*
 * Provides PlatformCommentContract's View, taken from the constructor, and its Model, an injected
 * PlatformCommentModel exposed as the interface; both bindings are @FragmentScope, so one
 * fragment-scoped component reuses a single result of each.
 */
package com.alnolio.pitaya.unicorn.di.module;

import com.alnolio.pitaya.unicorn.mvp.contract.PlatformCommentContract;
import com.alnolio.pitaya.unicorn.mvp.model.PlatformCommentModel;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Module;
import dagger.Provides;

@Module
public class PlatformCommentModule {

    private PlatformCommentContract.View view;

    public PlatformCommentModule(PlatformCommentContract.View view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    PlatformCommentContract.View providePlatformCommentView() {
        return view;
    }

    @FragmentScope
    @Provides
    PlatformCommentContract.Model providePlatformCommentModel(PlatformCommentModel model) {
        return model;
    }
}
