/*
 * Fills PaymentHelper's injected fields. Fields declared in BaseHelper are set first through the
 * supertype injector, and then mPayDataStore is set from its provider. PaymentHelper_Factory calls
 * it right after constructing each helper.
 */
package com.alnolio.pitaya.view.activity.mine.presenter;

import com.alnolio.data.repository.service.pay.PayDataStore;
import com.alnolio.pitaya.view.activity.base.modelview.BaseView;
import com.alnolio.pitaya.view.activity.base.presenter.BaseHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaymentHelper_MembersInjector implements MembersInjector<PaymentHelper> {
    /**
     * Handles the fields declared in BaseHelper, so this class sets only the subclass's own field.
     */
    private final MembersInjector<BaseHelper<BaseView>> supertypeInjector;
    private final Provider<PayDataStore> mPayDataStoreProvider;

    public PaymentHelper_MembersInjector(
            MembersInjector<BaseHelper<BaseView>> supertypeInjector,
            Provider<PayDataStore> mPayDataStoreProvider) {
        // Only checked when assertions are enabled.
        assert supertypeInjector != null;
        this.supertypeInjector = supertypeInjector;
        assert mPayDataStoreProvider != null;
        this.mPayDataStoreProvider = mPayDataStoreProvider;
    }

    @Override
    public void injectMembers(PaymentHelper instance) {
        // Fails at once with a clear message instead of inside the supertype injector.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Base fields are set before the subclass field, and a PayDataStore is requested from the
        // provider on each call.
        supertypeInjector.injectMembers(instance);
        instance.mPayDataStore = mPayDataStoreProvider.get();
    }

    public static MembersInjector<PaymentHelper> create(
            MembersInjector<BaseHelper<BaseView>> supertypeInjector,
            Provider<PayDataStore> mPayDataStoreProvider) {
        return new PaymentHelper_MembersInjector(supertypeInjector, mPayDataStoreProvider);
    }
}
