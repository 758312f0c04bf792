/*
 * Binds the duration rank view and model for a FragmentScope component; the view is given to the
 * constructor, and DurationRankModel is resolved by the graph.
 */
package com.alnolio.pitaya.unicorn.di.module;

import com.alnolio.pitaya.unicorn.mvp.contract.DurationRankContract;
import com.alnolio.pitaya.unicorn.mvp.model.DurationRankModel;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Module;
import dagger.Provides;

@Module
public class DurationRankModule {

    private DurationRankContract.View view;

    public DurationRankModule(DurationRankContract.View view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    DurationRankContract.View provideDurationRankView() {
        return view;
    }

    /**
     * Presents DurationRankModel under the contract interface; FragmentScope ties it to one
     * component instance.
     */
    @FragmentScope
    @Provides
    DurationRankContract.Model provideDurationRankModel(DurationRankModel model) {
        return model;
    }
}
