/*
 * Builds an AllPraiseHelper with its no-argument constructor, then runs the members injector so
 * its injected field is set. Each get returns a new instance, and create wraps a given injector in
 * a new factory.
 */
package com.alnolio.pitaya.view.activity.mine.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class AllPraiseHelper_Factory implements Factory<AllPraiseHelper> {
  private final MembersInjector<AllPraiseHelper> membersInjector;

  public AllPraiseHelper_Factory(MembersInjector<AllPraiseHelper> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public AllPraiseHelper get() {
    AllPraiseHelper instance = new AllPraiseHelper();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<AllPraiseHelper> create(MembersInjector<AllPraiseHelper> membersInjector) {
    return new AllPraiseHelper_Factory(membersInjector);
  }
}
