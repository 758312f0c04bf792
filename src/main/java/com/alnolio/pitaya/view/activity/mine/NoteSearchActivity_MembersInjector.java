/*
 * Fills NoteSearchActivity's injected fields for Dagger. injectMembers first runs the BaseActivity
 * injector, then takes the note adapter and the note helper from their providers. Passing null
 * throws NullPointerException before any field is set. The constructor's null checks are assert
 * statements that act only when assertions are enabled, and create simply calls the constructor.
 */
package com.alnolio.pitaya.view.activity.mine;

import com.alnolio.pitaya.view.activity.base.activity.BaseActivity;
import com.alnolio.pitaya.view.activity.mine.adapter.MyNoteAdapter;
import com.alnolio.pitaya.view.activity.mine.presenter.NoteHepler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NoteSearchActivity_MembersInjector implements MembersInjector<NoteSearchActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<MyNoteAdapter> mMyNoteAdapterProvider;
  private final Provider<NoteHepler> mNoteHeplerProvider;

  public NoteSearchActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<MyNoteAdapter> mMyNoteAdapterProvider,
      Provider<NoteHepler> mNoteHeplerProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mMyNoteAdapterProvider != null;
    this.mMyNoteAdapterProvider = mMyNoteAdapterProvider;
    assert mNoteHeplerProvider != null;
    this.mNoteHeplerProvider = mNoteHeplerProvider;
  }

  @Override
  public void injectMembers(NoteSearchActivity instance) {
    if (instance == null) {
      throw new NullPointerException(
          "Cannot inject members into a null reference");
    }
    // Inherited fields are filled before the adapter and the helper.
    supertypeInjector.injectMembers(instance);
    // Each provider's get() is called on every injection, so whether two activities share one
    // adapter or helper depends on the providers' scope.
    instance.mMyNoteAdapter = mMyNoteAdapterProvider.get();
    instance.mNoteHepler = mNoteHeplerProvider.get();
  }

  public static MembersInjector<NoteSearchActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<MyNoteAdapter> mMyNoteAdapterProvider,
      Provider<NoteHepler> mNoteHeplerProvider) {
    return new NoteSearchActivity_MembersInjector(supertypeInjector, mMyNoteAdapterProvider, mNoteHeplerProvider);
  }
}
