/*
 * Returns the view stored in an EditLogModule each time get() runs, with static helpers to
 * construct the factory or call provideEditLogView directly.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.EditLogContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EditLogModule_ProvideEditLogViewFactory
    implements Factory<EditLogContract.View> {
  private final EditLogModule module;

  public EditLogModule_ProvideEditLogViewFactory(EditLogModule module) {
    this.module = module;
  }

  @Override
  public EditLogContract.View get() {
    // Because the module keeps whatever view it was built with, a null view surfaces here as
    // NullPointerException instead of being injected.
    return Preconditions.checkNotNull(
        module.provideEditLogView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EditLogContract.View> create(EditLogModule module) {
    return new EditLogModule_ProvideEditLogViewFactory(module);
  }

  /**
   * Proxies {@link EditLogModule#provideEditLogView()}.
   */
  public static EditLogContract.View proxyProvideEditLogView(EditLogModule instance) {
    return instance.provideEditLogView();
  }
}
