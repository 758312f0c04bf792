/*
 * Hands Dagger the ImagePlayContract.View stored in an ImagePlayModule, through that module's
 * provideImagePlayView method on each get().
 */
package com.alnolio.pitaya.unicorn.di.module;

import com.alnolio.pitaya.unicorn.mvp.contract.ImagePlayContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ImagePlayModule_ProvideImagePlayViewFactory implements Factory<ImagePlayContract.View> {
  private final ImagePlayModule module;

  public ImagePlayModule_ProvideImagePlayViewFactory(ImagePlayModule module) {
    this.module = module;
  }

  @Override
  public ImagePlayContract.View get() {
    // The module returns the view given to its constructor, so a module built with null makes this
    // throw NullPointerException on the first get() rather than inject null.
    return Preconditions.checkNotNull(
        module.provideImagePlayView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ImagePlayContract.View> create(ImagePlayModule module) {
    return new ImagePlayModule_ProvideImagePlayViewFactory(module);
  }

  /** Proxies {@link ImagePlayModule#provideImagePlayView()}. */
  public static ImagePlayContract.View proxyProvideImagePlayView(ImagePlayModule instance) {
    return instance.provideImagePlayView();
  }
}
