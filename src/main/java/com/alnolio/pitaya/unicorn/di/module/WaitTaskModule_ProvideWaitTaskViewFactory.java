/*
 * Exposes WaitTaskModule.provideWaitTaskView through the Factory interface so the module's stored
 * view can be injected. Each get returns that view field.
 */
package com.alnolio.pitaya.unicorn.di.module;

import com.alnolio.pitaya.unicorn.mvp.contract.WaitTaskContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WaitTaskModule_ProvideWaitTaskViewFactory implements Factory<WaitTaskContract.View> {
  private final WaitTaskModule module;

  public WaitTaskModule_ProvideWaitTaskViewFactory(WaitTaskModule module) {
    this.module = module;
  }

  @Override
  public WaitTaskContract.View get() {
    // If the module was constructed with a null view, get fails here with a NullPointerException
    // instead of passing null on.
    return Preconditions.checkNotNull(
        module.provideWaitTaskView(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WaitTaskContract.View> create(WaitTaskModule module) {
    return new WaitTaskModule_ProvideWaitTaskViewFactory(module);
  }

  public static WaitTaskContract.View proxyProvideWaitTaskView(WaitTaskModule instance) {
    return instance.provideWaitTaskView();
  }
}
