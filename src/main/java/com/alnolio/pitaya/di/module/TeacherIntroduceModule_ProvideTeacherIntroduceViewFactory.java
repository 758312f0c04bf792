/*
 * Exposes the TeacherIntroduceContract.View held by a TeacherIntroduceModule. get() reads it from
 * the module on each call, create() wraps a module, and the static proxy returns it unchecked.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.TeacherIntroduceContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TeacherIntroduceModule_ProvideTeacherIntroduceViewFactory implements Factory<TeacherIntroduceContract.View> {
  private final TeacherIntroduceModule module;

  public TeacherIntroduceModule_ProvideTeacherIntroduceViewFactory(TeacherIntroduceModule module) {
    this.module = module;
  }

  @Override
  public TeacherIntroduceContract.View get() {
    // A module constructed with a null view fails here with NullPointerException instead of
    // injecting null.
    return Preconditions.checkNotNull(
        module.provideTeacherIntroduceView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TeacherIntroduceContract.View> create(TeacherIntroduceModule module) {
    return new TeacherIntroduceModule_ProvideTeacherIntroduceViewFactory(module);
  }

  /** Proxies {@link TeacherIntroduceModule#provideTeacherIntroduceView()}. */
  public static TeacherIntroduceContract.View proxyProvideTeacherIntroduceView(
      TeacherIntroduceModule instance) {
    return instance.provideTeacherIntroduceView();
  }
}
