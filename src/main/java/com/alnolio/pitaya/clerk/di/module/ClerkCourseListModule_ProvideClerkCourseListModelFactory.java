/*
 * Supplies ClerkCourseListContract.Model on request. Each get() obtains a ClerkCourseListModel
 * from the stored provider, runs it through the module's provide method, and refuses null. The
 * static create pairs a module and a provider in a new factory. The static proxy invokes the
 * module with a model the caller already holds and performs no null check.
 */
package com.alnolio.pitaya.clerk.di.module;

import com.alnolio.pitaya.clerk.mvp.contract.ClerkCourseListContract;
import com.alnolio.pitaya.clerk.mvp.model.ClerkCourseListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ClerkCourseListModule_ProvideClerkCourseListModelFactory implements Factory<ClerkCourseListContract.Model> {
  private final ClerkCourseListModule module;

  private final Provider<ClerkCourseListModel> modelProvider;

  public ClerkCourseListModule_ProvideClerkCourseListModelFactory(
      ClerkCourseListModule module,
      Provider<ClerkCourseListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ClerkCourseListContract.Model get() {
    // If the module returns null, checkNotNull raises NullPointerException with this message
    // instead of passing null to the caller.
    return Preconditions.checkNotNull(
        module.provideClerkCourseListModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ClerkCourseListContract.Model> create(
      ClerkCourseListModule module,
      Provider<ClerkCourseListModel> modelProvider) {
    return new ClerkCourseListModule_ProvideClerkCourseListModelFactory(module, modelProvider);
  }

  /** Proxies {@link ClerkCourseListModule#provideClerkCourseListModel(ClerkCourseListModel)}. */
  public static ClerkCourseListContract.Model proxyProvideClerkCourseListModel(
      ClerkCourseListModule instance,
      ClerkCourseListModel model) {
    return instance.provideClerkCourseListModel(model);
  }
}
