/*
 * Exposes CreateMicroCourseScondModule.provideCreateMicroCourseScondView through the Factory
 * interface and rejects a null view; create and the static proxy are alternatives to the
 * constructor and to get().
 */
package com.alnolio.pitaya.unicorn.di.module;

import com.alnolio.pitaya.unicorn.mvp.contract.CreateMicroCourseScondContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CreateMicroCourseScondModule_ProvideCreateMicroCourseScondViewFactory implements Factory<CreateMicroCourseScondContract.View> {
  /**
   * The module whose view method runs on every get(); nothing is cached here.
   */
  private final CreateMicroCourseScondModule module;

  public CreateMicroCourseScondModule_ProvideCreateMicroCourseScondViewFactory(
      CreateMicroCourseScondModule module) {
    this.module = module;
  }

  @Override
  public CreateMicroCourseScondContract.View get() {
    // The module method takes no arguments, so the result depends only on the module instance;
    // null triggers NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideCreateMicroCourseScondView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CreateMicroCourseScondContract.View> create(
      CreateMicroCourseScondModule module) {
    // Equivalent to the constructor.
    return new CreateMicroCourseScondModule_ProvideCreateMicroCourseScondViewFactory(module);
  }

  /** Proxies {@link CreateMicroCourseScondModule#provideCreateMicroCourseScondView()}. */
  public static CreateMicroCourseScondContract.View proxyProvideCreateMicroCourseScondView(
      CreateMicroCourseScondModule instance) {
    // Skips the null check performed by get().
    return instance.provideCreateMicroCourseScondView();
  }
}
