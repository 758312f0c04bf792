/*
 * Provides ClerkCoursePayContract.Model on demand. Each get() draws a ClerkCoursePayModel from the
 * stored provider, passes it through the module's provide method, and refuses a null result. The
 * static create builds a factory from a module and a provider. The static proxy calls the module
 * with a model already in hand and skips the null check.
 */
package com.alnolio.pitaya.clerk.di.module;

import com.alnolio.pitaya.clerk.mvp.contract.ClerkCoursePayContract;
import com.alnolio.pitaya.clerk.mvp.model.ClerkCoursePayModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ClerkCoursePayModule_ProvideClerkCoursePayModelFactory implements Factory<ClerkCoursePayContract.Model> {
  private final ClerkCoursePayModule module;

  private final Provider<ClerkCoursePayModel> modelProvider;

  public ClerkCoursePayModule_ProvideClerkCoursePayModelFactory(
      ClerkCoursePayModule module,
      Provider<ClerkCoursePayModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ClerkCoursePayContract.Model get() {
    // checkNotNull throws NullPointerException with this message if the module returns null, so
    // get() never hands out a null Model.
    return Preconditions.checkNotNull(
        module.provideClerkCoursePayModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ClerkCoursePayContract.Model> create(
      ClerkCoursePayModule module,
      Provider<ClerkCoursePayModel> modelProvider) {
    return new ClerkCoursePayModule_ProvideClerkCoursePayModelFactory(module, modelProvider);
  }

  /** Proxies {@link ClerkCoursePayModule#provideClerkCoursePayModel(ClerkCoursePayModel)}. */
  public static ClerkCoursePayContract.Model proxyProvideClerkCoursePayModel(
      ClerkCoursePayModule instance,
      ClerkCoursePayModel model) {
    return instance.provideClerkCoursePayModel(model);
  }
}
