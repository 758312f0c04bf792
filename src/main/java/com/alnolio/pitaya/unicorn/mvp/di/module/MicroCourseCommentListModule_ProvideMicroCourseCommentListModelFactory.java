/*
 * Dagger factory that turns the module's model method into a Provider. Each get first asks the
 * model provider for a MicroCourseCommentListModel, passes it to the module method, and rejects a
 * null result with a NullPointerException. The component builds this through create and wraps it
 * in DoubleCheck, so in that graph get runs once. The static proxy calls the module method
 * directly, with no provider and no null check.
 */
package com.alnolio.pitaya.unicorn.mvp.di.module;

import com.alnolio.pitaya.unicorn.mvp.mvp.contract.MicroCourseCommentListContract;
import com.alnolio.pitaya.unicorn.mvp.mvp.model.MicroCourseCommentListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MicroCourseCommentListModule_ProvideMicroCourseCommentListModelFactory implements Factory<MicroCourseCommentListContract.Model> {
  private final MicroCourseCommentListModule module;

  /**
   * Resolved on every get. In the component this is itself a DoubleCheck, so the same model
   * instance comes back each time.
   */
  private final Provider<MicroCourseCommentListModel> modelProvider;

  public MicroCourseCommentListModule_ProvideMicroCourseCommentListModelFactory(
      MicroCourseCommentListModule module,
      Provider<MicroCourseCommentListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  /**
   * Order: resolve the model first, then call the module, then check for null; an exception in the
   * model provider propagates before the module is touched.
   */
  @Override
  public MicroCourseCommentListContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideMicroCourseCommentListModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Returns the interface type, so callers see only Factory behaviour.
   */
  public static Factory<MicroCourseCommentListContract.Model> create(
      MicroCourseCommentListModule module,
      Provider<MicroCourseCommentListModel> modelProvider) {
    return new MicroCourseCommentListModule_ProvideMicroCourseCommentListModelFactory(module, modelProvider);
  }

  /** Proxies {@link MicroCourseCommentListModule#provideMicroCourseCommentListModel(MicroCourseCommentListModel)}. */
  public static MicroCourseCommentListContract.Model proxyProvideMicroCourseCommentListModel(
      MicroCourseCommentListModule instance,
      MicroCourseCommentListModel model) {
    // Unlike get, this path does not reject a null result.
    return instance.provideMicroCourseCommentListModel(model);
  }
}
