/*
 * Supplies ClassTableContract.View by calling ClassTableModule.provideClassTableView(). get()
 * refuses null. The static proxy returns the module's value unchecked.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.ClassTableContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ClassTableModule_ProvideClassTableViewFactory implements Factory<ClassTableContract.View> {
  private final ClassTableModule module;

  public ClassTableModule_ProvideClassTableViewFactory(ClassTableModule module) {
    this.module = module;
  }

  @Override
  public ClassTableContract.View get() {
    // A module constructed with a null view fails here with a NullPointerException rather than
    // passing null to dependents.
    return Preconditions.checkNotNull(
        module.provideClassTableView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ClassTableContract.View> create(ClassTableModule module) {
    return new ClassTableModule_ProvideClassTableViewFactory(module);
  }

  /** Proxies {@link ClassTableModule#provideClassTableView()}. */
  public static ClassTableContract.View proxyProvideClassTableView(ClassTableModule instance) {
    return instance.provideClassTableView();
  }
}
