/*
 * Builds the select-object model for Dagger. get() pulls a SelectObjectModel from the provider,
 * hands it to the module's provide method and rejects a null result.
 */
package com.alnolio.pitaya.mvp.di.module;

import com.alnolio.pitaya.mvp.mvp.contract.SelectObjectContract;
import com.alnolio.pitaya.mvp.mvp.model.SelectObjectModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SelectObjectModule_ProvideSelectObjectModelFactory
  implements Factory<SelectObjectContract.Model> {
  private final SelectObjectModule module;

  private final Provider<SelectObjectModel> modelProvider;

  public SelectObjectModule_ProvideSelectObjectModelFactory(
      SelectObjectModule module, Provider<SelectObjectModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SelectObjectContract.Model get() {
    // Preconditions.checkNotNull throws a NullPointerException with this message if the module
    // returns null, so a missing model fails at lookup rather than later at first use.
    return Preconditions.checkNotNull(
        module.provideSelectObjectModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SelectObjectContract.Model> create(
      SelectObjectModule module, Provider<SelectObjectModel> modelProvider) {
    return new SelectObjectModule_ProvideSelectObjectModelFactory(module, modelProvider);
  }

  /** Proxies {@link SelectObjectModule#provideSelectObjectModel(SelectObjectModel)}. */
  public static SelectObjectContract.Model proxyProvideSelectObjectModel(
      SelectObjectModule instance, SelectObjectModel model) {
    // Calls the module directly with a caller-supplied model, bypassing both the provider and the
    // null check that get() applies.
    return instance.provideSelectObjectModel(model);
  }
}
