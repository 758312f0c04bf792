/*
 * Supplies the source-list screen's view, given to the constructor, and its model, the
 * SourceListModel that Dagger constructs, under the SourceListContract types.
 */
package com.alnolio.pitaya.unicorn.di.module;

import com.alnolio.pitaya.unicorn.mvp.contract.SourceListContract;
import com.alnolio.pitaya.unicorn.mvp.model.SourceListModel;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Module;
import dagger.Provides;

@Module
public class SourceListModule {

    private SourceListContract.View view;

    public SourceListModule(SourceListContract.View view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    SourceListContract.View provideSourceListView() {
        return view;
    }

    /**
     * Returns the injected model as it is; only its declared type changes.
     */
    @FragmentScope
    @Provides
    SourceListContract.Model provideSourceListModel(SourceListModel model) {
        return model;
    }
}
