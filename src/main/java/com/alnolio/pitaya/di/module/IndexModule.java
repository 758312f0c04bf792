/*
 * Supplies the index screen's Dagger bindings: the view object given at construction and
 * IndexContract.Model backed by the IndexModel Dagger supplies.
 */
package com.alnolio.pitaya.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.mvp.contract.IndexContract;
import com.alnolio.pitaya.mvp.model.IndexModel;

import dagger.Provides;

@dagger.Module
public class IndexModule {
    private IndexContract.View view;

    /**
     * 构建IndexModule时,将View的实现类传进来,这样就可以提供View的实现类给Presenter
     *
     * @param view
     */
    public IndexModule(IndexContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    IndexContract.View provideIndexView() {
        return this.view;
    }


    /**
     * With activity scope the component hands out one model instance for its whole life.
     */
    @ActivityScope
    @Provides
    IndexContract.Model provideIndexModel(IndexModel model) {
        return model;
    }
}
