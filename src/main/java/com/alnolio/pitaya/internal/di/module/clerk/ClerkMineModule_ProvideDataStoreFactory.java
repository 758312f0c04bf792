/*
 * Provides ClerkMineDataStore to Dagger: get fetches a ClerkMineCloudDataStore from
 * cloudDataStoreProvider and routes it through ClerkMineModule.provideDataStore. create pairs
 * module and provider. Because the provider is called on every get, whether each call sees the
 * same store depends on that provider's binding.
 */
package com.alnolio.pitaya.internal.di.module.clerk;

import com.alnolio.data.repository.impl.clerk.ClerkMineCloudDataStore;
import com.alnolio.data.repository.service.clerk.ClerkMineDataStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClerkMineModule_ProvideDataStoreFactory implements Factory<ClerkMineDataStore> {
    private final ClerkMineModule module;
    private final Provider<ClerkMineCloudDataStore> cloudDataStoreProvider;

    public ClerkMineModule_ProvideDataStoreFactory(ClerkMineModule module, Provider<ClerkMineCloudDataStore> cloudDataStoreProvider) {
        // Active only when assertions are enabled; otherwise nulls surface at the first get.
        assert module != null;
        this.module = module;
        assert cloudDataStoreProvider != null;
        this.cloudDataStoreProvider = cloudDataStoreProvider;
    }

    @Override
    public ClerkMineDataStore get() {
        ClerkMineDataStore result = module.provideDataStore(cloudDataStoreProvider.get());
        // Rejects null because the module method is not marked @Nullable.
        if (result == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return result;
    }

    public static Factory<ClerkMineDataStore> create(ClerkMineModule module, Provider<ClerkMineCloudDataStore> cloudDataStoreProvider) {
        return new ClerkMineModule_ProvideDataStoreFactory(module, cloudDataStoreProvider);
    }
}
