/*
 * Provides ClerkCourseIntroContract.Model on demand. Each get() pulls a ClerkCourseIntroModel from
 * the held provider, sends it through the module's provide method, and rejects null. The static
 * create builds a factory from a module and a provider. The static proxy calls the module with a
 * model already in hand and skips the null check.
 */
package com.alnolio.pitaya.clerk.di.module;

import com.alnolio.pitaya.clerk.mvp.contract.ClerkCourseIntroContract;
import com.alnolio.pitaya.clerk.mvp.model.ClerkCourseIntroModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ClerkCourseIntroModule_ProvideClerkCourseIntroModelFactory implements Factory<ClerkCourseIntroContract.Model> {
  private final ClerkCourseIntroModule module;

  private final Provider<ClerkCourseIntroModel> modelProvider;

  public ClerkCourseIntroModule_ProvideClerkCourseIntroModelFactory(
      ClerkCourseIntroModule module,
      Provider<ClerkCourseIntroModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ClerkCourseIntroContract.Model get() {
    // checkNotNull throws NullPointerException carrying this message if the module returns null,
    // so get() never yields a null Model.
    return Preconditions.checkNotNull(
        module.provideClerkCourseIntroModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ClerkCourseIntroContract.Model> create(
      ClerkCourseIntroModule module,
      Provider<ClerkCourseIntroModel> modelProvider) {
    return new ClerkCourseIntroModule_ProvideClerkCourseIntroModelFactory(module, modelProvider);
  }

  /** Proxies {@link ClerkCourseIntroModule#provideClerkCourseIntroModel(ClerkCourseIntroModel)}. */
  public static ClerkCourseIntroContract.Model proxyProvideClerkCourseIntroModel(
      ClerkCourseIntroModule instance,
      ClerkCourseIntroModel model) {
    return instance.provideClerkCourseIntroModel(model);
  }
}
