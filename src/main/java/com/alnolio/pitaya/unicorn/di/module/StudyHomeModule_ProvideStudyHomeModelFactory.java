/*
 * Produces StudyHomeContract.Model for Dagger: on each get() it takes a StudyHomeModel from
 * modelProvider and passes it through StudyHomeModule's provider method, which returns it
 * unchanged.
 */
package com.alnolio.pitaya.unicorn.di.module;

import com.alnolio.pitaya.unicorn.mvp.contract.StudyHomeContract;
import com.alnolio.pitaya.unicorn.mvp.model.StudyHomeModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StudyHomeModule_ProvideStudyHomeModelFactory implements Factory<StudyHomeContract.Model> {
  private final StudyHomeModule module;

  /**
   * Queried once per get(); reuse of the model is up to this Provider.
   */
  private final Provider<StudyHomeModel> modelProvider;

  public StudyHomeModule_ProvideStudyHomeModelFactory(
      StudyHomeModule module,
      Provider<StudyHomeModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public StudyHomeContract.Model get() {
    // Throws NullPointerException with this message if the module's method returns null.
    return Preconditions.checkNotNull(
        module.provideStudyHomeModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<StudyHomeContract.Model> create(
      StudyHomeModule module,
      Provider<StudyHomeModel> modelProvider) {
    return new StudyHomeModule_ProvideStudyHomeModelFactory(module, modelProvider);
  }

  /** Proxies {@link StudyHomeModule#provideStudyHomeModel(StudyHomeModel)}. */
  public static StudyHomeContract.Model proxyProvideStudyHomeModel(
      StudyHomeModule instance,
      StudyHomeModel model) {
    // Applies the module method to a model the caller already has, without the null check.
    return instance.provideStudyHomeModel(model);
  }
}
