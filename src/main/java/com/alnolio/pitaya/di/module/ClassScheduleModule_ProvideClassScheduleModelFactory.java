/*
 * Supplies ClassScheduleContract.Model by drawing a ClassScheduleModel from modelProvider and
 * passing it to ClassScheduleModule.provideClassScheduleModel. get() adds a null check. create()
 * couples the module with the provider. The static proxy accepts a model directly and returns the
 * module's result unchecked.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.ClassScheduleContract;
import com.alnolio.pitaya.mvp.model.ClassScheduleModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ClassScheduleModule_ProvideClassScheduleModelFactory implements Factory<ClassScheduleContract.Model> {
  private final ClassScheduleModule module;

  private final Provider<ClassScheduleModel> modelProvider;

  public ClassScheduleModule_ProvideClassScheduleModelFactory(
      ClassScheduleModule module,
      Provider<ClassScheduleModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ClassScheduleContract.Model get() {
    // The provider is called only when get() runs, so building the factory creates no model. If
    // the module returns null, this throws a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideClassScheduleModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ClassScheduleContract.Model> create(
      ClassScheduleModule module,
      Provider<ClassScheduleModel> modelProvider) {
    return new ClassScheduleModule_ProvideClassScheduleModelFactory(module, modelProvider);
  }

  /** Proxies {@link ClassScheduleModule#provideClassScheduleModel(ClassScheduleModel)}. */
  public static ClassScheduleContract.Model proxyProvideClassScheduleModel(
      ClassScheduleModule instance,
      ClassScheduleModel model) {
    return instance.provideClassScheduleModel(model);
  }
}
