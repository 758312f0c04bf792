/*
 * Sets mIWXAPI, the one injected field, on an HtmlSharePresenter that already exists. The factory
 * calls the static setter straight after construction. injectMembers does the same for an instance
 * built elsewhere, reading the provider on each call.
 */
package com.alnolio.pitaya.mvp.presenter;

import com.tencent.mm.opensdk.openapi.IWXAPI;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HtmlSharePresenter_MembersInjector implements MembersInjector<HtmlSharePresenter> {
  private final Provider<IWXAPI> mIWXAPIProvider;

  public HtmlSharePresenter_MembersInjector(Provider<IWXAPI> mIWXAPIProvider) {
    this.mIWXAPIProvider = mIWXAPIProvider;
  }

  public static MembersInjector<HtmlSharePresenter> create(Provider<IWXAPI> mIWXAPIProvider) {
    return new HtmlSharePresenter_MembersInjector(mIWXAPIProvider);
  }

  @Override
  public void injectMembers(HtmlSharePresenter instance) {
    injectMIWXAPI(instance, mIWXAPIProvider.get());
  }

  public static void injectMIWXAPI(HtmlSharePresenter instance, IWXAPI mIWXAPI) {
    instance.mIWXAPI = mIWXAPI;
  }
}
