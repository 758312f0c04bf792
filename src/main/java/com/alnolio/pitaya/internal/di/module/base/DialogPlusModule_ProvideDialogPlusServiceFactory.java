/*
 * Feeds DialogPlusService into the Dagger graph: get asks implProvider for a DialogPlusServiceImpl
 * and hands it to DialogPlusModule.provideDialogPlusService. create builds the factory from a
 * module and provider, and each get call repeats the lookup.
 */
package com.alnolio.pitaya.internal.di.module.base;

import com.alnolio.pitaya.support.service.DialogPlusService;
import com.alnolio.pitaya.support.service.impl.DialogPlusServiceImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DialogPlusModule_ProvideDialogPlusServiceFactory implements Factory<DialogPlusService> {
  private final DialogPlusModule module;
  private final Provider<DialogPlusServiceImpl> implProvider;

  public DialogPlusModule_ProvideDialogPlusServiceFactory(
      DialogPlusModule module, Provider<DialogPlusServiceImpl> implProvider) {
    // Checked only with assertions enabled, so without them a null module or provider fails at the
    // first get.
    assert module != null;
    this.module = module;
    assert implProvider != null;
    this.implProvider = implProvider;
  }

  @Override
  public DialogPlusService get() {
    DialogPlusService result = module.provideDialogPlusService(implProvider.get());
    // A provides method not marked @Nullable must never yield null, so a null result stops here.
    if (result == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return result;
  }

  public static Factory<DialogPlusService> create(
      DialogPlusModule module, Provider<DialogPlusServiceImpl> implProvider) {
    return new DialogPlusModule_ProvideDialogPlusServiceFactory(module, implProvider);
  }
}
