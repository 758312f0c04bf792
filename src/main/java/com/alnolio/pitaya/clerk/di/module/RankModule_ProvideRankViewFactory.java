/*
 * Factory returning the RankContract.View that RankModule supplies, fetched from the module on
 * every get().
 */
package com.alnolio.pitaya.clerk.di.module;

import com.alnolio.pitaya.clerk.mvp.contract.RankContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RankModule_ProvideRankViewFactory implements Factory<RankContract.View> {

    private final RankModule module;

    public RankModule_ProvideRankViewFactory(RankModule module) {
        this.module = module;
    }

    @Override
    public RankContract.View get() {
        // Fails with the message shown if the module gives back null.
        return Preconditions.checkNotNull(module.provideRankView(),"Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<RankContract.View> create(RankModule module) {
        return new RankModule_ProvideRankViewFactory(module);
    }

    /**
     * Static path to the same module method, with no null check.
     */
    public static RankContract.View proxyProvideRankView(com.alnolio.pitaya.clerk.di.module.RankModule instance) {
        return instance.provideRankView();
    }
}
