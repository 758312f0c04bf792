/*
 * Builds LoginHelper instances for dependency injection. Each get() creates a new helper with the
 * WeChat API from apiProvider, then fills its injected fields through the members injector.
 */
package com.alnolio.pitaya.view.activity.base.presenter;

import com.tencent.mm.opensdk.openapi.IWXAPI;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginHelper_Factory implements Factory<LoginHelper> {
  private final MembersInjector<LoginHelper> membersInjector;

  private final Provider<IWXAPI> apiProvider;

  public LoginHelper_Factory(
      MembersInjector<LoginHelper> membersInjector, Provider<IWXAPI> apiProvider) {
    // These assert checks run only when Java assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  @Override
  public LoginHelper get() {
    LoginHelper instance = new LoginHelper(apiProvider.get());
    // Field injection follows construction, so mAccountDataStore and the base presenter's fields
    // are set before the helper is returned.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<LoginHelper> create(
      MembersInjector<LoginHelper> membersInjector, Provider<IWXAPI> apiProvider) {
    return new LoginHelper_Factory(membersInjector, apiProvider);
  }
}
