/*
 * Dagger factory for PhoneLoginModel: it keeps the repository-manager, Gson and Application
 * providers and builds a new model from their current values whenever get is called. The static
 * create method is a shorthand for the constructor.
 */
package com.alnolio.pitaya.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PhoneLoginModel_Factory implements Factory<PhoneLoginModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public PhoneLoginModel_Factory(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {  
        this.repositoryManagerProvider = repositoryManagerProvider; 
        this.gsonProvider = gsonProvider; 
        this.applicationProvider = applicationProvider; 
    }

    /**
     * Each provider is asked on every call, so a new PhoneLoginModel is built each time. The order
     * repository manager, Gson, Application matches the PhoneLoginModel constructor.
     */
    @Override
    public PhoneLoginModel get() {  
        return new PhoneLoginModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()); 
    }

    public static Factory<PhoneLoginModel> create(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {  
        return new PhoneLoginModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
