/*
 * Hands the share screen's View to Dagger by asking HtmlShareModule for the reference it was built
 * with.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.HtmlShareContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HtmlShareModule_ProvideHtmlShareViewFactory implements Factory<HtmlShareContract.View> {
  private final HtmlShareModule module;

  public HtmlShareModule_ProvideHtmlShareViewFactory(HtmlShareModule module) {
    this.module = module;
  }

  @Override
  public HtmlShareContract.View get() {
    // The module returns its stored constructor argument, so a module created with a null View
    // makes this throw NullPointerException on first use.
    return Preconditions.checkNotNull(
        module.provideHtmlShareView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HtmlShareContract.View> create(HtmlShareModule module) {
    return new HtmlShareModule_ProvideHtmlShareViewFactory(module);
  }

  /** Proxies {@link HtmlShareModule#provideHtmlShareView()}. */
  public static HtmlShareContract.View proxyProvideHtmlShareView(HtmlShareModule instance) {
    // Returns the module's value unchecked, so a null View passes straight through here.
    return instance.provideHtmlShareView();
  }
}
