/*
 * Dagger Factory that creates a LookOverReviewHelper with its no-argument constructor and then
 * injects its members, so mLookOverReviewDataStore is already set when get returns it.
 */
package com.alnolio.pitaya.view.activity.live.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class LookOverReviewHelper_Factory implements Factory<LookOverReviewHelper> {
  private final MembersInjector<LookOverReviewHelper> membersInjector;

  public LookOverReviewHelper_Factory(MembersInjector<LookOverReviewHelper> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public LookOverReviewHelper get() {
    LookOverReviewHelper instance = new LookOverReviewHelper();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<LookOverReviewHelper> create(
      MembersInjector<LookOverReviewHelper> membersInjector) {
    return new LookOverReviewHelper_Factory(membersInjector);
  }
}
