/*
 * Turns a PitayaLoginModel from its provider into a PitayaLoginContract.Model by way of the
 * PitayaLoginModule's provide method. Both collaborators are fixed at construction, and get()
 * re-reads the provider each time it is called, so object reuse depends on the provider's own
 * scoping.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.PitayaLoginContract;
import com.alnolio.pitaya.mvp.model.PitayaLoginModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PitayaLoginModule_ProvidePitayaLoginModelFactory implements Factory<PitayaLoginContract.Model> {
  private final PitayaLoginModule module;

  /**
   * Source of the concrete login model; it is not stored between get() calls.
   */
  private final Provider<PitayaLoginModel> modelProvider;

  public PitayaLoginModule_ProvidePitayaLoginModelFactory(
      PitayaLoginModule module,
      Provider<PitayaLoginModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PitayaLoginContract.Model get() {
    // Order matters only in that the provider must yield a model before the module method can run;
    // a null from the module ends in a NullPointerException.
    return Preconditions.checkNotNull(
        module.providePitayaLoginModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PitayaLoginContract.Model> create(
      PitayaLoginModule module,
      Provider<PitayaLoginModel> modelProvider) {
    return new PitayaLoginModule_ProvidePitayaLoginModelFactory(module, modelProvider);
  }

  /** Proxies {@link PitayaLoginModule#providePitayaLoginModel(PitayaLoginModel)}. */
  public static PitayaLoginContract.Model proxyProvidePitayaLoginModel(
      PitayaLoginModule instance,
      PitayaLoginModel model) {
    // Calls the module with a caller-supplied model and returns its result without the null check
    // that get() performs.
    return instance.providePitayaLoginModel(model);
  }
}
