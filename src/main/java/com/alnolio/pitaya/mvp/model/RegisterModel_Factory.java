/*
 * Dagger factory for RegisterModel. The constructor stores three providers, and get builds a fresh
 * RegisterModel from one value of each. The static create method returns a factory over the same
 * providers.
 */
package com.alnolio.pitaya.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegisterModel_Factory implements Factory<RegisterModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public RegisterModel_Factory(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {  
        this.repositoryManagerProvider = repositoryManagerProvider; 
        this.gsonProvider = gsonProvider; 
        this.applicationProvider = applicationProvider; 
    }

    /**
     * Nothing is cached here, so every call yields a new RegisterModel. The arguments follow the
     * RegisterModel constructor's order: repository manager, Gson, Application.
     */
    @Override
    public RegisterModel get() {  
        return new RegisterModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()); 
    }

    public static Factory<RegisterModel> create(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {  
        return new RegisterModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
