/*
 * Adapts RecordCourseCommentModule's model binding to a Dagger Factory: each get() pulls a
 * RecordCourseCommentModel from modelProvider, passes it through the module, and throws if the
 * result is null.
 */
package com.alnolio.pitaya.unicorn.di.module;

import com.alnolio.pitaya.unicorn.mvp.contract.RecordCourseCommentContract;
import com.alnolio.pitaya.unicorn.mvp.model.RecordCourseCommentModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RecordCourseCommentModule_ProvideRecordCourseCommentModelFactory implements Factory<RecordCourseCommentContract.Model> {
  private final RecordCourseCommentModule module;

  /**
   * Queried on every get(); instance sharing is decided by this provider's binding.
   */
  private final Provider<RecordCourseCommentModel> modelProvider;

  public RecordCourseCommentModule_ProvideRecordCourseCommentModelFactory(
      RecordCourseCommentModule module,
      Provider<RecordCourseCommentModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public RecordCourseCommentContract.Model get() {
    // The module returns its argument, so the returned model is exactly modelProvider's, and a
    // null there becomes a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideRecordCourseCommentModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RecordCourseCommentContract.Model> create(
      RecordCourseCommentModule module,
      Provider<RecordCourseCommentModel> modelProvider) {
    return new RecordCourseCommentModule_ProvideRecordCourseCommentModelFactory(module, modelProvider);
  }

  /** Proxies {@link RecordCourseCommentModule#provideRecordCourseCommentModel(RecordCourseCommentModel)}. */
  public static RecordCourseCommentContract.Model proxyProvideRecordCourseCommentModel(
      RecordCourseCommentModule instance,
      RecordCourseCommentModel model) {
    // Caller-supplied model, returned with no provider lookup and no null check.
    return instance.provideRecordCourseCommentModel(model);
  }
}
