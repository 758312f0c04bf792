/*
 * Builds HomeHelper instances: get constructs a helper with the no-argument constructor and lets
 * the members injector fill its fields, returning a new object on every call.
 */
package com.alnolio.pitaya.view.activity.base.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class HomeHelper_Factory implements Factory<HomeHelper> {
  private final MembersInjector<HomeHelper> membersInjector;

  public HomeHelper_Factory(MembersInjector<HomeHelper> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public HomeHelper get() {
    HomeHelper instance = new HomeHelper();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<HomeHelper> create(MembersInjector<HomeHelper> membersInjector) {
    return new HomeHelper_Factory(membersInjector);
  }
}
