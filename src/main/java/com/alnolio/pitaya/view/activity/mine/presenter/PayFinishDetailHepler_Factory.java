/*
 * Creates a new PayFinishDetailHepler on each get() call. It runs the empty constructor and then
 * lets the held MembersInjector set mPayDataStore and the superclass fields before returning the
 * instance.
 */
package com.alnolio.pitaya.view.activity.mine.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class PayFinishDetailHepler_Factory implements Factory<PayFinishDetailHepler> {
  private final MembersInjector<PayFinishDetailHepler> membersInjector;

  public PayFinishDetailHepler_Factory(MembersInjector<PayFinishDetailHepler> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public PayFinishDetailHepler get() {
    PayFinishDetailHepler instance = new PayFinishDetailHepler();
    // Injection has to finish here, because the constructor sets nothing and
    // queryPayFinishOrderDetail reads mPayDataStore.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<PayFinishDetailHepler> create(
      MembersInjector<PayFinishDetailHepler> membersInjector) {
    return new PayFinishDetailHepler_Factory(membersInjector);
  }
}
