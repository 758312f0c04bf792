/*
 * Turns WaitTaskModule.provideWaitTaskModel into a Factory for WaitTaskContract.Model. get pulls a
 * WaitTaskModel from modelProvider, passes it through the module, and checks that the result is
 * not null before returning it.
 */
package com.alnolio.pitaya.unicorn.di.module;

import com.alnolio.pitaya.unicorn.mvp.contract.WaitTaskContract;
import com.alnolio.pitaya.unicorn.mvp.model.WaitTaskModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WaitTaskModule_ProvideWaitTaskModelFactory implements Factory<WaitTaskContract.Model> {
  private final WaitTaskModule module;

  private final Provider<WaitTaskModel> modelProvider;

  public WaitTaskModule_ProvideWaitTaskModelFactory(WaitTaskModule module,
      Provider<WaitTaskModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public WaitTaskContract.Model get() {
    // A null from the module method stops here with a NullPointerException carrying the message
    // below.
    return Preconditions.checkNotNull(
        module.provideWaitTaskModel(modelProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WaitTaskContract.Model> create(WaitTaskModule module,
      Provider<WaitTaskModel> modelProvider) {
    return new WaitTaskModule_ProvideWaitTaskModelFactory(module, modelProvider);
  }

  /**
   * Static path that uses the caller's model directly, bypassing modelProvider and the null check.
   */
  public static WaitTaskContract.Model proxyProvideWaitTaskModel(WaitTaskModule instance,
      WaitTaskModel model) {
    return instance.provideWaitTaskModel(model);
  }
}
