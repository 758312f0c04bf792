/*
 * Supplies the search-live-room screen's view, passed into the constructor, and binds
 * SearchLiveRoomModel as that contract's model, for an activity-scoped Dagger component.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.SearchLiveRoomContract;
import com.alnolio.pitaya.mvp.model.SearchLiveRoomModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class SearchLiveRoomModule {

    private SearchLiveRoomContract.View view;

    public SearchLiveRoomModule(SearchLiveRoomContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    SearchLiveRoomContract.View provideSearchLiveRoomView() {
        return view;
    }

    /**
     * Dagger must be able to build SearchLiveRoomModel itself; this method only returns that
     * object as the contract type.
     */
    @ActivityScope
    @Provides
    SearchLiveRoomContract.Model provideSearchLiveRoomModel(SearchLiveRoomModel model) {
        return model;
    }
}
