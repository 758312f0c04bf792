/*
 * Produces the live course detail Model for Dagger in two steps per get(). It obtains a
 * LiveCourseDetailFragmentModel from the provider, then passes it to the module's provider method,
 * which returns it as the contract interface. The constructor and create() only store the module
 * and provider, so no model exists until get() runs. The static proxy runs the module step without
 * the provider or the null check.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.LiveCourseDetailFragmentContract;
import com.alnolio.pitaya.mvp.model.LiveCourseDetailFragmentModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LiveCourseDetailFragmentModule_ProvideLiveCourseDetailFragmentModelFactory implements Factory<LiveCourseDetailFragmentContract.Model> {
  private final LiveCourseDetailFragmentModule module;

  /**
   * Queried once for each get() call.
   */
  private final Provider<LiveCourseDetailFragmentModel> modelProvider;

  public LiveCourseDetailFragmentModule_ProvideLiveCourseDetailFragmentModelFactory(
      LiveCourseDetailFragmentModule module,
      Provider<LiveCourseDetailFragmentModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public LiveCourseDetailFragmentContract.Model get() {
    // A null from the module becomes a NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        module.provideLiveCourseDetailFragmentModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LiveCourseDetailFragmentContract.Model> create(
      LiveCourseDetailFragmentModule module,
      Provider<LiveCourseDetailFragmentModel> modelProvider) {
    return new LiveCourseDetailFragmentModule_ProvideLiveCourseDetailFragmentModelFactory(module, modelProvider);
  }

  /** Proxies {@link LiveCourseDetailFragmentModule#provideLiveCourseDetailFragmentModel(LiveCourseDetailFragmentModel)}. */
  public static LiveCourseDetailFragmentContract.Model proxyProvideLiveCourseDetailFragmentModel(
      LiveCourseDetailFragmentModule instance,
      LiveCourseDetailFragmentModel model) {
    // The caller supplies the model; the result is returned unchecked.
    return instance.provideLiveCourseDetailFragmentModel(model);
  }
}
