/*
 * Dagger factory that builds LoginModel from three providers. It stores the providers when it is
 * constructed, and each get call asks all three for a value and hands them to a fresh LoginModel.
 * The static create method only wraps the constructor.
 */
package com.alnolio.pitaya.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginModel_Factory implements Factory<LoginModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public LoginModel_Factory(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {  
        this.repositoryManagerProvider = repositoryManagerProvider; 
        this.gsonProvider = gsonProvider; 
        this.applicationProvider = applicationProvider; 
    }

    /**
     * No instance is kept here, so every call constructs a new LoginModel. The arguments must stay
     * in the LoginModel constructor's order: repository manager, Gson, Application.
     */
    @Override
    public LoginModel get() {  
        return new LoginModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()); 
    }

    public static Factory<LoginModel> create(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {  
        return new LoginModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
