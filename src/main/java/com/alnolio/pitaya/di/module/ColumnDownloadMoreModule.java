/*
 * Binds one activity's ColumnDownloadMoreContract view and model. The view is the object given to
 * the constructor, and the model contract resolves to the injected ColumnDownloadMoreModel.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.ColumnDownloadMoreContract;
import com.alnolio.pitaya.mvp.model.ColumnDownloadMoreModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class ColumnDownloadMoreModule {

    private ColumnDownloadMoreContract.View view;

    public ColumnDownloadMoreModule(ColumnDownloadMoreContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ColumnDownloadMoreContract.View provideColumnDownloadMoreView() {
        return view;
    }

    @ActivityScope
    @Provides
    ColumnDownloadMoreContract.Model provideColumnDownloadMoreModel(ColumnDownloadMoreModel model) {
        return model;
    }
}
