/*
 * Produces StudyRankContract.Model for Dagger: each get() gets a StudyRankModel from
 * modelProvider, then routes it through StudyRankModule's provider method, which returns it as the
 * contract type.
 */
package com.alnolio.pitaya.unicorn.di.module;

import com.alnolio.pitaya.unicorn.mvp.contract.StudyRankContract;
import com.alnolio.pitaya.unicorn.mvp.model.StudyRankModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StudyRankModule_ProvideStudyRankModelFactory implements Factory<StudyRankContract.Model> {
  private final StudyRankModule module;

  /**
   * Supplies the concrete model; it is called on every get() and never cached here.
   */
  private final Provider<StudyRankModel> modelProvider;

  public StudyRankModule_ProvideStudyRankModelFactory(
      StudyRankModule module,
      Provider<StudyRankModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public StudyRankContract.Model get() {
    // A null from the module ends in NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideStudyRankModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<StudyRankContract.Model> create(
      StudyRankModule module,
      Provider<StudyRankModel> modelProvider) {
    return new StudyRankModule_ProvideStudyRankModelFactory(module, modelProvider);
  }

  /** Proxies {@link StudyRankModule#provideStudyRankModel(StudyRankModel)}. */
  public static StudyRankContract.Model proxyProvideStudyRankModel(
      StudyRankModule instance,
      StudyRankModel model) {
    // Used with a model already in hand; no provider and no null check.
    return instance.provideStudyRankModel(model);
  }
}
