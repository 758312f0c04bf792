/*
 * Produces ClassDetailContract.Model on demand by asking a provider for a ClassDetailModel and
 * passing it through ClassDetailModule.provideClassDetailModel. The factory holds no cache, so
 * each get() call fetches input from the provider and invokes the module again; any reuse comes
 * from the provider it is given.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.ClassDetailContract;
import com.alnolio.pitaya.mvp.model.ClassDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ClassDetailModule_ProvideClassDetailModelFactory
    implements Factory<ClassDetailContract.Model> {
  private final ClassDetailModule module;

  private final Provider<ClassDetailModel> modelProvider;

  public ClassDetailModule_ProvideClassDetailModelFactory(
      ClassDetailModule module, Provider<ClassDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ClassDetailContract.Model get() {
    // A null result from the module raises NullPointerException carrying this message rather than
    // returning null to the injection site.
    return Preconditions.checkNotNull(
        module.provideClassDetailModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ClassDetailContract.Model> create(
      ClassDetailModule module, Provider<ClassDetailModel> modelProvider) {
    return new ClassDetailModule_ProvideClassDetailModelFactory(module, modelProvider);
  }

  /**
   * Proxies {@link ClassDetailModule#provideClassDetailModel(ClassDetailModel)}.
   */
  public static ClassDetailContract.Model proxyProvideClassDetailModel(
      ClassDetailModule instance, ClassDetailModel model) {
    return instance.provideClassDetailModel(model);
  }
}
