/*
 * Supplies the select-download screen's view, taken in the constructor, and binds
 * SelectDownloadModel as the contract's model for an activity-scoped Dagger component.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.SelectDownloadContract;
import com.alnolio.pitaya.mvp.model.SelectDownloadModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class SelectDownloadModule {

    private SelectDownloadContract.View view;

    public SelectDownloadModule(SelectDownloadContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    SelectDownloadContract.View provideSelectDownloadView() {
        return view;
    }

    @ActivityScope
    @Provides
    SelectDownloadContract.Model provideSelectDownloadModel(SelectDownloadModel model) {
        return model;
    }
}
