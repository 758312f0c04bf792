/*
 * Supplies ClerkCourseDataStore to Dagger by taking a ClerkCourseCloudDataStore from
 * cloudDataStoreProvider and passing it through ClerkCourseModule.provideSchedule. create builds
 * the factory; get repeats the provider call every time, so instance reuse is decided by that
 * provider's binding.
 */
package com.alnolio.pitaya.internal.di.module.clerk;

import com.alnolio.data.repository.impl.clerk.ClerkCourseCloudDataStore;
import com.alnolio.data.repository.service.clerk.ClerkCourseDataStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClerkCourseModule_ProvideScheduleFactory implements Factory<ClerkCourseDataStore> {
    private final ClerkCourseModule module;
    private final Provider<ClerkCourseCloudDataStore> cloudDataStoreProvider;

    public ClerkCourseModule_ProvideScheduleFactory(ClerkCourseModule module, Provider<ClerkCourseCloudDataStore> cloudDataStoreProvider) {
        // Enforced only when assertions are on; otherwise a null module or provider fails inside
        // get.
        assert module != null;
        this.module = module;
        assert cloudDataStoreProvider != null;
        this.cloudDataStoreProvider = cloudDataStoreProvider;
    }

    @Override
    public ClerkCourseDataStore get() {
        ClerkCourseDataStore result = module.provideSchedule(cloudDataStoreProvider.get());
        // A provides method without @Nullable may not yield null, so a null result throws here.
        if (result == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return result;
    }

    public static Factory<ClerkCourseDataStore> create(ClerkCourseModule module, Provider<ClerkCourseCloudDataStore> cloudDataStoreProvider) {
        return new ClerkCourseModule_ProvideScheduleFactory(module, cloudDataStoreProvider);
    }
}
