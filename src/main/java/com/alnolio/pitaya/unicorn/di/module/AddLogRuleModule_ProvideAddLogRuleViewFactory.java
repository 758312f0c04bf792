/*
 * Supplies the AddLogRuleContract.View held by an AddLogRuleModule, either through get() on a
 * factory made by create or through the static proxy.
 */
package com.alnolio.pitaya.unicorn.di.module;

import com.alnolio.pitaya.unicorn.mvp.contract.AddLogRuleContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddLogRuleModule_ProvideAddLogRuleViewFactory
  implements Factory<AddLogRuleContract.View> {
  private final AddLogRuleModule module;

  public AddLogRuleModule_ProvideAddLogRuleViewFactory(AddLogRuleModule module) {
    this.module = module;
  }

  @Override
  public AddLogRuleContract.View get() {
    // If the module was built with a null view, this throws a NullPointerException, because the
    // provider method is not marked nullable.
    return Preconditions.checkNotNull(
        module.provideAddLogRuleView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AddLogRuleContract.View> create(AddLogRuleModule module) {
    return new AddLogRuleModule_ProvideAddLogRuleViewFactory(module);
  }

  /** Proxies {@link AddLogRuleModule#provideAddLogRuleView()}. */
  public static AddLogRuleContract.View proxyProvideAddLogRuleView(AddLogRuleModule instance) {
    return instance.provideAddLogRuleView();
  }
}
