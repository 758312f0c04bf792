/*
 * Creates a fresh SplashHelper on every get() and runs the members injector on it, so
 * mAccountDataStore is set before the helper is returned.
 */
package com.alnolio.pitaya.view.activity.base.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class SplashHelper_Factory implements Factory<SplashHelper> {
  private final MembersInjector<SplashHelper> membersInjector;

  public SplashHelper_Factory(MembersInjector<SplashHelper> membersInjector) {
    // Checked only when Java assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public SplashHelper get() {
    SplashHelper instance = new SplashHelper();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<SplashHelper> create(MembersInjector<SplashHelper> membersInjector) {
    return new SplashHelper_Factory(membersInjector);
  }
}
