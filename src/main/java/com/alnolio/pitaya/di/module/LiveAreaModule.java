/*
 * Supplies the live-area screen's Dagger bindings: the view object passed at construction and
 * LiveAreaContract.Model backed by the LiveAreaModel Dagger supplies.
 */
package com.alnolio.pitaya.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.mvp.contract.LiveAreaContract;
import com.alnolio.pitaya.mvp.model.LiveAreaModel;

import dagger.Provides;

@dagger.Module
public class LiveAreaModule {
    private LiveAreaContract.View view;

    /**
     * 构建LiveAreaModule时,将View的实现类传进来,这样就可以提供View的实现类给Presenter
     *
     * @param view
     */
    public LiveAreaModule(LiveAreaContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    LiveAreaContract.View provideLiveAreaView() {
        return this.view;
    }


    /**
     * Activity scope lets one model instance serve every injection from the same component.
     */
    @ActivityScope
    @Provides
    LiveAreaContract.Model provideLiveAreaModel(LiveAreaModel model) {
        return model;
    }
}
