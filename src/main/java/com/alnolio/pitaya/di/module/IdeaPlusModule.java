/*
 * Provides the IdeaPlus screen's View from its constructor and binds its Model to an injected
 * IdeaPlusModel, both once per activity scope.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.IdeaPlusContract;
import com.alnolio.pitaya.mvp.model.IdeaPlusModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class IdeaPlusModule {

    /**
     * Kept from construction and returned unchanged by provideIdeaPlusView.
     */
    private IdeaPlusContract.View view;

    public IdeaPlusModule(IdeaPlusContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    IdeaPlusContract.View provideIdeaPlusView() {
        return view;
    }

    @ActivityScope
    @Provides
    IdeaPlusContract.Model provideIdeaPlusModel(IdeaPlusModel model) {
        return model;
    }
}
