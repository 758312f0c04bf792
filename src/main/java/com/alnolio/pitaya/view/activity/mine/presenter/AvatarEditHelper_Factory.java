/*
 * Builds an AvatarEditHelper with its no-argument constructor, then runs the members injector so
 * its injected fields are set. Each get returns a new instance, and create wraps a given injector
 * in a new factory.
 */
package com.alnolio.pitaya.view.activity.mine.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class AvatarEditHelper_Factory implements Factory<AvatarEditHelper> {
  private final MembersInjector<AvatarEditHelper> membersInjector;

  public AvatarEditHelper_Factory(MembersInjector<AvatarEditHelper> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public AvatarEditHelper get() {
    AvatarEditHelper instance = new AvatarEditHelper();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<AvatarEditHelper> create(MembersInjector<AvatarEditHelper> membersInjector) {
    return new AvatarEditHelper_Factory(membersInjector);
  }
}
