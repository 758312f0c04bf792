/*
 * Returns a new PayWaitHepler from each get() call. The empty constructor runs, then the held
 * MembersInjector fills mPayDataStore and the base-class fields, so the returned object is ready
 * to issue requests.
 */
package com.alnolio.pitaya.view.activity.mine.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class PayWaitHepler_Factory implements Factory<PayWaitHepler> {
  private final MembersInjector<PayWaitHepler> membersInjector;

  public PayWaitHepler_Factory(MembersInjector<PayWaitHepler> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public PayWaitHepler get() {
    PayWaitHepler instance = new PayWaitHepler();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<PayWaitHepler> create(MembersInjector<PayWaitHepler> membersInjector) {
    return new PayWaitHepler_Factory(membersInjector);
  }
}
