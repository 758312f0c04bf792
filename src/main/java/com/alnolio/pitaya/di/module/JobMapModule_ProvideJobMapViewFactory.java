/*
 * Makes JobMapModule.provideJobMapView available as a Factory that reads the module's stored view
 * on each get(), with static helpers to create it or call the module directly.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.JobMapContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class JobMapModule_ProvideJobMapViewFactory implements Factory<JobMapContract.View> {
  private final JobMapModule module;

  public JobMapModule_ProvideJobMapViewFactory(JobMapModule module) {
    this.module = module;
  }

  @Override
  public JobMapContract.View get() {
    // A module built with a null view fails here with NullPointerException.
    return Preconditions.checkNotNull(
        module.provideJobMapView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<JobMapContract.View> create(JobMapModule module) {
    return new JobMapModule_ProvideJobMapViewFactory(module);
  }

  /**
   * Proxies {@link JobMapModule#provideJobMapView()}.
   */
  public static JobMapContract.View proxyProvideJobMapView(JobMapModule instance) {
    return instance.provideJobMapView();
  }
}
