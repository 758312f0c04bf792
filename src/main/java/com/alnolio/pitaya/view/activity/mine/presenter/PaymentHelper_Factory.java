/*
 * Builds PaymentHelper in two steps: it constructs the helper with the IWXAPI from apiProvider,
 * then runs the members injector to fill the helper's injected fields.
 */
package com.alnolio.pitaya.view.activity.mine.presenter;

import com.tencent.mm.opensdk.openapi.IWXAPI;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentHelper_Factory implements Factory<PaymentHelper> {
    private final MembersInjector<PaymentHelper> membersInjector;
    private final Provider<IWXAPI> apiProvider;

    public PaymentHelper_Factory(
            MembersInjector<PaymentHelper> membersInjector, Provider<IWXAPI> apiProvider) {
        // These asserts reject null only when Java assertions are enabled; otherwise a null is
        // stored and fails later, in get().
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert apiProvider != null;
        this.apiProvider = apiProvider;
    }

    @Override
    public PaymentHelper get() {
        // Every call to get() builds a new PaymentHelper.
        PaymentHelper instance = new PaymentHelper(apiProvider.get());
        // Injection has to follow construction, because mPayDataStore is a field of the built
        // instance.
        membersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<PaymentHelper> create(
            MembersInjector<PaymentHelper> membersInjector, Provider<IWXAPI> apiProvider) {
        return new PaymentHelper_Factory(membersInjector, apiProvider);
    }
}
