/*
 * Sets TodayLiveTabModel's Gson and Application fields. injectMembers asks each provider once and
 * passes the values to static setters that TodayLiveTabModel_Factory also calls directly.
 */
package com.alnolio.pitaya.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TodayLiveTabModel_MembersInjector implements MembersInjector<TodayLiveTabModel> {
    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public TodayLiveTabModel_MembersInjector(
            Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<TodayLiveTabModel> create(
            Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new TodayLiveTabModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    /**
     * Repeating the injection asks both providers again and replaces the current field values.
     */
    @Override
    public void injectMembers(TodayLiveTabModel instance) {
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    /**
     * Writes the package-private field directly; this depends on the injector and model sharing a
     * package.
     */
    public static void injectMGson(TodayLiveTabModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    public static void injectMApplication(
            TodayLiveTabModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
