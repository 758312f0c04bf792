/*
 * Builds a PlaybackHelper for Dagger: get() runs the no-argument constructor, then the members
 * injector sets its data store and system service, so each call yields a new, fully injected
 * instance.
 */
package com.alnolio.pitaya.view.activity.live.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class PlaybackHelper_Factory implements Factory<PlaybackHelper> {
  private final MembersInjector<PlaybackHelper> membersInjector;

  public PlaybackHelper_Factory(MembersInjector<PlaybackHelper> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public PlaybackHelper get() {
    PlaybackHelper instance = new PlaybackHelper();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<PlaybackHelper> create(MembersInjector<PlaybackHelper> membersInjector) {
    return new PlaybackHelper_Factory(membersInjector);
  }
}
