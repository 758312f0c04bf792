/*
 * Builds RecommendedTeacherPresenter for Dagger. It constructs the presenter with the model and
 * view, then sets its error handler field through RecommendedTeacherPresenter_MembersInjector.
 * Every get() reads all three providers again and returns a new presenter.
 */
package com.alnolio.pitaya.mvp.presenter;

import com.alnolio.pitaya.mvp.contract.RecommendedTeacherContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RecommendedTeacherPresenter_Factory implements Factory<RecommendedTeacherPresenter> {
  private final Provider<RecommendedTeacherContract.Model> modelProvider;

  private final Provider<RecommendedTeacherContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public RecommendedTeacherPresenter_Factory(
      Provider<RecommendedTeacherContract.Model> modelProvider,
      Provider<RecommendedTeacherContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  @Override
  public RecommendedTeacherPresenter get() {
    // Construction comes before field injection, so the error handler is not available inside the
    // constructor.
    RecommendedTeacherPresenter instance = new RecommendedTeacherPresenter(
        modelProvider.get(),
        rootViewProvider.get());
    RecommendedTeacherPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    return instance;
  }

  public static Factory<RecommendedTeacherPresenter> create(
      Provider<RecommendedTeacherContract.Model> modelProvider,
      Provider<RecommendedTeacherContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new RecommendedTeacherPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider);
  }

  /**
   * Proxies {@link RecommendedTeacherPresenter#RecommendedTeacherPresenter(RecommendedTeacherContract.Model, RecommendedTeacherContract.View)}
   */
  public static RecommendedTeacherPresenter newRecommendedTeacherPresenter(
      RecommendedTeacherContract.Model model,
      RecommendedTeacherContract.View rootView) {
    // Skips field injection, so mErrorHandler stays null until the caller sets it; getTeacherList
    // hands that field to its subscriber.
    return new RecommendedTeacherPresenter(model, rootView);
  }
}
