/*
 * Creates SchedulePresenter for Dagger from a model provider and a view provider; the presenter
 * has no injected fields, so the constructor call is the whole setup.
 */
package com.alnolio.pitaya.mvp.presenter;

import com.alnolio.pitaya.mvp.contract.ScheduleContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SchedulePresenter_Factory implements Factory<SchedulePresenter> {
  private final Provider<ScheduleContract.Model> modelProvider;

  private final Provider<ScheduleContract.View> rootViewProvider;

  public SchedulePresenter_Factory(
      Provider<ScheduleContract.Model> modelProvider,
      Provider<ScheduleContract.View> rootViewProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public SchedulePresenter get() {
    // Returns a new presenter on each call, built from fresh provider values.
    return new SchedulePresenter(modelProvider.get(), rootViewProvider.get());
  }

  public static Factory<SchedulePresenter> create(
      Provider<ScheduleContract.Model> modelProvider,
      Provider<ScheduleContract.View> rootViewProvider) {
    return new SchedulePresenter_Factory(modelProvider, rootViewProvider);
  }

  /**
   * Proxies {@link SchedulePresenter#SchedulePresenter(ScheduleContract.Model, ScheduleContract.View)}
   */
  public static SchedulePresenter newSchedulePresenter(
      ScheduleContract.Model model,
      ScheduleContract.View rootView) {
    // Static path that takes ready values instead of providers.
    return new SchedulePresenter(model, rootView);
  }
}
