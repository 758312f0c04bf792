/*
 * Supplies the contract View binding from the module's provideCreateMicroCourseFirstView, taking
 * no other dependency; get rejects a null result, while the static proxy calls the module method
 * unchecked.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.activity.di.module;

import com.alnolio.pitaya.unicorn.mvp.ui.activity.mvp.contract.CreateMicroCourseFirstContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CreateMicroCourseFirstModule_ProvideCreateMicroCourseFirstViewFactory implements Factory<CreateMicroCourseFirstContract.View> {
  private final CreateMicroCourseFirstModule module;

  public CreateMicroCourseFirstModule_ProvideCreateMicroCourseFirstViewFactory(
      CreateMicroCourseFirstModule module) {
    this.module = module;
  }

  @Override
  public CreateMicroCourseFirstContract.View get() {
    // Asks the module on every call; the component wraps this factory in DoubleCheck, so within
    // one component the module is asked once.
    return Preconditions.checkNotNull(
        module.provideCreateMicroCourseFirstView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CreateMicroCourseFirstContract.View> create(
      CreateMicroCourseFirstModule module) {
    // Keeps only the module reference; the module is not called until get.
    return new CreateMicroCourseFirstModule_ProvideCreateMicroCourseFirstViewFactory(module);
  }

  /** Proxies {@link CreateMicroCourseFirstModule#provideCreateMicroCourseFirstView()}. */
  public static CreateMicroCourseFirstContract.View proxyProvideCreateMicroCourseFirstView(
      CreateMicroCourseFirstModule instance) {
    return instance.provideCreateMicroCourseFirstView();
  }
}
