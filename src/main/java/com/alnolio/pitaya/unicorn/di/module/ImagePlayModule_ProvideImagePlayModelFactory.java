/*
 * Produces an ImagePlayContract.Model for Dagger. Each get() pulls an ImagePlayModel from the
 * injected provider and passes it through ImagePlayModule.provideImagePlayModel, which returns it
 * unchanged, and the result is checked for null. The static create method builds the factory, and
 * the proxy method calls the module directly with a model the caller already has.
 */
package com.alnolio.pitaya.unicorn.di.module;

import com.alnolio.pitaya.unicorn.mvp.contract.ImagePlayContract;
import com.alnolio.pitaya.unicorn.mvp.model.ImagePlayModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ImagePlayModule_ProvideImagePlayModelFactory implements Factory<ImagePlayContract.Model> {
  private final ImagePlayModule module;

  /**
   * Source of the concrete model, asked once per get() call; whether the model is shared depends
   * on this provider, since the factory keeps nothing.
   */
  private final Provider<ImagePlayModel> modelProvider;

  public ImagePlayModule_ProvideImagePlayModelFactory(
      ImagePlayModule module,
      Provider<ImagePlayModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ImagePlayContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideImagePlayModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ImagePlayContract.Model> create(
      ImagePlayModule module,
      Provider<ImagePlayModel> modelProvider) {
    return new ImagePlayModule_ProvideImagePlayModelFactory(module, modelProvider);
  }

  /** Proxies {@link ImagePlayModule#provideImagePlayModel(ImagePlayModel)}. */
  public static ImagePlayContract.Model proxyProvideImagePlayModel(
      ImagePlayModule instance,
      ImagePlayModel model) {
    return instance.provideImagePlayModel(model);
  }
}
