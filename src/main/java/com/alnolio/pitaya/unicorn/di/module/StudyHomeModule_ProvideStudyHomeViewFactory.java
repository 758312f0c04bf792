/*
 * Gives Dagger the view stored in a StudyHomeModule, refusing null on each get().
 */
package com.alnolio.pitaya.unicorn.di.module;

import com.alnolio.pitaya.unicorn.mvp.contract.StudyHomeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StudyHomeModule_ProvideStudyHomeViewFactory implements Factory<StudyHomeContract.View> {
  private final StudyHomeModule module;

  public StudyHomeModule_ProvideStudyHomeViewFactory(StudyHomeModule module) {
    // Bound once; every get() goes through this module.
    this.module = module;
  }

  @Override
  public StudyHomeContract.View get() {
    // A StudyHomeModule built with a null view makes this throw NullPointerException during
    // injection.
    return Preconditions.checkNotNull(
        module.provideStudyHomeView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<StudyHomeContract.View> create(StudyHomeModule module) {
    return new StudyHomeModule_ProvideStudyHomeViewFactory(module);
  }

  /** Proxies {@link StudyHomeModule#provideStudyHomeView()}. */
  public static StudyHomeContract.View proxyProvideStudyHomeView(StudyHomeModule instance) {
    // Same view lookup with the module passed in and no null check.
    return instance.provideStudyHomeView();
  }
}
