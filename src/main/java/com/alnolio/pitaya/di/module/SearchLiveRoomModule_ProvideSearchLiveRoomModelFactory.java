/*
 * Dagger provider for the search-live-room contract model. get() first asks modelProvider for a
 * SearchLiveRoomModel, then passes it through the module's provide method and rejects a null
 * result. create() builds the instance a component holds. The static proxy calls the same module
 * method without the null check.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.SearchLiveRoomContract;
import com.alnolio.pitaya.mvp.model.SearchLiveRoomModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchLiveRoomModule_ProvideSearchLiveRoomModelFactory implements Factory<SearchLiveRoomContract.Model> {
  private final SearchLiveRoomModule module;

  private final Provider<SearchLiveRoomModel> modelProvider;

  public SearchLiveRoomModule_ProvideSearchLiveRoomModelFactory(
      SearchLiveRoomModule module,
      Provider<SearchLiveRoomModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SearchLiveRoomContract.Model get() {
    // modelProvider.get() runs on every call before the module method, so a new model may be built
    // each time unless that provider caches; a null result throws NullPointerException with the
    // message below.
    return Preconditions.checkNotNull(
        module.provideSearchLiveRoomModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SearchLiveRoomContract.Model> create(
      SearchLiveRoomModule module,
      Provider<SearchLiveRoomModel> modelProvider) {
    return new SearchLiveRoomModule_ProvideSearchLiveRoomModelFactory(module, modelProvider);
  }

  /** Proxies {@link SearchLiveRoomModule#provideSearchLiveRoomModel(SearchLiveRoomModel)}. */
  public static SearchLiveRoomContract.Model proxyProvideSearchLiveRoomModel(
      SearchLiveRoomModule instance,
      SearchLiveRoomModel model) {
    return instance.provideSearchLiveRoomModel(model);
  }
}
