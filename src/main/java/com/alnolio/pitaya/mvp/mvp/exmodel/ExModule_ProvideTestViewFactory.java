/*
 * Factory that supplies ExContract.View by returning the view held by the given ExModule. get
 * rejects a null view, and the static proxy skips that check.
 */
package com.alnolio.pitaya.mvp.mvp.exmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ExModule_ProvideTestViewFactory implements Factory<ExContract.View> {
  private final ExModule module;

  public ExModule_ProvideTestViewFactory(ExModule module) {
    this.module = module;
  }

  @Override
  public ExContract.View get() {
    // A module created with a null view fails here with a NullPointerException, not later inside
    // the presenter.
    return Preconditions.checkNotNull(
        module.provideTestView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ExContract.View> create(ExModule module) {
    return new ExModule_ProvideTestViewFactory(module);
  }

  public static ExContract.View proxyProvideTestView(ExModule instance) {
    return instance.provideTestView();
  }
}
