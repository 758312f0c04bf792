/*
 * Produces the share screen's Model for Dagger by first taking an HtmlShareModel from the supplied
 * provider and then passing it through HtmlShareModule's provider method. The constructor and
 * create() only store the two dependencies, so nothing is built until get() runs.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.HtmlShareContract;
import com.alnolio.pitaya.mvp.model.HtmlShareModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HtmlShareModule_ProvideHtmlShareModelFactory implements Factory<HtmlShareContract.Model> {
  private final HtmlShareModule module;

  /**
   * Source of the concrete model; get() asks it once per call.
   */
  private final Provider<HtmlShareModel> modelProvider;

  public HtmlShareModule_ProvideHtmlShareModelFactory(
      HtmlShareModule module,
      Provider<HtmlShareModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public HtmlShareContract.Model get() {
    // The provider is asked first, then the module's method; a null from the module ends in
    // NullPointerException rather than a null Model.
    return Preconditions.checkNotNull(
        module.provideHtmlShareModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HtmlShareContract.Model> create(
      HtmlShareModule module,
      Provider<HtmlShareModel> modelProvider) {
    return new HtmlShareModule_ProvideHtmlShareModelFactory(module, modelProvider);
  }

  /** Proxies {@link HtmlShareModule#provideHtmlShareModel(HtmlShareModel)}. */
  public static HtmlShareContract.Model proxyProvideHtmlShareModel(
      HtmlShareModule instance,
      HtmlShareModel model) {
    // Skips both the provider and the null check; the caller passes the model in directly.
    return instance.provideHtmlShareModel(model);
  }
}
