/*
 * Dagger Factory for RecordCourseDetailContract.Model: get() takes a RecordCourseDetailModel from
 * modelProvider, passes it through RecordCourseDetailModule and refuses a null result.
 */
package com.alnolio.pitaya.unicorn.di.module;

import com.alnolio.pitaya.unicorn.mvp.contract.RecordCourseDetailContract;
import com.alnolio.pitaya.unicorn.mvp.model.RecordCourseDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RecordCourseDetailModule_ProvideRecordCourseDetailModelFactory implements Factory<RecordCourseDetailContract.Model> {
  /**
   * Module whose provide method runs on every get().
   */
  private final RecordCourseDetailModule module;

  /**
   * Consulted anew on each get(); this class holds no earlier model.
   */
  private final Provider<RecordCourseDetailModel> modelProvider;

  public RecordCourseDetailModule_ProvideRecordCourseDetailModelFactory(
      RecordCourseDetailModule module,
      Provider<RecordCourseDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public RecordCourseDetailContract.Model get() {
    // Since the module returns its argument unchanged, a null from modelProvider is what triggers
    // this NullPointerException.
    return Preconditions.checkNotNull(
        module.provideRecordCourseDetailModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RecordCourseDetailContract.Model> create(
      RecordCourseDetailModule module,
      Provider<RecordCourseDetailModel> modelProvider) {
    return new RecordCourseDetailModule_ProvideRecordCourseDetailModelFactory(module, modelProvider);
  }

  /** Proxies {@link RecordCourseDetailModule#provideRecordCourseDetailModel(RecordCourseDetailModel)}. */
  public static RecordCourseDetailContract.Model proxyProvideRecordCourseDetailModel(
      RecordCourseDetailModule instance,
      RecordCourseDetailModel model) {
    // For callers holding a model already; no provider lookup and no null check.
    return instance.provideRecordCourseDetailModel(model);
  }
}
