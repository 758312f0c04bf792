/*
 * Supplies ImagePlayModel instances, building a new one on every get() call from the
 * IRepositoryManager its provider returns, with no field injection. create wraps a provider in
 * this factory, and newImagePlayModel builds a model directly from a manager already in hand.
 */
package com.alnolio.pitaya.unicorn.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ImagePlayModel_Factory implements Factory<ImagePlayModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public ImagePlayModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public ImagePlayModel get() {
    return new ImagePlayModel(repositoryManagerProvider.get());
  }

  public static Factory<ImagePlayModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new ImagePlayModel_Factory(repositoryManagerProvider);
  }

  /**
   * Proxies {@link ImagePlayModel#ImagePlayModel(IRepositoryManager)}
   */
  public static ImagePlayModel newImagePlayModel(IRepositoryManager repositoryManager) {
    return new ImagePlayModel(repositoryManager);
  }
}
