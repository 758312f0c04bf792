/*
 * Builds MessageHelper instances for Dagger: get() creates one with the no-argument constructor
 * and then runs the members injector, so each call returns a new, fully injected object.
 */
package com.alnolio.pitaya.view.activity.live.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class MessageHelper_Factory implements Factory<MessageHelper> {
  private final MembersInjector<MessageHelper> membersInjector;

  public MessageHelper_Factory(MembersInjector<MessageHelper> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public MessageHelper get() {
    MessageHelper instance = new MessageHelper();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<MessageHelper> create(MembersInjector<MessageHelper> membersInjector) {
    return new MessageHelper_Factory(membersInjector);
  }
}
