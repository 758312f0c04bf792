/*
 * Supplies SystemNotificationContract.Model to the injector by taking a SystemNotificationModel
 * from modelProvider and passing it through the module's provider method. Nothing is cached in
 * this class, so each get() asks modelProvider again. create() builds the factory, and the static
 * proxy takes the model from the caller and skips the null check.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.SystemNotificationContract;
import com.alnolio.pitaya.mvp.model.SystemNotificationModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SystemNotificationModule_ProvideSystemNotificationModelFactory implements Factory<SystemNotificationContract.Model> {
  private final SystemNotificationModule module;

  private final Provider<SystemNotificationModel> modelProvider;

  public SystemNotificationModule_ProvideSystemNotificationModelFactory(
      SystemNotificationModule module,
      Provider<SystemNotificationModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SystemNotificationContract.Model get() {
    // modelProvider.get() runs first, so a failure while building the concrete model surfaces
    // before the module is called. A null return from the module throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideSystemNotificationModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SystemNotificationContract.Model> create(
      SystemNotificationModule module,
      Provider<SystemNotificationModel> modelProvider) {
    return new SystemNotificationModule_ProvideSystemNotificationModelFactory(module, modelProvider);
  }

  /** Proxies {@link SystemNotificationModule#provideSystemNotificationModel(SystemNotificationModel)}. */
  public static SystemNotificationContract.Model proxyProvideSystemNotificationModel(
      SystemNotificationModule instance,
      SystemNotificationModel model) {
    return instance.provideSystemNotificationModel(model);
  }
}
