/*
 * Builds SelectCompanyContract.Model for Dagger in two steps: modelProvider supplies a
 * SelectCompanyModel, then the module's provider method returns it under the contract type. The
 * module and provider are set once in the constructor and reused by every get().
 */
package com.alnolio.pitaya.unicorn.di.module;

import com.alnolio.pitaya.unicorn.mvp.contract.SelectCompanyContract;
import com.alnolio.pitaya.unicorn.mvp.model.SelectCompanyModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SelectCompanyModule_ProvideSelectCompanyModelFactory implements Factory<SelectCompanyContract.Model> {
  private final SelectCompanyModule module;

  /**
   * Called once per get(); whether it returns a new or shared model is up to the Provider passed
   * in.
   */
  private final Provider<SelectCompanyModel> modelProvider;

  public SelectCompanyModule_ProvideSelectCompanyModelFactory(
      SelectCompanyModule module,
      Provider<SelectCompanyModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SelectCompanyContract.Model get() {
    // A null from the module is turned into NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideSelectCompanyModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SelectCompanyContract.Model> create(
      SelectCompanyModule module,
      Provider<SelectCompanyModel> modelProvider) {
    return new SelectCompanyModule_ProvideSelectCompanyModelFactory(module, modelProvider);
  }

  /** Proxies {@link SelectCompanyModule#provideSelectCompanyModel(SelectCompanyModel)}. */
  public static SelectCompanyContract.Model proxyProvideSelectCompanyModel(
      SelectCompanyModule instance,
      SelectCompanyModel model) {
    return instance.provideSelectCompanyModel(model);
  }
}
