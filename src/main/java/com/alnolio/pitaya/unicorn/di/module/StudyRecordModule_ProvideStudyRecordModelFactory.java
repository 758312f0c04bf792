/*
 * Produces StudyRecordContract.Model for Dagger in two steps on each get(): modelProvider supplies
 * a StudyRecordModel, and StudyRecordModule's provider method returns it under the contract type.
 * Module and provider are set once at construction.
 */
package com.alnolio.pitaya.unicorn.di.module;

import com.alnolio.pitaya.unicorn.mvp.contract.StudyRecordContract;
import com.alnolio.pitaya.unicorn.mvp.model.StudyRecordModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StudyRecordModule_ProvideStudyRecordModelFactory implements Factory<StudyRecordContract.Model> {
  private final StudyRecordModule module;

  /**
   * Consulted on every get(); this factory stores no model.
   */
  private final Provider<StudyRecordModel> modelProvider;

  public StudyRecordModule_ProvideStudyRecordModelFactory(
      StudyRecordModule module,
      Provider<StudyRecordModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public StudyRecordContract.Model get() {
    // A null from the module raises NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideStudyRecordModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<StudyRecordContract.Model> create(
      StudyRecordModule module,
      Provider<StudyRecordModel> modelProvider) {
    return new StudyRecordModule_ProvideStudyRecordModelFactory(module, modelProvider);
  }

  /** Proxies {@link StudyRecordModule#provideStudyRecordModel(StudyRecordModel)}. */
  public static StudyRecordContract.Model proxyProvideStudyRecordModel(
      StudyRecordModule instance,
      StudyRecordModel model) {
    // For a model already in hand; skips the provider and the null check.
    return instance.provideStudyRecordModel(model);
  }
}
