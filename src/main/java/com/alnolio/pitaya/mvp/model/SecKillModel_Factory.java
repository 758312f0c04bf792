/*
 * Creates a SecKillModel by calling its constructor with the repository manager. It then sets the
 * Gson and Application fields through SecKillModel_MembersInjector's static setters. Those two
 * fields are null during construction and are filled only before get returns.
 */
package com.alnolio.pitaya.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SecKillModel_Factory implements Factory<SecKillModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public SecKillModel_Factory(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public SecKillModel get() {
        // Every get call asks all three providers again, so each call returns a new, separately
        // injected model.
        SecKillModel instance =
                new SecKillModel(repositoryManagerProvider.get());
        // The two setters are independent, so the Gson-then-Application order does not change the
        // result.
        SecKillModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        SecKillModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    /**
     * create only wraps the providers; no dependency is resolved at this point.
     */
    public static Factory<SecKillModel> create(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        return new SecKillModel_Factory(
                repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    /**
     * The model returned here skips field injection, so its mGson and mApplication are null until
     * something assigns them.
     */
    public static SecKillModel newSecKillModel(IRepositoryManager repositoryManager) {
        return new SecKillModel(repositoryManager);
    }
}
