/*
 * Hands out a new PayFinishHepler on each get() call. It constructs the object with its empty
 * constructor, then runs the held MembersInjector so that mPayDataStore is set before the caller
 * uses the instance.
 */
package com.alnolio.pitaya.view.activity.mine.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class PayFinishHepler_Factory implements Factory<PayFinishHepler> {
  private final MembersInjector<PayFinishHepler> membersInjector;

  public PayFinishHepler_Factory(MembersInjector<PayFinishHepler> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public PayFinishHepler get() {
    PayFinishHepler instance = new PayFinishHepler();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<PayFinishHepler> create(
      MembersInjector<PayFinishHepler> membersInjector) {
    return new PayFinishHepler_Factory(membersInjector);
  }
}
