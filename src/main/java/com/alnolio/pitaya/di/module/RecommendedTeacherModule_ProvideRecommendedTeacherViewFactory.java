/*
 * Supplies the RecommendedTeacherContract.View stored in a RecommendedTeacherModule through the
 * Factory interface. Every get() call queries the module again and refuses a null result. The
 * static create() builds the factory, and the static proxy reaches the module method without an
 * instance of this class.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.RecommendedTeacherContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RecommendedTeacherModule_ProvideRecommendedTeacherViewFactory implements Factory<RecommendedTeacherContract.View> {
  private final RecommendedTeacherModule module;

  public RecommendedTeacherModule_ProvideRecommendedTeacherViewFactory(
      RecommendedTeacherModule module) {
    this.module = module;
  }

  @Override
  public RecommendedTeacherContract.View get() {
    // A null view from the module is reported as a NullPointerException with the message below
    // instead of being injected.
    return Preconditions.checkNotNull(
        module.provideRecommendedTeacherView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RecommendedTeacherContract.View> create(RecommendedTeacherModule module) {
    return new RecommendedTeacherModule_ProvideRecommendedTeacherViewFactory(module);
  }

  /** Proxies {@link RecommendedTeacherModule#provideRecommendedTeacherView()}. */
  public static RecommendedTeacherContract.View proxyProvideRecommendedTeacherView(
      RecommendedTeacherModule instance) {
    // Returns the module's view as is; null can come back on this path.
    return instance.provideRecommendedTeacherView();
  }
}
