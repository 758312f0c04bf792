/*
 * Supplies CreateMicroCourseScondContract.Model by pulling a CreateMicroCourseScondModel from
 * modelProvider and handing it to CreateMicroCourseScondModule.provideCreateMicroCourseScondModel,
 * refusing null; create and the static proxy are alternative ways in.
 */
package com.alnolio.pitaya.unicorn.di.module;

import com.alnolio.pitaya.unicorn.mvp.contract.CreateMicroCourseScondContract;
import com.alnolio.pitaya.unicorn.mvp.model.CreateMicroCourseScondModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CreateMicroCourseScondModule_ProvideCreateMicroCourseScondModelFactory implements Factory<CreateMicroCourseScondContract.Model> {
  private final CreateMicroCourseScondModule module;

  /**
   * Consulted on each get(); this class keeps no result, so repeated calls reach the provider
   * again.
   */
  private final Provider<CreateMicroCourseScondModel> modelProvider;

  public CreateMicroCourseScondModule_ProvideCreateMicroCourseScondModelFactory(
      CreateMicroCourseScondModule module,
      Provider<CreateMicroCourseScondModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CreateMicroCourseScondContract.Model get() {
    // Order matters only in that the model is obtained before the module method runs; a null
    // result from the module throws NullPointerException with this message rather than injecting
    // null.
    return Preconditions.checkNotNull(
        module.provideCreateMicroCourseScondModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CreateMicroCourseScondContract.Model> create(
      CreateMicroCourseScondModule module,
      Provider<CreateMicroCourseScondModel> modelProvider) {
    // Static form of the constructor, typed as Factory.
    return new CreateMicroCourseScondModule_ProvideCreateMicroCourseScondModelFactory(module, modelProvider);
  }

  /** Proxies {@link CreateMicroCourseScondModule#provideCreateMicroCourseScondModel(CreateMicroCourseScondModel)}. */
  public static CreateMicroCourseScondContract.Model proxyProvideCreateMicroCourseScondModel(
      CreateMicroCourseScondModule instance,
      CreateMicroCourseScondModel model) {
    // Calls the module with an already built model and performs no null check, unlike get().
    return instance.provideCreateMicroCourseScondModel(model);
  }
}
