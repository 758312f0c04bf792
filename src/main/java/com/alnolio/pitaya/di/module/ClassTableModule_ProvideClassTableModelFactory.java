/*
 * Supplies ClassTableContract.Model by taking a ClassTableModel from modelProvider and running it
 * through ClassTableModule.provideClassTableModel. get() is the null-checked path. The static
 * proxy takes a model directly, skipping the provider and the check.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.ClassTableContract;
import com.alnolio.pitaya.mvp.model.ClassTableModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ClassTableModule_ProvideClassTableModelFactory implements Factory<ClassTableContract.Model> {
  private final ClassTableModule module;

  private final Provider<ClassTableModel> modelProvider;

  public ClassTableModule_ProvideClassTableModelFactory(
      ClassTableModule module,
      Provider<ClassTableModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ClassTableContract.Model get() {
    // The model is resolved on each call to get(). If the module returns null, this throws a
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideClassTableModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ClassTableContract.Model> create(
      ClassTableModule module,
      Provider<ClassTableModel> modelProvider) {
    return new ClassTableModule_ProvideClassTableModelFactory(module, modelProvider);
  }

  /** Proxies {@link ClassTableModule#provideClassTableModel(ClassTableModel)}. */
  public static ClassTableContract.Model proxyProvideClassTableModel(
      ClassTableModule instance,
      ClassTableModel model) {
    return instance.provideClassTableModel(model);
  }
}
