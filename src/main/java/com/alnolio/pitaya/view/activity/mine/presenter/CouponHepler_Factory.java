/*
 * Produces CouponHepler objects: get creates a fresh instance each time and runs the stored
 * members injector on it, so the returned presenter already has mCouponDataStore set.
 */
package com.alnolio.pitaya.view.activity.mine.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class CouponHepler_Factory implements Factory<CouponHepler> {
  private final MembersInjector<CouponHepler> membersInjector;

  public CouponHepler_Factory(MembersInjector<CouponHepler> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public CouponHepler get() {
    CouponHepler instance = new CouponHepler();
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Wraps the injector with no checks beyond the constructor's assertion.
   */
  public static Factory<CouponHepler> create(MembersInjector<CouponHepler> membersInjector) {
    return new CouponHepler_Factory(membersInjector);
  }
}
