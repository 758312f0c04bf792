/*
 * Makes the NoteDetailContract.View kept by a NoteDetailModule available as a Factory that
 * consults the module on each get().
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.NoteDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NoteDetailModule_ProvideNoteDetailViewFactory implements Factory<NoteDetailContract.View> {
  private final NoteDetailModule module;

  public NoteDetailModule_ProvideNoteDetailViewFactory(NoteDetailModule module) {
    this.module = module;
  }

  @Override
  public NoteDetailContract.View get() {
    // A null view stored in the module is reported here as a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(
        module.provideNoteDetailView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NoteDetailContract.View> create(NoteDetailModule module) {
    return new NoteDetailModule_ProvideNoteDetailViewFactory(module);
  }

  /** Proxies {@link NoteDetailModule#provideNoteDetailView()}. */
  public static NoteDetailContract.View proxyProvideNoteDetailView(NoteDetailModule instance) {
    // Same call without the null check.
    return instance.provideNoteDetailView();
  }
}
