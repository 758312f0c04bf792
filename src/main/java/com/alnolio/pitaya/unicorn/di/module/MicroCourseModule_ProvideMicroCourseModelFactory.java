/*
 * Produces a MicroCourseContract.Model for Dagger. Each get() obtains a MicroCourseModel from the
 * supplied provider and passes it through MicroCourseModule.provideMicroCourseModel, which returns
 * that same object, then checks it for null. create constructs the factory, and the proxy invokes
 * the module method with a model already in hand.
 */
package com.alnolio.pitaya.unicorn.di.module;

import com.alnolio.pitaya.unicorn.mvp.contract.MicroCourseContract;
import com.alnolio.pitaya.unicorn.mvp.model.MicroCourseModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MicroCourseModule_ProvideMicroCourseModelFactory implements Factory<MicroCourseContract.Model> {
  private final MicroCourseModule module;

  /**
   * Called on each get(); since this factory keeps no instance, whether callers share one model
   * depends on this provider.
   */
  private final Provider<MicroCourseModel> modelProvider;

  public MicroCourseModule_ProvideMicroCourseModelFactory(
      MicroCourseModule module,
      Provider<MicroCourseModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MicroCourseContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideMicroCourseModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MicroCourseContract.Model> create(
      MicroCourseModule module,
      Provider<MicroCourseModel> modelProvider) {
    return new MicroCourseModule_ProvideMicroCourseModelFactory(module, modelProvider);
  }

  /** Proxies {@link MicroCourseModule#provideMicroCourseModel(MicroCourseModel)}. */
  public static MicroCourseContract.Model proxyProvideMicroCourseModel(
      MicroCourseModule instance,
      MicroCourseModel model) {
    return instance.provideMicroCourseModel(model);
  }
}
