/*
 * Dagger factory that builds a new CustomWhiteLoadMoreView on each get() call and runs the stored
 * MembersInjector on it before handing it out.
 */
package com.alnolio.pitaya.support.view;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class CustomWhiteLoadMoreView_Factory implements Factory<CustomWhiteLoadMoreView> {
  private final MembersInjector<CustomWhiteLoadMoreView> membersInjector;

  public CustomWhiteLoadMoreView_Factory(MembersInjector<CustomWhiteLoadMoreView> membersInjector) {
    // A Java assert, so a null injector is rejected here only when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public CustomWhiteLoadMoreView get() {
    CustomWhiteLoadMoreView instance = new CustomWhiteLoadMoreView();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<CustomWhiteLoadMoreView> create(
      MembersInjector<CustomWhiteLoadMoreView> membersInjector) {
    return new CustomWhiteLoadMoreView_Factory(membersInjector);
  }
}
