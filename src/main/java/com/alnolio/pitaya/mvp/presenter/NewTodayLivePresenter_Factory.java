/*
 * Dagger factory for NewTodayLivePresenter, which needs only a model and a view. get pulls one
 * value from each provider and constructs a new presenter on every call, while
 * newNewTodayLivePresenter builds one from values the caller already holds.
 */
package com.alnolio.pitaya.mvp.presenter;

import com.alnolio.pitaya.mvp.contract.NewTodayLiveContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewTodayLivePresenter_Factory implements Factory<NewTodayLivePresenter> {
  private final Provider<NewTodayLiveContract.Model> modelProvider;

  private final Provider<NewTodayLiveContract.View> rootViewProvider;

  public NewTodayLivePresenter_Factory(
      Provider<NewTodayLiveContract.Model> modelProvider,
      Provider<NewTodayLiveContract.View> rootViewProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public NewTodayLivePresenter get() {
    // No field injection follows here, since the presenter declares no injected fields.
    return new NewTodayLivePresenter(modelProvider.get(), rootViewProvider.get());
  }

  public static Factory<NewTodayLivePresenter> create(
      Provider<NewTodayLiveContract.Model> modelProvider,
      Provider<NewTodayLiveContract.View> rootViewProvider) {
    return new NewTodayLivePresenter_Factory(modelProvider, rootViewProvider);
  }

  /**
   * Proxies {@link NewTodayLivePresenter#NewTodayLivePresenter(NewTodayLiveContract.Model, NewTodayLiveContract.View)}
   */
  public static NewTodayLivePresenter newNewTodayLivePresenter(
      NewTodayLiveContract.Model model,
      NewTodayLiveContract.View rootView) {
    // Gives the same result as get, but uses the given model and view instead of querying
    // providers.
    return new NewTodayLivePresenter(model, rootView);
  }
}
