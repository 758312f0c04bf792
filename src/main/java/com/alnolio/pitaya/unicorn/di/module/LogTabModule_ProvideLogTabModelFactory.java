/*
 * Turns LogTabModule.provideLogTabModel into a Factory for LogTabContract.Model. get pulls a
 * LogTabModel from modelProvider, hands it to the module, and checks that the result is not null
 * before returning it.
 */
package com.alnolio.pitaya.unicorn.di.module;

import com.alnolio.pitaya.unicorn.mvp.contract.LogTabContract;
import com.alnolio.pitaya.unicorn.mvp.model.LogTabModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LogTabModule_ProvideLogTabModelFactory implements Factory<LogTabContract.Model> {
  private final LogTabModule module;

  private final Provider<LogTabModel> modelProvider;

  public LogTabModule_ProvideLogTabModelFactory(LogTabModule module,
      Provider<LogTabModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public LogTabContract.Model get() {
    // A null from the module method fails here with a NullPointerException carrying the message
    // below.
    return Preconditions.checkNotNull(
        module.provideLogTabModel(modelProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LogTabContract.Model> create(LogTabModule module,
      Provider<LogTabModel> modelProvider) {
    return new LogTabModule_ProvideLogTabModelFactory(module, modelProvider);
  }

  /**
   * Static entry point that uses the caller's model directly, bypassing modelProvider and the null
   * check.
   */
  public static LogTabContract.Model proxyProvideLogTabModel(LogTabModule instance,
      LogTabModel model) {
    return instance.provideLogTabModel(model);
  }
}
