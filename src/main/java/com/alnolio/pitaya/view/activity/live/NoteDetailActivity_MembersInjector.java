/*
 * Fills the injectable fields of an existing NoteDetailActivity. The BaseActivity injector runs
 * first, and then the NoteDetailHelper provider supplies mNoteDetailHelper. The create factory and
 * the constructor take the same two collaborators.
 */
package com.alnolio.pitaya.view.activity.live;

import com.alnolio.pitaya.view.activity.base.activity.BaseActivity;
import com.alnolio.pitaya.view.activity.live.presenter.NoteDetailHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NoteDetailActivity_MembersInjector implements MembersInjector<NoteDetailActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;

  private final Provider<NoteDetailHelper> mNoteDetailHelperProvider;

  public NoteDetailActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<NoteDetailHelper> mNoteDetailHelperProvider) {
    // These asserts run only when the JVM has assertions enabled; otherwise a null provider is
    // stored here and fails later, inside injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mNoteDetailHelperProvider != null;
    this.mNoteDetailHelperProvider = mNoteDetailHelperProvider;
  }

  @Override
  public void injectMembers(NoteDetailActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass members are injected before the subclass field, so BaseActivity's fields are
    // already set when the helper arrives.
    supertypeInjector.injectMembers(instance);
    instance.mNoteDetailHelper = mNoteDetailHelperProvider.get();
  }

  public static MembersInjector<NoteDetailActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<NoteDetailHelper> mNoteDetailHelperProvider) {
    return new NoteDetailActivity_MembersInjector(supertypeInjector, mNoteDetailHelperProvider);
  }
}
