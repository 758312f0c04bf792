/*
 * Supplies AllPraiseContract.View to Dagger by returning the view held by the given
 * AllPraiseModule, through get with a null check or through the static proxy without one.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.AllPraiseContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AllPraiseModule_ProvideAllPraiseViewFactory implements Factory<AllPraiseContract.View> {
  private final AllPraiseModule module;

  public AllPraiseModule_ProvideAllPraiseViewFactory(AllPraiseModule module) {
    this.module = module;
  }

  @Override
  public AllPraiseContract.View get() {
    // A module built with a null view makes every call here throw with the message below.
    return Preconditions.checkNotNull(
        module.provideAllPraiseView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AllPraiseContract.View> create(AllPraiseModule module) {
    return new AllPraiseModule_ProvideAllPraiseViewFactory(module);
  }

  /** Proxies {@link AllPraiseModule#provideAllPraiseView()}. */
  public static AllPraiseContract.View proxyProvideAllPraiseView(AllPraiseModule instance) {
    return instance.provideAllPraiseView();
  }
}
