/*
 * Creates a TodayLiveTabModel with the repository manager through its constructor. It then sets
 * Gson and Application through TodayLiveTabModel_MembersInjector's static setters. Both fields
 * stay null until the constructor has returned and the setters have run.
 */
package com.alnolio.pitaya.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TodayLiveTabModel_Factory implements Factory<TodayLiveTabModel> {

    private final Provider<IRepositoryManager> repositoryManagerProvider;

    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public TodayLiveTabModel_Factory(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public TodayLiveTabModel get() {
        // Each get call asks all three providers again and produces a separate model.
        TodayLiveTabModel instance =
                new TodayLiveTabModel(repositoryManagerProvider.get());
        // The two setters write different fields, so their order does not matter.
        TodayLiveTabModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        TodayLiveTabModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    /**
     * create only stores the providers; nothing is obtained from them until get.
     */
    public static Factory<TodayLiveTabModel> create(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        return new TodayLiveTabModel_Factory(
                repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    /**
     * This skips field injection, so mGson and mApplication on the returned model are null unless
     * assigned later.
     */
    public static TodayLiveTabModel newTodayLiveTabModel(IRepositoryManager repositoryManager) {
        return new TodayLiveTabModel(repositoryManager);
    }
}
