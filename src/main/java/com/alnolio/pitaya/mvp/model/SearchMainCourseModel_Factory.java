/*
 * Creates a SearchMainCourseModel in two steps. First it calls the constructor with the repository
 * manager. Then it fills the Gson and Application fields through the members injector's static
 * setters. Both fields are therefore null while the constructor runs and are set only before get
 * returns.
 */
package com.alnolio.pitaya.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchMainCourseModel_Factory implements Factory<SearchMainCourseModel> {

    private final Provider<IRepositoryManager> repositoryManagerProvider;

    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public SearchMainCourseModel_Factory(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public SearchMainCourseModel get() {
        // Each get call asks all three providers again and returns a fresh model.
        SearchMainCourseModel instance =
                new SearchMainCourseModel(repositoryManagerProvider.get());
        // Gson is injected before Application; neither setter depends on the other, so the order
        // has no effect on the result.
        SearchMainCourseModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        SearchMainCourseModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    /**
     * create only stores the providers; no provider is asked for a value until get runs.
     */
    public static Factory<SearchMainCourseModel> create(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        return new SearchMainCourseModel_Factory(
                repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    /**
     * This builds a model without field injection, so mGson and mApplication stay null unless they
     * are set afterwards.
     */
    public static SearchMainCourseModel newSearchMainCourseModel(IRepositoryManager repositoryManager) {
        return new SearchMainCourseModel(repositoryManager);
    }
}
