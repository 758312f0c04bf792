/*
 * Produces a MainCourseContract.Model for Dagger. Each get() fetches a MainCourseModel from the
 * injected provider and passes it to MainCourseModule.provideMainCourseModel, which returns the
 * same object, and the result is checked for null. create builds the factory, and the static proxy
 * calls the module method with a model the caller already has.
 */
package com.alnolio.pitaya.unicorn.di.module;

import com.alnolio.pitaya.unicorn.mvp.contract.MainCourseContract;
import com.alnolio.pitaya.unicorn.mvp.model.MainCourseModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainCourseModule_ProvideMainCourseModelFactory implements Factory<MainCourseContract.Model> {
  private final MainCourseModule module;

  /**
   * Asked once per get(); the factory keeps nothing, so whether repeated calls see one model or
   * fresh ones depends on this provider.
   */
  private final Provider<MainCourseModel> modelProvider;

  public MainCourseModule_ProvideMainCourseModelFactory(
      MainCourseModule module,
      Provider<MainCourseModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MainCourseContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideMainCourseModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MainCourseContract.Model> create(
      MainCourseModule module,
      Provider<MainCourseModel> modelProvider) {
    return new MainCourseModule_ProvideMainCourseModelFactory(module, modelProvider);
  }

  /** Proxies {@link MainCourseModule#provideMainCourseModel(MainCourseModel)}. */
  public static MainCourseContract.Model proxyProvideMainCourseModel(
      MainCourseModule instance,
      MainCourseModel model) {
    return instance.provideMainCourseModel(model);
  }
}
