/*
 * Supplies CommentDetailContract.Model by taking a CommentDetailModel from modelProvider and
 * passing it to CommentDetailHideKeyBoardModule.provideCommentDetailHideKeyBoardModel. get() wraps
 * this in a null check. create() pairs the module with the provider. The static proxy accepts an
 * existing model and returns the module's result with no check and no provider lookup.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.CommentDetailContract;
import com.alnolio.pitaya.mvp.model.CommentDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommentDetailHideKeyBoardModule_ProvideCommentDetailHideKeyBoardModelFactory implements Factory<CommentDetailContract.Model> {
  private final CommentDetailHideKeyBoardModule module;

  private final Provider<CommentDetailModel> modelProvider;

  public CommentDetailHideKeyBoardModule_ProvideCommentDetailHideKeyBoardModelFactory(
      CommentDetailHideKeyBoardModule module,
      Provider<CommentDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CommentDetailContract.Model get() {
    // modelProvider is resolved on each get(), not when the factory is built, so no model exists
    // before the first request. If the module returns null, this throws a NullPointerException
    // with the message below.
    return Preconditions.checkNotNull(
        module.provideCommentDetailHideKeyBoardModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CommentDetailContract.Model> create(
      CommentDetailHideKeyBoardModule module,
      Provider<CommentDetailModel> modelProvider) {
    return new CommentDetailHideKeyBoardModule_ProvideCommentDetailHideKeyBoardModelFactory(module, modelProvider);
  }

  /** Proxies {@link CommentDetailHideKeyBoardModule#provideCommentDetailHideKeyBoardModel(CommentDetailModel)}. */
  public static CommentDetailContract.Model proxyProvideCommentDetailHideKeyBoardModel(
      CommentDetailHideKeyBoardModule instance,
      CommentDetailModel model) {
    return instance.provideCommentDetailHideKeyBoardModel(model);
  }
}
