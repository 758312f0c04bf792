/*
 * Fills a NoteHepler's injected fields in a fixed order: first whatever the
 * BasePresenter<NoteView> injector sets, then mAccountDataStore from its Provider. Both
 * collaborators are stored at construction, and create is a static shortcut to that constructor.
 */
package com.alnolio.pitaya.view.activity.mine.presenter;

import com.alnolio.data.repository.service.mine.AccountDataStore;
import com.alnolio.pitaya.view.activity.base.presenter.BasePresenter;
import com.alnolio.pitaya.view.activity.mine.modelview.NoteView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NoteHepler_MembersInjector implements MembersInjector<NoteHepler> {
  private final MembersInjector<BasePresenter<NoteView>> supertypeInjector;
  private final Provider<AccountDataStore> mAccountDataStoreProvider;

  public NoteHepler_MembersInjector(
      MembersInjector<BasePresenter<NoteView>> supertypeInjector,
      Provider<AccountDataStore> mAccountDataStoreProvider) {
    // These asserts only run when JVM assertions are enabled. Without them a null is stored
    // silently and fails later, when injectMembers calls it.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mAccountDataStoreProvider != null;
    this.mAccountDataStoreProvider = mAccountDataStoreProvider;
  }

  @Override
  public void injectMembers(NoteHepler instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass fields are injected before this class's own field.
    supertypeInjector.injectMembers(instance);
    // Provider.get() is called once per injected instance, so each instance gets whatever the
    // provider returns at that moment.
    instance.mAccountDataStore = mAccountDataStoreProvider.get();
  }

  public static MembersInjector<NoteHepler> create(
      MembersInjector<BasePresenter<NoteView>> supertypeInjector,
      Provider<AccountDataStore> mAccountDataStoreProvider) {
    return new NoteHepler_MembersInjector(supertypeInjector, mAccountDataStoreProvider);
  }
}
