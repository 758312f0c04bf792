/*
 * Supplies CommentDetailContract.View by calling
 * CommentDetailHideKeyBoardModule.provideCommentDetailHideKeyBoardView(). get() rejects a null
 * result. The static proxy calls the same method without rejecting anything.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.CommentDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommentDetailHideKeyBoardModule_ProvideCommentDetailHideKeyBoardViewFactory implements Factory<CommentDetailContract.View> {
  private final CommentDetailHideKeyBoardModule module;

  public CommentDetailHideKeyBoardModule_ProvideCommentDetailHideKeyBoardViewFactory(
      CommentDetailHideKeyBoardModule module) {
    this.module = module;
  }

  @Override
  public CommentDetailContract.View get() {
    // The module returns the view it was constructed with. A null there surfaces here as a
    // NullPointerException with the message below, before any dependent can use the view.
    return Preconditions.checkNotNull(
        module.provideCommentDetailHideKeyBoardView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CommentDetailContract.View> create(CommentDetailHideKeyBoardModule module) {
    return new CommentDetailHideKeyBoardModule_ProvideCommentDetailHideKeyBoardViewFactory(module);
  }

  /** Proxies {@link CommentDetailHideKeyBoardModule#provideCommentDetailHideKeyBoardView()}. */
  public static CommentDetailContract.View proxyProvideCommentDetailHideKeyBoardView(
      CommentDetailHideKeyBoardModule instance) {
    return instance.provideCommentDetailHideKeyBoardView();
  }
}
