/*
 * Supplies PayDataStore to Dagger by taking a PayCloudDataStore from actionProvider and passing it
 * through ApplicationModule.provideSimpleAction. create pairs the module with the provider, and
 * get repeats the lookup on every call and rejects a null result.
 */
package com.alnolio.pitaya.internal.di.module.base;

import com.alnolio.data.repository.impl.PayCloudDataStore;
import com.alnolio.data.repository.service.pay.PayDataStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplicationModule_ProvideSimpleActionFactory implements Factory<PayDataStore> {
    private final ApplicationModule module;
    private final Provider<PayCloudDataStore> actionProvider;

    public ApplicationModule_ProvideSimpleActionFactory(ApplicationModule module, Provider<PayCloudDataStore> actionProvider) {
        // These checks run only when the JVM has assertions enabled; otherwise a null argument
        // shows up later as a NullPointerException inside get.
        assert module != null;
        this.module = module;
        assert actionProvider != null;
        this.actionProvider = actionProvider;
    }

    @Override
    public PayDataStore get() {
        PayDataStore result = module.provideSimpleAction(actionProvider.get());
        if (result == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return result;
    }

    public static Factory<PayDataStore> create(ApplicationModule module, Provider<PayCloudDataStore> actionProvider) {
        return new ApplicationModule_ProvideSimpleActionFactory(module, actionProvider);
    }
}
