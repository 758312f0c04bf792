/*
 * Builds DailyKnowledgePresenter objects for Dagger. get() constructs one from the model and view
 * providers, then sets its mErrorHandler through DailyKnowledgePresenter_MembersInjector. The
 * constructor therefore runs before mErrorHandler is set. create only wraps the three providers.
 */
package com.alnolio.pitaya.mvp.presenter;

import com.alnolio.pitaya.mvp.contract.DailyKnowledgeContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DailyKnowledgePresenter_Factory implements Factory<DailyKnowledgePresenter> {
  private final Provider<DailyKnowledgeContract.Model> modelProvider;

  private final Provider<DailyKnowledgeContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public DailyKnowledgePresenter_Factory(
      Provider<DailyKnowledgeContract.Model> modelProvider,
      Provider<DailyKnowledgeContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  @Override
  public DailyKnowledgePresenter get() {
    // Each call reads every provider again and returns a new presenter.
    DailyKnowledgePresenter instance = new DailyKnowledgePresenter(
        modelProvider.get(),
        rootViewProvider.get());
    // getNewsList passes mErrorHandler to its subscriber, so this must run before the presenter is
    // handed out.
    DailyKnowledgePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    return instance;
  }

  public static Factory<DailyKnowledgePresenter> create(
      Provider<DailyKnowledgeContract.Model> modelProvider,
      Provider<DailyKnowledgeContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new DailyKnowledgePresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider);
  }

  /**
   * Proxies {@link DailyKnowledgePresenter#DailyKnowledgePresenter(DailyKnowledgeContract.Model, DailyKnowledgeContract.View)}
   */
  public static DailyKnowledgePresenter newDailyKnowledgePresenter(
      DailyKnowledgeContract.Model model,
      DailyKnowledgeContract.View rootView) {
    // The presenter built here has a null mErrorHandler until it is injected separately.
    return new DailyKnowledgePresenter(model, rootView);
  }
}
