/*
 * Sets RechrageRecordHepler's injected fields: the BasePresenter fields go through the supertype
 * injector, then mPayDataStore comes from its provider. RechrageRecordHepler_Factory runs it on
 * every instance it builds.
 */
package com.alnolio.pitaya.view.activity.mine.presenter;

import com.alnolio.data.repository.service.pay.PayDataStore;
import com.alnolio.pitaya.view.activity.base.presenter.BasePresenter;
import com.alnolio.pitaya.view.activity.mine.modelview.RechrageRecordView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RechrageRecordHepler_MembersInjector implements MembersInjector<RechrageRecordHepler> {
    /**
     * Covers the fields declared in BasePresenter, so this class only sets mPayDataStore.
     */
    private final MembersInjector<BasePresenter<RechrageRecordView>> supertypeInjector;
    private final Provider<PayDataStore> mPayDataStoreProvider;

    public RechrageRecordHepler_MembersInjector(
            MembersInjector<BasePresenter<RechrageRecordView>> supertypeInjector,
            Provider<PayDataStore> mPayDataStoreProvider) {
        // Only checked when assertions are enabled.
        assert supertypeInjector != null;
        this.supertypeInjector = supertypeInjector;
        assert mPayDataStoreProvider != null;
        this.mPayDataStoreProvider = mPayDataStoreProvider;
    }

    @Override
    public void injectMembers(RechrageRecordHepler instance) {
        // A null instance fails here with a message, before either injector step runs.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The base class is injected first, then a PayDataStore is fetched from the provider for
        // this instance.
        supertypeInjector.injectMembers(instance);
        instance.mPayDataStore = mPayDataStoreProvider.get();
    }

    public static MembersInjector<RechrageRecordHepler> create(
            MembersInjector<BasePresenter<RechrageRecordView>> supertypeInjector,
            Provider<PayDataStore> mPayDataStoreProvider) {
        return new RechrageRecordHepler_MembersInjector(supertypeInjector, mPayDataStoreProvider);
    }
}
