/*
 * Produces JobMapContract.Model by getting a JobMapModel from its provider and handing it to
 * JobMapModule.provideJobMapModel, which returns it unchanged.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.JobMapContract;
import com.alnolio.pitaya.mvp.model.JobMapModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class JobMapModule_ProvideJobMapModelFactory implements Factory<JobMapContract.Model> {
  private final JobMapModule module;

  private final Provider<JobMapModel> modelProvider;

  public JobMapModule_ProvideJobMapModelFactory(
      JobMapModule module, Provider<JobMapModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public JobMapContract.Model get() {
    // No value is cached; each get() calls the provider and module again, and NullPointerException
    // with this message replaces any null result.
    return Preconditions.checkNotNull(
        module.provideJobMapModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<JobMapContract.Model> create(
      JobMapModule module, Provider<JobMapModel> modelProvider) {
    return new JobMapModule_ProvideJobMapModelFactory(module, modelProvider);
  }

  /**
   * Proxies {@link JobMapModule#provideJobMapModel(JobMapModel)}.
   */
  public static JobMapContract.Model proxyProvideJobMapModel(
      JobMapModule instance, JobMapModel model) {
    // Takes the JobMapModel from the caller instead of a provider and does no null check.
    return instance.provideJobMapModel(model);
  }
}
