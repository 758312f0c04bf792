/*
 * Serves ClerkCourseContract.Model when asked. Each get() fetches a ClerkCourseModel from the held
 * provider, routes it through the module's provide method, and rejects null. The static create
 * combines a module and a provider into a factory. The static proxy calls the module with an
 * existing model and leaves out the null check.
 */
package com.alnolio.pitaya.clerk.di.module;

import com.alnolio.pitaya.clerk.mvp.contract.ClerkCourseContract;
import com.alnolio.pitaya.clerk.mvp.model.ClerkCourseModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ClerkCourseModule_ProvideClerkCourseModelFactory implements Factory<ClerkCourseContract.Model> {
  private final ClerkCourseModule module;

  private final Provider<ClerkCourseModel> modelProvider;

  public ClerkCourseModule_ProvideClerkCourseModelFactory(
      ClerkCourseModule module,
      Provider<ClerkCourseModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ClerkCourseContract.Model get() {
    // checkNotNull throws NullPointerException with this message when the module yields null.
    return Preconditions.checkNotNull(
        module.provideClerkCourseModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ClerkCourseContract.Model> create(
      ClerkCourseModule module,
      Provider<ClerkCourseModel> modelProvider) {
    return new ClerkCourseModule_ProvideClerkCourseModelFactory(module, modelProvider);
  }

  /** Proxies {@link ClerkCourseModule#provideClerkCourseModel(ClerkCourseModel)}. */
  public static ClerkCourseContract.Model proxyProvideClerkCourseModel(
      ClerkCourseModule instance,
      ClerkCourseModel model) {
    return instance.provideClerkCourseModel(model);
  }
}
