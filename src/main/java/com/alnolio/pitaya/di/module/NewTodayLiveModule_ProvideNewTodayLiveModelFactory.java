/*
 * Factory that produces the today-live model by taking a NewTodayLiveModel from modelProvider and
 * passing it through NewTodayLiveModule.provideNewTodayLiveModel.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.NewTodayLiveContract;
import com.alnolio.pitaya.mvp.model.NewTodayLiveModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NewTodayLiveModule_ProvideNewTodayLiveModelFactory
    implements Factory<NewTodayLiveContract.Model> {
  private final NewTodayLiveModule module;

  private final Provider<NewTodayLiveModel> modelProvider;

  public NewTodayLiveModule_ProvideNewTodayLiveModelFactory(
      NewTodayLiveModule module, Provider<NewTodayLiveModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public NewTodayLiveContract.Model get() {
    // Every call goes back to modelProvider, so a new or reused model depends on that provider. A
    // null from the module method becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideNewTodayLiveModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NewTodayLiveContract.Model> create(
      NewTodayLiveModule module, Provider<NewTodayLiveModel> modelProvider) {
    // Wraps the module and provider only; nothing is fetched until get().
    return new NewTodayLiveModule_ProvideNewTodayLiveModelFactory(module, modelProvider);
  }

  /** Proxies {@link NewTodayLiveModule#provideNewTodayLiveModel(NewTodayLiveModel)}. */
  public static NewTodayLiveContract.Model proxyProvideNewTodayLiveModel(
      NewTodayLiveModule instance, NewTodayLiveModel model) {
    // Applies the module method to a model the caller already holds, and skips the null check that
    // get() does.
    return instance.provideNewTodayLiveModel(model);
  }
}
