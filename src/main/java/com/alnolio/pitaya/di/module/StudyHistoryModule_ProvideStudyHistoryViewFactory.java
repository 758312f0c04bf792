/*
 * Hands the StudyHistoryContract.View held by a StudyHistoryModule to the injector as a Factory.
 * get() asks the module on every call and rejects a null result, create() wraps a module, and the
 * static proxy calls the provider method directly with no null check.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.StudyHistoryContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StudyHistoryModule_ProvideStudyHistoryViewFactory implements Factory<StudyHistoryContract.View> {
  private final StudyHistoryModule module;

  public StudyHistoryModule_ProvideStudyHistoryViewFactory(StudyHistoryModule module) {
    this.module = module;
  }

  @Override
  public StudyHistoryContract.View get() {
    // If the module returns null, this throws NullPointerException with this message, because the
    // binding is not marked @Nullable.
    return Preconditions.checkNotNull(
        module.provideStudyHistoryView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<StudyHistoryContract.View> create(StudyHistoryModule module) {
    return new StudyHistoryModule_ProvideStudyHistoryViewFactory(module);
  }

  /** Proxies {@link StudyHistoryModule#provideStudyHistoryView()}. */
  public static StudyHistoryContract.View proxyProvideStudyHistoryView(
      StudyHistoryModule instance) {
    return instance.provideStudyHistoryView();
  }
}
