/*
 * Dagger provider for the study-history contract model. get() first asks modelProvider for a
 * StudyHistoryModel, then passes it through the module's provide method and rejects a null result.
 * create() builds the factory a component holds. The static proxy invokes the same module method
 * with no null check.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.StudyHistoryContract;
import com.alnolio.pitaya.mvp.model.StudyHistoryModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StudyHistoryModule_ProvideStudyHistoryModelFactory implements Factory<StudyHistoryContract.Model> {
  private final StudyHistoryModule module;

  private final Provider<StudyHistoryModel> modelProvider;

  public StudyHistoryModule_ProvideStudyHistoryModelFactory(
      StudyHistoryModule module,
      Provider<StudyHistoryModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public StudyHistoryContract.Model get() {
    // The model provider runs on every call before the module method, so a new model may come back
    // each time unless it caches; a null result throws NullPointerException with the message
    // below.
    return Preconditions.checkNotNull(
        module.provideStudyHistoryModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<StudyHistoryContract.Model> create(
      StudyHistoryModule module,
      Provider<StudyHistoryModel> modelProvider) {
    return new StudyHistoryModule_ProvideStudyHistoryModelFactory(module, modelProvider);
  }

  /** Proxies {@link StudyHistoryModule#provideStudyHistoryModel(StudyHistoryModel)}. */
  public static StudyHistoryContract.Model proxyProvideStudyHistoryModel(
      StudyHistoryModule instance,
      StudyHistoryModel model) {
    return instance.provideStudyHistoryModel(model);
  }
}
