/*
 * Builds a ProtocolModel for Dagger by passing a repository manager, a Gson and an Application
 * into its constructor. Each of the three providers is asked for a value once per get call.
 */
package com.alnolio.pitaya.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProtocolModel_Factory implements Factory<ProtocolModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    private final Provider<Gson> gsonProvider;

    private final Provider<Application> applicationProvider;

    public ProtocolModel_Factory(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public ProtocolModel get() {
        // Nothing is set on the object after construction, so every dependency ProtocolModel needs
        // has to be a constructor argument in this order.
        return new ProtocolModel(
                repositoryManagerProvider.get(),
                gsonProvider.get(),
                applicationProvider.get());
    }

    /**
     * create only stores the three providers in a new factory; none of them is asked for a value
     * until get runs.
     */
    public static Factory<ProtocolModel> create(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        return new ProtocolModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }


}
