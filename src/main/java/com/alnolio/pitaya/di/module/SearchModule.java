/*
 * Supplies the search screen's view, given at construction, and binds SearchModel as the search
 * contract's model under the activity scope.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.SearchContract;
import com.alnolio.pitaya.mvp.model.SearchModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class SearchModule {

    private SearchContract.View view;

    public SearchModule(SearchContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    SearchContract.View provideSearchView() {
        return view;
    }

    @ActivityScope
    @Provides
    SearchContract.Model provideSearchModel(SearchModel model) {
        return model;
    }
}
