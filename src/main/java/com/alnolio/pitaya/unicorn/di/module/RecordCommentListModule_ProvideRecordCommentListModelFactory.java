/*
 * Dagger Factory wrapping RecordCommentListModule's model binding: get() fetches a
 * RecordCommentListModel from modelProvider, passes it through the module and rejects a null
 * result.
 */
package com.alnolio.pitaya.unicorn.di.module;

import com.alnolio.pitaya.unicorn.mvp.contract.RecordCommentListContract;
import com.alnolio.pitaya.unicorn.mvp.model.RecordCommentListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RecordCommentListModule_ProvideRecordCommentListModelFactory implements Factory<RecordCommentListContract.Model> {
  private final RecordCommentListModule module;

  /**
   * Called on every get(); whether the same model comes back each time depends on this provider's
   * binding.
   */
  private final Provider<RecordCommentListModel> modelProvider;

  public RecordCommentListModule_ProvideRecordCommentListModelFactory(
      RecordCommentListModule module,
      Provider<RecordCommentListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public RecordCommentListContract.Model get() {
    // Nothing is cached by this factory, so one-per-component reuse under @ActivityScope must come
    // from whatever wraps it.
    return Preconditions.checkNotNull(
        module.provideRecordCommentListModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RecordCommentListContract.Model> create(
      RecordCommentListModule module,
      Provider<RecordCommentListModel> modelProvider) {
    return new RecordCommentListModule_ProvideRecordCommentListModelFactory(module, modelProvider);
  }

  /** Proxies {@link RecordCommentListModule#provideRecordCommentListModel(RecordCommentListModel)}. */
  public static RecordCommentListContract.Model proxyProvideRecordCommentListModel(
      RecordCommentListModule instance,
      RecordCommentListModel model) {
    // Takes the model from the caller and returns it without the null check.
    return instance.provideRecordCommentListModel(model);
  }
}
