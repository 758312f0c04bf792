/*
 * Creates AudioHelper instances by calling its no-argument constructor and then running the
 * members injector on the new object, so the injected fields are filled before get returns it.
 */
package com.alnolio.pitaya.view.activity.live.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class AudioHelper_Factory implements Factory<AudioHelper> {
  private final MembersInjector<AudioHelper> membersInjector;

  /**
   * The assert only runs when the JVM has assertions enabled. Otherwise a null injector is
   * accepted here and fails later in get.
   */
  public AudioHelper_Factory(MembersInjector<AudioHelper> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public AudioHelper get() {
    AudioHelper instance = new AudioHelper();
    // Injection follows construction because the data store is field-injected, so the constructor
    // itself never sees it.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static entry point that wraps the given injector in a new factory.
   */
  public static Factory<AudioHelper> create(MembersInjector<AudioHelper> membersInjector) {
    return new AudioHelper_Factory(membersInjector);
  }
}
