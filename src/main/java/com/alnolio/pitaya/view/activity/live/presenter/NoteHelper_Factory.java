/*
 * Builds a NoteHelper for Dagger: get() calls the no-argument constructor and then has the members
 * injector fill its injected fields, so each call returns a new, fully injected instance.
 */
package com.alnolio.pitaya.view.activity.live.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class NoteHelper_Factory implements Factory<NoteHelper> {
  private final MembersInjector<NoteHelper> membersInjector;

  public NoteHelper_Factory(MembersInjector<NoteHelper> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public NoteHelper get() {
    NoteHelper instance = new NoteHelper();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<NoteHelper> create(MembersInjector<NoteHelper> membersInjector) {
    return new NoteHelper_Factory(membersInjector);
  }
}
