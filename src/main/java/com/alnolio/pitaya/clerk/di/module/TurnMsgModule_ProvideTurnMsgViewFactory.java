/*
 * Factory that returns the TurnMsgContract.View held by TurnMsgModule, asking the module afresh on
 * every get() call.
 */
package com.alnolio.pitaya.clerk.di.module;

import com.alnolio.pitaya.clerk.mvp.contract.TurnMsgContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TurnMsgModule_ProvideTurnMsgViewFactory implements Factory<TurnMsgContract.View> {

    private final TurnMsgModule module;

    public TurnMsgModule_ProvideTurnMsgViewFactory(TurnMsgModule module) {
        this.module = module;
    }

    @Override
    public TurnMsgContract.View get() {
        // A null view in the module makes this throw with the message shown rather than return
        // null.
        return Preconditions.checkNotNull(module.provideTurnMsgView(),"Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<TurnMsgContract.View> create(TurnMsgModule module) {
        return new TurnMsgModule_ProvideTurnMsgViewFactory(module);
    }

    /**
     * Direct module call without the null check.
     */
    public static TurnMsgContract.View proxyProvideTurnMsgView(TurnMsgModule instance) {
        return instance.provideTurnMsgView();
    }
}
