/*
 * Provides TeacherIntroduceContract.Model by pulling a TeacherIntroduceModel from modelProvider
 * and returning it through TeacherIntroduceModule's provider method. The factory stores only the
 * module and the provider and caches nothing. create() builds it, and the static proxy calls the
 * module with a model supplied by the caller, skipping the null check.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.TeacherIntroduceContract;
import com.alnolio.pitaya.mvp.model.TeacherIntroduceModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TeacherIntroduceModule_ProvideTeacherIntroduceModelFactory implements Factory<TeacherIntroduceContract.Model> {
  private final TeacherIntroduceModule module;

  private final Provider<TeacherIntroduceModel> modelProvider;

  public TeacherIntroduceModule_ProvideTeacherIntroduceModelFactory(
      TeacherIntroduceModule module,
      Provider<TeacherIntroduceModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public TeacherIntroduceContract.Model get() {
    // The concrete model is obtained before the module runs. A null result throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideTeacherIntroduceModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TeacherIntroduceContract.Model> create(
      TeacherIntroduceModule module,
      Provider<TeacherIntroduceModel> modelProvider) {
    return new TeacherIntroduceModule_ProvideTeacherIntroduceModelFactory(module, modelProvider);
  }

  /** Proxies {@link TeacherIntroduceModule#provideTeacherIntroduceModel(TeacherIntroduceModel)}. */
  public static TeacherIntroduceContract.Model proxyProvideTeacherIntroduceModel(
      TeacherIntroduceModule instance,
      TeacherIntroduceModel model) {
    return instance.provideTeacherIntroduceModel(model);
  }
}
