/*
 * Builds ExperienceDetailPresenter objects for Dagger from one model provider and one view
 * provider. Unlike the other presenter factories here, it has no field-injection step, so get() is
 * only the constructor call. create() wraps the two providers, and newExperienceDetailPresenter
 * builds a presenter straight from a model and a view.
 */
package com.alnolio.pitaya.unicorn.mvp.presenter;

import com.alnolio.pitaya.unicorn.mvp.contract.ExperienceDetailContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExperienceDetailPresenter_Factory implements Factory<ExperienceDetailPresenter> {
  private final Provider<ExperienceDetailContract.Model> modelProvider;

  private final Provider<ExperienceDetailContract.View> rootViewProvider;

  public ExperienceDetailPresenter_Factory(
      Provider<ExperienceDetailContract.Model> modelProvider,
      Provider<ExperienceDetailContract.View> rootViewProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public ExperienceDetailPresenter get() {
    // Asks each provider once and returns a new presenter on every call.
    return new ExperienceDetailPresenter(modelProvider.get(), rootViewProvider.get());
  }

  public static Factory<ExperienceDetailPresenter> create(
      Provider<ExperienceDetailContract.Model> modelProvider,
      Provider<ExperienceDetailContract.View> rootViewProvider) {
    // Returns a new factory that holds the providers as given.
    return new ExperienceDetailPresenter_Factory(modelProvider, rootViewProvider);
  }

  /**
   * Proxies {@link ExperienceDetailPresenter#ExperienceDetailPresenter(ExperienceDetailContract.Model, ExperienceDetailContract.View)}
   */
  public static ExperienceDetailPresenter newExperienceDetailPresenter(
      ExperienceDetailContract.Model model,
      ExperienceDetailContract.View rootView) {
    return new ExperienceDetailPresenter(model, rootView);
  }
}
