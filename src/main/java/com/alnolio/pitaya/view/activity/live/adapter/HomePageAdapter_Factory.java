/*
 * Supplies HomePageAdapter instances for dependency injection: get creates a new adapter, runs the
 * members injector on it, and returns it, so each call yields a separate instance.
 */
package com.alnolio.pitaya.view.activity.live.adapter;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class HomePageAdapter_Factory implements Factory<HomePageAdapter> {
  private final MembersInjector<HomePageAdapter> membersInjector;

  public HomePageAdapter_Factory(MembersInjector<HomePageAdapter> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public HomePageAdapter get() {
    HomePageAdapter instance = new HomePageAdapter();
    // Injection runs after construction, so injected members are not yet set inside the
    // constructor.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<HomePageAdapter> create(MembersInjector<HomePageAdapter> membersInjector) {
    return new HomePageAdapter_Factory(membersInjector);
  }
}
