/*
 * Creates ClerkAvatarEditHelper for Dagger. get builds it with the empty constructor, then fills
 * mSystemService, mClerkMineDataStore and the BasePresenter members through the members injector
 * before returning it.
 */
package com.alnolio.pitaya.clerk.mine.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ClerkAvatarEditHelper_Factory
    implements Factory<ClerkAvatarEditHelper> {
  private final MembersInjector<ClerkAvatarEditHelper> membersInjector;

  public ClerkAvatarEditHelper_Factory(
      MembersInjector<ClerkAvatarEditHelper> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public ClerkAvatarEditHelper get() {
    ClerkAvatarEditHelper instance = new ClerkAvatarEditHelper();
    // Without this step, the helper's injected service and data store would be null on first use.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ClerkAvatarEditHelper> create(
      MembersInjector<ClerkAvatarEditHelper> membersInjector) {
    return new ClerkAvatarEditHelper_Factory(membersInjector);
  }
}
