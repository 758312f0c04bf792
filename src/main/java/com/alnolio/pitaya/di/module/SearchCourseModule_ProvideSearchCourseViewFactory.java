/*
 * Exposes the SearchCourseContract.View held by a SearchCourseModule as a Factory. Each get() call
 * goes back to the module and refuses null. The static create() builds the factory, and the static
 * proxy reaches the module method without an instance of this class.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.SearchCourseContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchCourseModule_ProvideSearchCourseViewFactory implements Factory<SearchCourseContract.View> {
  private final SearchCourseModule module;

  public SearchCourseModule_ProvideSearchCourseViewFactory(SearchCourseModule module) {
    this.module = module;
  }

  @Override
  public SearchCourseContract.View get() {
    // A null view from the module is turned into a NullPointerException here rather than injected.
    return Preconditions.checkNotNull(
        module.provideSearchCourseView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SearchCourseContract.View> create(SearchCourseModule module) {
    return new SearchCourseModule_ProvideSearchCourseViewFactory(module);
  }

  /** Proxies {@link SearchCourseModule#provideSearchCourseView()}. */
  public static SearchCourseContract.View proxyProvideSearchCourseView(
      SearchCourseModule instance) {
    // Returns the module's view unchanged, so null can come back on this path.
    return instance.provideSearchCourseView();
  }
}
