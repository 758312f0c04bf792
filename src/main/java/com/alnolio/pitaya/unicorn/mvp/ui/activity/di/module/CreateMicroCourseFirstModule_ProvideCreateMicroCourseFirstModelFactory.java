/*
 * Supplies the contract Model binding: get asks the concrete model provider for a model, passes it
 * to the module's provideCreateMicroCourseFirstModel and rejects a null result. The static proxy
 * makes the same module call directly, without a provider or null check.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.activity.di.module;

import com.alnolio.pitaya.unicorn.mvp.ui.activity.mvp.contract.CreateMicroCourseFirstContract;
import com.alnolio.pitaya.unicorn.mvp.ui.activity.mvp.model.CreateMicroCourseFirstModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CreateMicroCourseFirstModule_ProvideCreateMicroCourseFirstModelFactory implements Factory<CreateMicroCourseFirstContract.Model> {
  private final CreateMicroCourseFirstModule module;

  private final Provider<CreateMicroCourseFirstModel> modelProvider;

  public CreateMicroCourseFirstModule_ProvideCreateMicroCourseFirstModelFactory(
      CreateMicroCourseFirstModule module,
      Provider<CreateMicroCourseFirstModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CreateMicroCourseFirstContract.Model get() {
    // A null from the module method raises NullPointerException with this message instead of
    // reaching the presenter.
    return Preconditions.checkNotNull(
        module.provideCreateMicroCourseFirstModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Does not check its arguments; the component passes the module only after Builder has rejected
   * null.
   */
  public static Factory<CreateMicroCourseFirstContract.Model> create(
      CreateMicroCourseFirstModule module,
      Provider<CreateMicroCourseFirstModel> modelProvider) {
    return new CreateMicroCourseFirstModule_ProvideCreateMicroCourseFirstModelFactory(module, modelProvider);
  }

  /** Proxies {@link CreateMicroCourseFirstModule#provideCreateMicroCourseFirstModel(CreateMicroCourseFirstModel)}. */
  public static CreateMicroCourseFirstContract.Model proxyProvideCreateMicroCourseFirstModel(
      CreateMicroCourseFirstModule instance,
      CreateMicroCourseFirstModel model) {
    return instance.provideCreateMicroCourseFirstModel(model);
  }
}
