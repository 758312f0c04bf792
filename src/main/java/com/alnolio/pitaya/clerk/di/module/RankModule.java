/*
 * Supplies the Rank screen's view, taken at construction, and the RankModel behind its contract to
 * an activity-scoped Dagger component.
 */
package com.alnolio.pitaya.clerk.di.module;

import com.alnolio.pitaya.clerk.mvp.contract.RankContract;
import com.alnolio.pitaya.clerk.mvp.model.RankModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class RankModule {

    private RankContract.View view;

    public RankModule(RankContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    RankContract.View provideRankView() {
        return view;
    }

    @ActivityScope
    @Provides
    RankContract.Model provideRankModel(RankModel model) {
        // Binds RankModel to the contract type; the argument comes from the graph.
        return model;
    }
}
