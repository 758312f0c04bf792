/*
 * Dagger factory that produces StudyRecordContract.View by calling provideStudyRecordView on the
 * StudyRecordModule it was built with. It keeps no cached result, so each get() asks the module
 * again, and a null answer raises NullPointerException.
 */
package com.alnolio.pitaya.unicorn.di.module;

import com.alnolio.pitaya.unicorn.mvp.contract.StudyRecordContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StudyRecordModule_ProvideStudyRecordViewFactory implements Factory<StudyRecordContract.View> {
  private final StudyRecordModule module;

  public StudyRecordModule_ProvideStudyRecordViewFactory(StudyRecordModule module) {
    this.module = module;
  }

  @Override
  public StudyRecordContract.View get() {
    return Preconditions.checkNotNull(
        module.provideStudyRecordView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<StudyRecordContract.View> create(StudyRecordModule module) {
    return new StudyRecordModule_ProvideStudyRecordViewFactory(module);
  }

  /** Proxies {@link StudyRecordModule#provideStudyRecordView()}. */
  public static StudyRecordContract.View proxyProvideStudyRecordView(StudyRecordModule instance) {
    // Direct call that skips the null check get() applies, so a null view is returned unchanged.
    return instance.provideStudyRecordView();
  }
}
