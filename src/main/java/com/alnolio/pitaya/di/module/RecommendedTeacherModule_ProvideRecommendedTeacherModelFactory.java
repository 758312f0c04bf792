/*
 * Builds a RecommendedTeacherContract.Model by taking a RecommendedTeacherModel from its provider
 * and routing it through the module's provide method. The module and provider are fixed when the
 * factory is constructed. get() resolves the provider on every call, so any sharing of a single
 * model comes from the provider's own scoping, not from this class.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.RecommendedTeacherContract;
import com.alnolio.pitaya.mvp.model.RecommendedTeacherModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RecommendedTeacherModule_ProvideRecommendedTeacherModelFactory implements Factory<RecommendedTeacherContract.Model> {
  private final RecommendedTeacherModule module;

  /**
   * Source of the concrete teacher model; it is read on each get() call and never stored here.
   */
  private final Provider<RecommendedTeacherModel> modelProvider;

  public RecommendedTeacherModule_ProvideRecommendedTeacherModelFactory(
      RecommendedTeacherModule module,
      Provider<RecommendedTeacherModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public RecommendedTeacherContract.Model get() {
    // Resolves the provider before calling the module; a null return is stopped with a
    // NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        module.provideRecommendedTeacherModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RecommendedTeacherContract.Model> create(
      RecommendedTeacherModule module,
      Provider<RecommendedTeacherModel> modelProvider) {
    // Static entry point that wraps the module and provider without checking either.
    return new RecommendedTeacherModule_ProvideRecommendedTeacherModelFactory(module, modelProvider);
  }

  /** Proxies {@link RecommendedTeacherModule#provideRecommendedTeacherModel(RecommendedTeacherModel)}. */
  public static RecommendedTeacherContract.Model proxyProvideRecommendedTeacherModel(
      RecommendedTeacherModule instance,
      RecommendedTeacherModel model) {
    // Passes a caller-supplied model straight to the module and returns its result without the
    // null check performed by get().
    return instance.provideRecommendedTeacherModel(model);
  }
}
