/*
 * Assigns SecKillModel's Gson and Application fields. injectMembers asks each provider once and
 * hands the values to static setters, which SecKillModel_Factory also calls directly.
 */
package com.alnolio.pitaya.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SecKillModel_MembersInjector implements MembersInjector<SecKillModel> {
    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public SecKillModel_MembersInjector(
            Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<SecKillModel> create(
            Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new SecKillModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    /**
     * Calling this again asks both providers again and overwrites whatever the fields held before.
     */
    @Override
    public void injectMembers(SecKillModel instance) {
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    /**
     * Assigns the package-private field directly, which works only because this injector and the
     * model are in the same package.
     */
    public static void injectMGson(SecKillModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    public static void injectMApplication(
            SecKillModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
