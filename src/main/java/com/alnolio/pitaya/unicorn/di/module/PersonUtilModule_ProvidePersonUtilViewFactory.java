/*
 * Gives Dagger the PersonUtilContract.View held by a PersonUtilModule, calling
 * providePersonUtilView on each get().
 */
package com.alnolio.pitaya.unicorn.di.module;

import com.alnolio.pitaya.unicorn.mvp.contract.PersonUtilContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PersonUtilModule_ProvidePersonUtilViewFactory implements Factory<PersonUtilContract.View> {
  /**
   * Set once and shared by every get().
   */
  private final PersonUtilModule module;

  public PersonUtilModule_ProvidePersonUtilViewFactory(PersonUtilModule module) {
    this.module = module;
  }

  @Override
  public PersonUtilContract.View get() {
    // Since the module returns its constructor argument, a module built with null makes this throw
    // NullPointerException with the message below rather than inject null.
    return Preconditions.checkNotNull(
        module.providePersonUtilView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PersonUtilContract.View> create(PersonUtilModule module) {
    return new PersonUtilModule_ProvidePersonUtilViewFactory(module);
  }

  /** Proxies {@link PersonUtilModule#providePersonUtilView()}. */
  public static PersonUtilContract.View proxyProvidePersonUtilView(PersonUtilModule instance) {
    return instance.providePersonUtilView();
  }
}
