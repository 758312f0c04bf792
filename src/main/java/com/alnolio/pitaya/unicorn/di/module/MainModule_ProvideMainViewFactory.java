/*
 * Supplies the MainContract.View kept in a MainModule to Dagger by calling provideMainView on each
 * get().
 */
package com.alnolio.pitaya.unicorn.di.module;

import com.alnolio.pitaya.unicorn.mvp.contract.MainContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainModule_ProvideMainViewFactory implements Factory<MainContract.View> {
  private final MainModule module;

  public MainModule_ProvideMainViewFactory(MainModule module) {
    this.module = module;
  }

  @Override
  public MainContract.View get() {
    // A MainModule built with a null view makes this throw NullPointerException with the message
    // below, so the failure shows at injection rather than at later use.
    return Preconditions.checkNotNull(
        module.provideMainView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MainContract.View> create(MainModule module) {
    return new MainModule_ProvideMainViewFactory(module);
  }

  /** Proxies {@link MainModule#provideMainView()}. */
  public static MainContract.View proxyProvideMainView(MainModule instance) {
    return instance.provideMainView();
  }
}
