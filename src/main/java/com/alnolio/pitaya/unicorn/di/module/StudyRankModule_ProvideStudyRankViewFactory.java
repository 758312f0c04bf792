/*
 * Hands Dagger the view a StudyRankModule was constructed with, rejecting null on each get().
 */
package com.alnolio.pitaya.unicorn.di.module;

import com.alnolio.pitaya.unicorn.mvp.contract.StudyRankContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StudyRankModule_ProvideStudyRankViewFactory implements Factory<StudyRankContract.View> {
  private final StudyRankModule module;

  public StudyRankModule_ProvideStudyRankViewFactory(StudyRankModule module) {
    this.module = module;
  }

  @Override
  public StudyRankContract.View get() {
    // Since the module returns its stored field, a null view given to StudyRankModule throws
    // NullPointerException here.
    return Preconditions.checkNotNull(
        module.provideStudyRankView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<StudyRankContract.View> create(StudyRankModule module) {
    return new StudyRankModule_ProvideStudyRankViewFactory(module);
  }

  /** Proxies {@link StudyRankModule#provideStudyRankView()}. */
  public static StudyRankContract.View proxyProvideStudyRankView(StudyRankModule instance) {
    // Returns the same view through the given module without any null check.
    return instance.provideStudyRankView();
  }
}
