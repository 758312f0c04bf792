/*
 * Creates RetrainHistoryPresenter for Dagger from two providers, one for the model and one for the
 * view. There is no field injection step, so each get() returns a new, fully set up presenter.
 */
package com.alnolio.pitaya.mvp.presenter;

import com.alnolio.pitaya.mvp.contract.RetrainHistoryContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RetrainHistoryPresenter_Factory implements Factory<RetrainHistoryPresenter> {
  private final Provider<RetrainHistoryContract.Model> modelProvider;

  private final Provider<RetrainHistoryContract.View> rootViewProvider;

  public RetrainHistoryPresenter_Factory(
      Provider<RetrainHistoryContract.Model> modelProvider,
      Provider<RetrainHistoryContract.View> rootViewProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public RetrainHistoryPresenter get() {
    // Both providers are read on every call, so nothing is cached between presenters.
    return new RetrainHistoryPresenter(modelProvider.get(), rootViewProvider.get());
  }

  public static Factory<RetrainHistoryPresenter> create(
      Provider<RetrainHistoryContract.Model> modelProvider,
      Provider<RetrainHistoryContract.View> rootViewProvider) {
    return new RetrainHistoryPresenter_Factory(modelProvider, rootViewProvider);
  }

  /**
   * Proxies {@link RetrainHistoryPresenter#RetrainHistoryPresenter(RetrainHistoryContract.Model, RetrainHistoryContract.View)}
   */
  public static RetrainHistoryPresenter newRetrainHistoryPresenter(
      RetrainHistoryContract.Model model,
      RetrainHistoryContract.View rootView) {
    // Same construction as get(), but from values the caller already holds instead of providers.
    return new RetrainHistoryPresenter(model, rootView);
  }
}
