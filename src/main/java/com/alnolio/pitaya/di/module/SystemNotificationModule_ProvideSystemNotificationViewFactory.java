/*
 * Supplies the SystemNotificationContract.View stored in a SystemNotificationModule. get() returns
 * whatever view the module holds, create() wraps a module, and the static proxy reads the view
 * without the null check.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.SystemNotificationContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SystemNotificationModule_ProvideSystemNotificationViewFactory implements Factory<SystemNotificationContract.View> {
  private final SystemNotificationModule module;

  public SystemNotificationModule_ProvideSystemNotificationViewFactory(
      SystemNotificationModule module) {
    this.module = module;
  }

  @Override
  public SystemNotificationContract.View get() {
    // If the module was built with a null view, this throws NullPointerException at injection time
    // instead of handing null to the object being injected.
    return Preconditions.checkNotNull(
        module.provideSystemNotificationView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SystemNotificationContract.View> create(SystemNotificationModule module) {
    return new SystemNotificationModule_ProvideSystemNotificationViewFactory(module);
  }

  /** Proxies {@link SystemNotificationModule#provideSystemNotificationView()}. */
  public static SystemNotificationContract.View proxyProvideSystemNotificationView(
      SystemNotificationModule instance) {
    return instance.provideSystemNotificationView();
  }
}
