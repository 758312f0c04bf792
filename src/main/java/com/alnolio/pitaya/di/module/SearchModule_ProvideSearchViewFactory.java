/*
 * Dagger provider for the search view. get() returns the view held by the module, refusing null.
 * create() builds the factory, and the proxy returns the same view unchecked.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.SearchContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchModule_ProvideSearchViewFactory implements Factory<SearchContract.View> {
  private final SearchModule module;

  public SearchModule_ProvideSearchViewFactory(SearchModule module) {
    this.module = module;
  }

  @Override
  public SearchContract.View get() {
    // A module constructed with a null view throws NullPointerException here at every injection.
    return Preconditions.checkNotNull(
        module.provideSearchView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SearchContract.View> create(SearchModule module) {
    return new SearchModule_ProvideSearchViewFactory(module);
  }

  /** Proxies {@link SearchModule#provideSearchView()}. */
  public static SearchContract.View proxyProvideSearchView(SearchModule instance) {
    return instance.provideSearchView();
  }
}
