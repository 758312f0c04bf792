/*
 * Produces a SearchCourseContract.Model by taking a SearchCourseModel from its provider and
 * routing it through the module's provide method. The module and provider are fixed at
 * construction. Each get() call resolves the provider again, so whether calls share one model
 * depends on how that provider is scoped.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.SearchCourseContract;
import com.alnolio.pitaya.mvp.model.SearchCourseModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchCourseModule_ProvideSearchCourseModelFactory implements Factory<SearchCourseContract.Model> {
  private final SearchCourseModule module;

  /**
   * Supplies the concrete search model; it is not cached between get() calls.
   */
  private final Provider<SearchCourseModel> modelProvider;

  public SearchCourseModule_ProvideSearchCourseModelFactory(
      SearchCourseModule module,
      Provider<SearchCourseModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SearchCourseContract.Model get() {
    // The provider is read first, then the module method runs; a null result is stopped with a
    // NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        module.provideSearchCourseModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SearchCourseContract.Model> create(
      SearchCourseModule module,
      Provider<SearchCourseModel> modelProvider) {
    return new SearchCourseModule_ProvideSearchCourseModelFactory(module, modelProvider);
  }

  /** Proxies {@link SearchCourseModule#provideSearchCourseModel(SearchCourseModel)}. */
  public static SearchCourseContract.Model proxyProvideSearchCourseModel(
      SearchCourseModule instance,
      SearchCourseModel model) {
    // Calls the module with a caller-supplied model and returns its result without the null check
    // that get() performs.
    return instance.provideSearchCourseModel(model);
  }
}
