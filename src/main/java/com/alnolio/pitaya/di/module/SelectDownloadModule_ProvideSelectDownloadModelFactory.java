/*
 * Dagger provider for the select-download contract model. get() first obtains a
 * SelectDownloadModel from modelProvider, then passes it through the module's provide method and
 * rejects null. create() builds the factory a component keeps, and the static proxy invokes the
 * same module method without the null check.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.SelectDownloadContract;
import com.alnolio.pitaya.mvp.model.SelectDownloadModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SelectDownloadModule_ProvideSelectDownloadModelFactory implements Factory<SelectDownloadContract.Model> {
  private final SelectDownloadModule module;

  private final Provider<SelectDownloadModel> modelProvider;

  public SelectDownloadModule_ProvideSelectDownloadModelFactory(
      SelectDownloadModule module,
      Provider<SelectDownloadModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SelectDownloadContract.Model get() {
    // The model provider is asked on every call before the module method runs, so repeated calls
    // may yield new models unless it caches; null ends in NullPointerException with the message
    // below.
    return Preconditions.checkNotNull(
        module.provideSelectDownloadModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SelectDownloadContract.Model> create(
      SelectDownloadModule module,
      Provider<SelectDownloadModel> modelProvider) {
    return new SelectDownloadModule_ProvideSelectDownloadModelFactory(module, modelProvider);
  }

  /** Proxies {@link SelectDownloadModule#provideSelectDownloadModel(SelectDownloadModel)}. */
  public static SelectDownloadContract.Model proxyProvideSelectDownloadModel(
      SelectDownloadModule instance,
      SelectDownloadModel model) {
    return instance.provideSelectDownloadModel(model);
  }
}
