/*
 * Builds CouponCourseHepler objects: each get call creates a new instance with the no-argument
 * constructor, then has the stored members injector fill its fields before returning it.
 */
package com.alnolio.pitaya.view.activity.mine.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class CouponCourseHepler_Factory implements Factory<CouponCourseHepler> {
  private final MembersInjector<CouponCourseHepler> membersInjector;

  public CouponCourseHepler_Factory(MembersInjector<CouponCourseHepler> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public CouponCourseHepler get() {
    CouponCourseHepler instance = new CouponCourseHepler();
    // Without this step mAccountDataStore would still be null when the presenter is used.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<CouponCourseHepler> create(
      MembersInjector<CouponCourseHepler> membersInjector) {
    return new CouponCourseHepler_Factory(membersInjector);
  }
}
