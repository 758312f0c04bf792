/*
 * Supplies MyCardHelper to Dagger. Unlike the other helpers here, MyCardHelper takes an IWXAPI
 * through its constructor. So get first obtains one from iwxapiProvider, builds the helper with
 * it, and then runs the members injector for the remaining fields.
 */
package com.alnolio.pitaya.clerk.mine.presenter;

import com.tencent.mm.opensdk.openapi.IWXAPI;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyCardHelper_Factory implements Factory<MyCardHelper> {
  private final MembersInjector<MyCardHelper> membersInjector;
  private final Provider<IWXAPI> iwxapiProvider;

  public MyCardHelper_Factory(
      MembersInjector<MyCardHelper> membersInjector, Provider<IWXAPI> iwxapiProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert iwxapiProvider != null;
    this.iwxapiProvider = iwxapiProvider;
  }

  @Override
  public MyCardHelper get() {
    // Constructor injection happens before members injection, and iwxapiProvider.get runs once for
    // each helper built.
    MyCardHelper instance = new MyCardHelper(iwxapiProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<MyCardHelper> create(
      MembersInjector<MyCardHelper> membersInjector, Provider<IWXAPI> iwxapiProvider) {
    return new MyCardHelper_Factory(membersInjector, iwxapiProvider);
  }
}
