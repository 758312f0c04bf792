/*
 * Fills the field-injected members of an already constructed NoteDetailHelper. The
 * BasePresenter<NoteDetailView> injector runs first, then mNoteDataStore, mSettingDataStore and
 * mSystemService are set from their providers, in that order. NoteDetailHelper_Factory calls it
 * right after the constructor, whose own arguments come from separate providers.
 */
package com.alnolio.pitaya.view.activity.live.presenter;

import com.alnolio.data.repository.service.live.NoteDataStore;
import com.alnolio.data.repository.service.mine.SettingDataStore;
import com.alnolio.pitaya.support.service.SystemService;
import com.alnolio.pitaya.view.activity.base.presenter.BasePresenter;
import com.alnolio.pitaya.view.activity.live.modelview.NoteDetailView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NoteDetailHelper_MembersInjector
    implements MembersInjector<NoteDetailHelper> {
  private final MembersInjector<BasePresenter<NoteDetailView>> supertypeInjector;
  private final Provider<NoteDataStore> mNoteDataStoreProvider;
  private final Provider<SettingDataStore> mSettingDataStoreProvider;
  private final Provider<SystemService> mSystemServiceProvider;

  public NoteDetailHelper_MembersInjector(
      MembersInjector<BasePresenter<NoteDetailView>> supertypeInjector,
      Provider<NoteDataStore> mNoteDataStoreProvider,
      Provider<SettingDataStore> mSettingDataStoreProvider,
      Provider<SystemService> mSystemServiceProvider) {
    // These assert checks take effect only when Java assertions are enabled; without that, null
    // providers are stored as given.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mNoteDataStoreProvider != null;
    this.mNoteDataStoreProvider = mNoteDataStoreProvider;
    assert mSettingDataStoreProvider != null;
    this.mSettingDataStoreProvider = mSettingDataStoreProvider;
    assert mSystemServiceProvider != null;
    this.mSystemServiceProvider = mSystemServiceProvider;
  }

  @Override
  public void injectMembers(NoteDetailHelper instance) {
    // A null instance throws NullPointerException before the superclass injector or any provider
    // is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // Each provider is asked on every call, so whether helpers share these objects depends on how
    // each provider is bound.
    instance.mNoteDataStore = mNoteDataStoreProvider.get();
    instance.mSettingDataStore = mSettingDataStoreProvider.get();
    instance.mSystemService = mSystemServiceProvider.get();
  }

  /**
   * Static entry point that bundles the superclass injector and the three providers into a new
   * injector.
   */
  public static MembersInjector<NoteDetailHelper> create(
      MembersInjector<BasePresenter<NoteDetailView>> supertypeInjector,
      Provider<NoteDataStore> mNoteDataStoreProvider,
      Provider<SettingDataStore> mSettingDataStoreProvider,
      Provider<SystemService> mSystemServiceProvider) {
    return new NoteDetailHelper_MembersInjector(
        supertypeInjector,
        mNoteDataStoreProvider,
        mSettingDataStoreProvider,
        mSystemServiceProvider);
  }
}
