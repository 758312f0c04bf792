/*
 * Fills a NoteHelper's injected fields for Dagger. injectMembers first runs the injector for the
 * BasePresenter part, then sets mNoteDataStore from its provider, so base-class fields are in
 * place before the subclass field.
 */
package com.alnolio.pitaya.view.activity.live.presenter;

import com.alnolio.data.repository.service.live.NoteDataStore;
import com.alnolio.pitaya.view.activity.base.presenter.BasePresenter;
import com.alnolio.pitaya.view.activity.live.modelview.NoteView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NoteHelper_MembersInjector implements MembersInjector<NoteHelper> {
  private final MembersInjector<BasePresenter<NoteView>> supertypeInjector;
  private final Provider<NoteDataStore> mNoteDataStoreProvider;

  public NoteHelper_MembersInjector(
      MembersInjector<BasePresenter<NoteView>> supertypeInjector,
      Provider<NoteDataStore> mNoteDataStoreProvider) {
    // These asserts only run when the JVM has assertions enabled; otherwise a null argument is
    // stored as given.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mNoteDataStoreProvider != null;
    this.mNoteDataStoreProvider = mNoteDataStoreProvider;
  }

  @Override
  public void injectMembers(NoteHelper instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // The provider is asked on every injection, so whether instances share one data store depends
    // on its binding.
    instance.mNoteDataStore = mNoteDataStoreProvider.get();
  }

  public static MembersInjector<NoteHelper> create(
      MembersInjector<BasePresenter<NoteView>> supertypeInjector,
      Provider<NoteDataStore> mNoteDataStoreProvider) {
    return new NoteHelper_MembersInjector(supertypeInjector, mNoteDataStoreProvider);
  }
}
