/*
 * Supplies MyStudentCardContract.Model by getting a MyStudentCardModel from the injected provider
 * and passing it to MyStudentCardModule.provideMyStudentCardModel. The module and provider are
 * fixed at construction; each get() repeats the provider call and the module call, so any reuse of
 * one model instance depends on the provider or a wrapper around this factory.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.MyStudentCardContract;
import com.alnolio.pitaya.mvp.model.MyStudentCardModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyStudentCardModule_ProvideMyStudentCardModelFactory implements Factory<MyStudentCardContract.Model> {
  private final MyStudentCardModule module;

  private final Provider<MyStudentCardModel> modelProvider;

  public MyStudentCardModule_ProvideMyStudentCardModelFactory(
      MyStudentCardModule module,
      Provider<MyStudentCardModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MyStudentCardContract.Model get() {
    // A null result from the module is turned into a NullPointerException with this message rather
    // than returned.
    return Preconditions.checkNotNull(
        module.provideMyStudentCardModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MyStudentCardContract.Model> create(
      MyStudentCardModule module,
      Provider<MyStudentCardModel> modelProvider) {
    return new MyStudentCardModule_ProvideMyStudentCardModelFactory(module, modelProvider);
  }

  /** Proxies {@link MyStudentCardModule#provideMyStudentCardModel(MyStudentCardModel)}. */
  public static MyStudentCardContract.Model proxyProvideMyStudentCardModel(
      MyStudentCardModule instance,
      MyStudentCardModel model) {
    return instance.provideMyStudentCardModel(model);
  }
}
