/*
 * Makes the MyNoteContract.View held by a MyNoteModule available as a Factory, delegating to
 * provideMyNoteView() on each get().
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.MyNoteContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyNoteModule_ProvideMyNoteViewFactory implements Factory<MyNoteContract.View> {
  private final MyNoteModule module;

  public MyNoteModule_ProvideMyNoteViewFactory(MyNoteModule module) {
    this.module = module;
  }

  @Override
  public MyNoteContract.View get() {
    // The module hands back its view field, so a null passed to its constructor is caught here
    // with this message.
    return Preconditions.checkNotNull(
        module.provideMyNoteView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MyNoteContract.View> create(MyNoteModule module) {
    return new MyNoteModule_ProvideMyNoteViewFactory(module);
  }

  /** Proxies {@link MyNoteModule#provideMyNoteView()}. */
  public static MyNoteContract.View proxyProvideMyNoteView(MyNoteModule instance) {
    // No null check on this path.
    return instance.provideMyNoteView();
  }
}
