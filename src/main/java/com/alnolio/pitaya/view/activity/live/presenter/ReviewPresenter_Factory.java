/*
 * Builds a ReviewPresenter for Dagger: get() calls the public no-argument constructor and then
 * lets the members injector set mReviewDataStore and the base-class fields, so each call returns a
 * new, fully injected instance.
 */
package com.alnolio.pitaya.view.activity.live.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ReviewPresenter_Factory implements Factory<ReviewPresenter> {
  private final MembersInjector<ReviewPresenter> membersInjector;

  public ReviewPresenter_Factory(MembersInjector<ReviewPresenter> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public ReviewPresenter get() {
    ReviewPresenter instance = new ReviewPresenter();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ReviewPresenter> create(MembersInjector<ReviewPresenter> membersInjector) {
    return new ReviewPresenter_Factory(membersInjector);
  }
}
