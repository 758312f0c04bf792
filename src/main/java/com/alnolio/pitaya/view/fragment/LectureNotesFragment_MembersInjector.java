/*
 * Fills a LectureNotesFragment's injected fields for Dagger. It first applies the BaseLazyFragment
 * injection through the supertype injector, then sets mNoteHelper from its provider. Both
 * dependencies are fixed at construction, and create is a static factory that calls the same
 * constructor.
 */
package com.alnolio.pitaya.view.fragment;

import com.alnolio.pitaya.clerk.BaseLazyFragment;
import com.alnolio.pitaya.view.activity.live.presenter.NoteHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LectureNotesFragment_MembersInjector implements MembersInjector<LectureNotesFragment> {
  private final MembersInjector<BaseLazyFragment> supertypeInjector;
  private final Provider<NoteHelper> mNoteHelperProvider;

  public LectureNotesFragment_MembersInjector(
      MembersInjector<BaseLazyFragment> supertypeInjector,
      Provider<NoteHelper> mNoteHelperProvider) {
    // Java assertions check only when enabled, so a null dependency may pass here and only fail
    // later during injection.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mNoteHelperProvider != null;
    this.mNoteHelperProvider = mNoteHelperProvider;
  }

  @Override
  public void injectMembers(LectureNotesFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are injected first so they are in place before the subclass field.
    supertypeInjector.injectMembers(instance);
    // The provider is asked once per injected instance; whether that returns a shared or a new
    // NoteHelper depends on its scope.
    instance.mNoteHelper = mNoteHelperProvider.get();
  }

  public static MembersInjector<LectureNotesFragment> create(
      MembersInjector<BaseLazyFragment> supertypeInjector,
      Provider<NoteHelper> mNoteHelperProvider) {
    return new LectureNotesFragment_MembersInjector(supertypeInjector, mNoteHelperProvider);
  }
}
