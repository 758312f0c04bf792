/*
 * Factory that yields a NoteDataStore on each get() call. It fetches a NoteCloudDataStore from its
 * provider and hands it to LiveBroadcastModule.provideNoteDataStore, rejecting a null result. The
 * module and provider are set once in the constructor.
 */
package com.alnolio.pitaya.internal.di.module.live;

import com.alnolio.data.repository.impl.NoteCloudDataStore;
import com.alnolio.data.repository.service.live.NoteDataStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LiveBroadcastModule_ProvideNoteDataStoreFactory
    implements Factory<NoteDataStore> {
  private final LiveBroadcastModule module;

  private final Provider<NoteCloudDataStore> dataStoreProvider;

  public LiveBroadcastModule_ProvideNoteDataStoreFactory(
      LiveBroadcastModule module, Provider<NoteCloudDataStore> dataStoreProvider) {
    // Only enforced when the JVM runs with assertions on. Otherwise null is accepted here and
    // breaks at the first get().
    assert module != null;
    this.module = module;
    assert dataStoreProvider != null;
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public NoteDataStore get() {
    // Every call re-queries the provider; any sharing of instances comes from that provider, not
    // from this class.
    NoteDataStore provided = module.provideNoteDataStore(dataStoreProvider.get());
    // The provides method is not marked @Nullable, so null is refused rather than injected.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Static shortcut for the constructor.
   */
  public static Factory<NoteDataStore> create(
      LiveBroadcastModule module, Provider<NoteCloudDataStore> dataStoreProvider) {
    return new LiveBroadcastModule_ProvideNoteDataStoreFactory(module, dataStoreProvider);
  }
}
