/*
 * Fills SearchMainCourseModel's Gson and Application fields. injectMembers asks each provider once
 * and passes the values to two static setters, which the model's factory also calls directly with
 * its own providers.
 */
package com.alnolio.pitaya.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchMainCourseModel_MembersInjector
        implements MembersInjector<SearchMainCourseModel> {
    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public SearchMainCourseModel_MembersInjector(
            Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<SearchMainCourseModel> create(
            Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new SearchMainCourseModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    /**
     * Each call asks both providers for new values, so injecting twice can replace the fields with
     * different objects.
     */
    @Override
    public void injectMembers(SearchMainCourseModel instance) {
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    /**
     * Writes the package-private field directly; this only compiles because the injector and the
     * model share a package.
     */
    public static void injectMGson(SearchMainCourseModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    public static void injectMApplication(
            SearchMainCourseModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
