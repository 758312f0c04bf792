/*
 * Supplies the discovery screen's Dagger bindings: the view object given at construction and
 * DiscoveryContract.Model backed by the DiscoveryModel that Dagger supplies.
 */
package com.alnolio.pitaya.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.mvp.contract.DiscoveryContract;
import com.alnolio.pitaya.mvp.model.DiscoveryModel;

import dagger.Provides;

@dagger.Module
public class DiscoveryModule {
    private DiscoveryContract.View view;

    /**
     * 构建DiscoveryModule时，将View的实现类传进来，这样就可以提供View的实现给Presenter
     *
     * @param view
     */
    public DiscoveryModule(DiscoveryContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    DiscoveryContract.View provideDiscoveryView() {
        return this.view;
    }

    /**
     * Activity scope keeps one model per component instance, shared by every injection that asks
     * for it.
     */
    @ActivityScope
    @Provides
    DiscoveryContract.Model provideDiscoveryModel(DiscoveryModel model) {
        return model;
    }
}
