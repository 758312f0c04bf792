/*
 * Dagger provider for the study-clock contract model. Each get() pulls a StudyClockModel from
 * modelProvider, passes it through the module's provide method and fails on null. create() builds
 * the factory a component keeps, and the static proxy calls the module directly without the null
 * check.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.StudyClockContract;
import com.alnolio.pitaya.mvp.model.StudyClockModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StudyClockModule_ProvideStudyClockModelFactory implements Factory<StudyClockContract.Model> {
  private final StudyClockModule module;

  private final Provider<StudyClockModel> modelProvider;

  public StudyClockModule_ProvideStudyClockModelFactory(
      StudyClockModule module,
      Provider<StudyClockModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public StudyClockContract.Model get() {
    // modelProvider.get() runs before the module method on every call, so each call may get a new
    // model unless it caches; null throws NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideStudyClockModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<StudyClockContract.Model> create(
      StudyClockModule module,
      Provider<StudyClockModel> modelProvider) {
    return new StudyClockModule_ProvideStudyClockModelFactory(module, modelProvider);
  }

  /** Proxies {@link StudyClockModule#provideStudyClockModel(StudyClockModel)}. */
  public static StudyClockContract.Model proxyProvideStudyClockModel(
      StudyClockModule instance,
      StudyClockModel model) {
    return instance.provideStudyClockModel(model);
  }
}
