/*
 * Supplies a score-rank screen's view, taken from the constructor, and its model, the
 * ScoreRankModel Dagger creates, under the contract interfaces.
 */
package com.alnolio.pitaya.unicorn.di.module;

import com.alnolio.pitaya.unicorn.mvp.contract.ScoreRankContract;
import com.alnolio.pitaya.unicorn.mvp.model.ScoreRankModel;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Module;
import dagger.Provides;

@Module
public class ScoreRankModule {

    private ScoreRankContract.View view;

    public ScoreRankModule(ScoreRankContract.View view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    ScoreRankContract.View provideScoreRankView() {
        return view;
    }

    /**
     * The parameter is built by Dagger; this method only narrows its type to
     * ScoreRankContract.Model.
     */
    @FragmentScope
    @Provides
    ScoreRankContract.Model provideScoreRankModel(ScoreRankModel model) {
        return model;
    }
}
