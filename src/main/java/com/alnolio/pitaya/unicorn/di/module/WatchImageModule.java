/*
 * Supplies the watch image screen's graph, scoped to its activity: the constructor's view is
 * handed out as WatchImageContract.View and the injected WatchImageModel as
 * WatchImageContract.Model.
 */
package com.alnolio.pitaya.unicorn.di.module;

import com.alnolio.pitaya.unicorn.mvp.contract.WatchImageContract;
import com.alnolio.pitaya.unicorn.mvp.model.WatchImageModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class WatchImageModule {

    private WatchImageContract.View view;

    public WatchImageModule(WatchImageContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    WatchImageContract.View provideWatchImageView() {
        return view;
    }

    /**
     * Binds the contract to WatchImageModel by returning the injected instance unchanged.
     */
    @ActivityScope
    @Provides
    WatchImageContract.Model provideWatchImageModel(WatchImageModel model) {
        return model;
    }
}
