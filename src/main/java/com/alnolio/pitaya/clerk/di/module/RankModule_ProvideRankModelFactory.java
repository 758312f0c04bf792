/*
 * Factory that turns a RankModel from its provider into the RankContract.Model binding by passing
 * it through RankModule's provide method on each get().
 */
package com.alnolio.pitaya.clerk.di.module;

import com.alnolio.pitaya.clerk.mvp.contract.RankContract;
import com.alnolio.pitaya.clerk.mvp.model.RankModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RankModule_ProvideRankModelFactory implements Factory<RankContract.Model> {

    private final RankModule module;
    private final Provider<RankModel> modelProvider;

    public RankModule_ProvideRankModelFactory(RankModule module, Provider<RankModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public RankContract.Model get() {
        // modelProvider.get() is called anew each time, so whether the model is shared depends on
        // that provider; a null result from the module throws.
        return Preconditions.checkNotNull(module.provideRankModel(modelProvider.get()),"Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<RankContract.Model> create( RankModule module,  Provider<RankModel> modelProvider){
        return new RankModule_ProvideRankModelFactory(module, modelProvider);
    }

    /**
     * Direct call with a given model, without the null check.
     */
    public static RankContract.Model proxyProvideRankModel(com.alnolio.pitaya.clerk.di.module.RankModule instance, com.alnolio.pitaya.clerk.mvp.model.RankModel model) {
        return instance.provideRankModel(model);
    }
}
