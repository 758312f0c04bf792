/*
 * Builds a SplashModel for Dagger by passing a repository manager, a Gson and an Application
 * straight into its constructor. Each get call asks each provider once.
 */
package com.alnolio.pitaya.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashModel_Factory implements Factory<SplashModel> {


    private final Provider<IRepositoryManager> repositoryManagerProvider;

    private final Provider<Gson> gsonProvider;

    private final Provider<Application> applicationProvider;

    public SplashModel_Factory(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public SplashModel get() {
        // All three dependencies go through the constructor in this order, and nothing is assigned
        // afterwards, so SplashModel has no field injection to complete.
        return new SplashModel(
                repositoryManagerProvider.get(),
                gsonProvider.get(),
                applicationProvider.get());
    }

    /**
     * create only keeps the providers; the model is not built until get is called.
     */
    public static Factory<SplashModel> create(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        return new SplashModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }




}
