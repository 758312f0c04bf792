/*
 * Sets MyClerkCardPresenter's mIwxapi field on an existing instance. injectMembers takes the value
 * from the stored Provider, while the static injectMIwxapi takes it as an argument;
 * MyClerkCardPresenter_Factory calls the static form right after construction.
 */
package com.alnolio.pitaya.clerk.mvp.presenter;

import com.tencent.mm.opensdk.openapi.IWXAPI;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyClerkCardPresenter_MembersInjector implements MembersInjector<MyClerkCardPresenter> {
    private final Provider<IWXAPI> mIwxapiProvider;

    public MyClerkCardPresenter_MembersInjector(Provider<IWXAPI> mIwxapiProvider) {
        this.mIwxapiProvider = mIwxapiProvider;
    }

    public static MembersInjector<MyClerkCardPresenter> create(Provider<IWXAPI> mIwxapiProvider) {
        return new MyClerkCardPresenter_MembersInjector(mIwxapiProvider);
    }

    @Override
    public void injectMembers(MyClerkCardPresenter instance) {
        injectMIwxapi(instance, mIwxapiProvider.get());
    }

    public static void injectMIwxapi(MyClerkCardPresenter instance, IWXAPI mIwxapi) {
        // A direct field write, so mIwxapi must stay visible from this package.
        instance.mIwxapi = mIwxapi;
    }
}
