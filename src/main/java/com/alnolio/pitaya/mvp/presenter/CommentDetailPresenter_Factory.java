/*
 * Dagger factory for CommentDetailPresenter. get builds the presenter from the model and view
 * providers, then sets mErrorHandler through CommentDetailPresenter_MembersInjector. Each get
 * queries the providers again and returns a new presenter.
 */
package com.alnolio.pitaya.mvp.presenter;

import com.alnolio.pitaya.mvp.contract.CommentDetailContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CommentDetailPresenter_Factory implements Factory<CommentDetailPresenter> {
  private final Provider<CommentDetailContract.Model> modelProvider;

  private final Provider<CommentDetailContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public CommentDetailPresenter_Factory(
      Provider<CommentDetailContract.Model> modelProvider,
      Provider<CommentDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  @Override
  public CommentDetailPresenter get() {
    CommentDetailPresenter instance = new CommentDetailPresenter(
        modelProvider.get(),
        rootViewProvider.get());
    // Set after the constructor, so mErrorHandler is null during construction and filled before
    // get returns.
    CommentDetailPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    return instance;
  }

  public static Factory<CommentDetailPresenter> create(
      Provider<CommentDetailContract.Model> modelProvider,
      Provider<CommentDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    // Only stores the providers; nothing is resolved until get is called.
    return new CommentDetailPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider);
  }

  /**
   * Proxies {@link CommentDetailPresenter#CommentDetailPresenter(CommentDetailContract.Model, CommentDetailContract.View)}
   */
  public static CommentDetailPresenter newCommentDetailPresenter(
      CommentDetailContract.Model model,
      CommentDetailContract.View rootView) {
    // This only runs the constructor. The requests in getAllComment, review and deleteComment
    // would get a null handler unless mErrorHandler is injected afterwards.
    return new CommentDetailPresenter(model, rootView);
  }
}
