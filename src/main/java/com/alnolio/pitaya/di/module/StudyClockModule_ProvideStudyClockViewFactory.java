/*
 * Dagger provider for the study-clock view. get() returns the view held in the module and rejects
 * null. create() builds the factory, and the static proxy returns the same view without checking
 * it.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.StudyClockContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StudyClockModule_ProvideStudyClockViewFactory implements Factory<StudyClockContract.View> {
  private final StudyClockModule module;

  public StudyClockModule_ProvideStudyClockViewFactory(StudyClockModule module) {
    this.module = module;
  }

  @Override
  public StudyClockContract.View get() {
    // A module constructed with a null view throws NullPointerException here at every injection,
    // with the message below.
    return Preconditions.checkNotNull(
        module.provideStudyClockView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<StudyClockContract.View> create(StudyClockModule module) {
    return new StudyClockModule_ProvideStudyClockViewFactory(module);
  }

  /** Proxies {@link StudyClockModule#provideStudyClockView()}. */
  public static StudyClockContract.View proxyProvideStudyClockView(StudyClockModule instance) {
    return instance.provideStudyClockView();
  }
}
