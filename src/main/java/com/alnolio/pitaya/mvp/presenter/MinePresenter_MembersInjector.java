/*
 * Dagger members injector that fills MinePresenter's mIwxapi field after construction.
 * injectMembers pulls one value from the provider on each call and passes it to the public static
 * setter, so a factory can also assign the field without an injector instance.
 */
package com.alnolio.pitaya.mvp.presenter;

import com.tencent.mm.opensdk.openapi.IWXAPI;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MinePresenter_MembersInjector implements MembersInjector<MinePresenter> {
  private final Provider<IWXAPI> mIwxapiProvider;

  public MinePresenter_MembersInjector(Provider<IWXAPI> mIwxapiProvider) {
    this.mIwxapiProvider = mIwxapiProvider;
  }

  public static MembersInjector<MinePresenter> create(Provider<IWXAPI> mIwxapiProvider) {
    return new MinePresenter_MembersInjector(mIwxapiProvider);
  }

  @Override
  public void injectMembers(MinePresenter instance) {
    injectMIwxapi(instance, mIwxapiProvider.get());
  }

  public static void injectMIwxapi(MinePresenter instance, IWXAPI mIwxapi) {
    // Writes the field directly, so mIwxapi must stay visible from this package and cannot be
    // private.
    instance.mIwxapi = mIwxapi;
  }
}
