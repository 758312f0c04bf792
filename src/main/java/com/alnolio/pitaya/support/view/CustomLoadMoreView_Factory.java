/*
 * Dagger factory that builds a new CustomLoadMoreView on each get() and has the stored
 * MembersInjector fill its members before returning it.
 */
package com.alnolio.pitaya.support.view;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class CustomLoadMoreView_Factory implements Factory<CustomLoadMoreView> {

  private final MembersInjector<CustomLoadMoreView> membersInjector;

  public CustomLoadMoreView_Factory(MembersInjector<CustomLoadMoreView> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public CustomLoadMoreView get() {
    CustomLoadMoreView instance = new CustomLoadMoreView();
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static entry point that wraps the given injector in a new factory and exposes it through the
   * Factory interface type.
   */
  public static Factory<CustomLoadMoreView> create(
          MembersInjector<CustomLoadMoreView> membersInjector) {
    return new CustomLoadMoreView_Factory(membersInjector);
  }
}
