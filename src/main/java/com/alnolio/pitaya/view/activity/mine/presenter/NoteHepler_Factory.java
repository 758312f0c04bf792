/*
 * Builds a fresh NoteHepler on every get() call. The empty constructor runs first, then the held
 * MembersInjector fills the @Inject fields, so each instance is returned fully injected.
 */
package com.alnolio.pitaya.view.activity.mine.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class NoteHepler_Factory implements Factory<NoteHepler> {
  private final MembersInjector<NoteHepler> membersInjector;

  public NoteHepler_Factory(MembersInjector<NoteHepler> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public NoteHepler get() {
    NoteHepler instance = new NoteHepler();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<NoteHepler> create(MembersInjector<NoteHepler> membersInjector) {
    return new NoteHepler_Factory(membersInjector);
  }
}
