/*
 * Sets WXPayEntryActivity's IWXAPI field from a provider. injectMembers fetches a value and passes
 * it to the static injectMIWXAPI, which can also be called directly with an existing instance.
 */
package com.alnolio.pitaya.wxapi;

import com.tencent.mm.opensdk.openapi.IWXAPI;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WXPayEntryActivity_MembersInjector implements MembersInjector<WXPayEntryActivity> {
  private final Provider<IWXAPI> mIWXAPIProvider;

  public WXPayEntryActivity_MembersInjector(Provider<IWXAPI> mIWXAPIProvider) {
    this.mIWXAPIProvider = mIWXAPIProvider;
  }

  public static MembersInjector<WXPayEntryActivity> create(Provider<IWXAPI> mIWXAPIProvider) {
    return new WXPayEntryActivity_MembersInjector(mIWXAPIProvider);
  }

  @Override
  public void injectMembers(WXPayEntryActivity instance) {
    // Calls get() afresh on each injection; whether each call gives the same IWXAPI depends on the
    // provider's scope.
    injectMIWXAPI(instance, mIWXAPIProvider.get());
  }

  public static void injectMIWXAPI(WXPayEntryActivity instance, IWXAPI mIWXAPI) {
    instance.mIWXAPI = mIWXAPI;
  }
}
