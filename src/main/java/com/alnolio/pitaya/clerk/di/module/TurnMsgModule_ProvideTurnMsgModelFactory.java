/*
 * Factory for the TurnMsgContract.Model binding that pulls a TurnMsgModel from its provider on
 * each get() and passes it through TurnMsgModule's provide method.
 */
package com.alnolio.pitaya.clerk.di.module;

import com.alnolio.pitaya.clerk.mvp.contract.TurnMsgContract;
import com.alnolio.pitaya.clerk.mvp.model.TurnMsgModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TurnMsgModule_ProvideTurnMsgModelFactory implements Factory<TurnMsgContract.Model> {

    private final TurnMsgModule module;
    private final Provider<TurnMsgModel> modelProvider;

    public TurnMsgModule_ProvideTurnMsgModelFactory(TurnMsgModule module, Provider<TurnMsgModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public TurnMsgContract.Model get() {
        // Throws with the message shown if the module returns null, since the provide method is
        // not @Nullable.
        return Preconditions.checkNotNull(module.provideTurnMsgModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<TurnMsgContract.Model> create(TurnMsgModule module, Provider<TurnMsgModel> modelProvider) {
        return new TurnMsgModule_ProvideTurnMsgModelFactory(module, modelProvider);
    }

    /**
     * Static call with an existing model, bypassing the provider and the null check.
     */
    public static TurnMsgContract.Model proxyProvideTurnMsgModel(TurnMsgModule instance, TurnMsgModel model) {
        return instance.provideTurnMsgModel(model);
    }
}
