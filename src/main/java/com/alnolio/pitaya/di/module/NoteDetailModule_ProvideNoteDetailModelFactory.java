/*
 * Provides NoteDetailContract.Model by fetching a NoteDetailModel from the stored provider and
 * passing it through NoteDetailModule.provideNoteDetailModel on every get(). Nothing is cached, so
 * two get() calls ask the provider twice.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.NoteDetailContract;
import com.alnolio.pitaya.mvp.model.NoteDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NoteDetailModule_ProvideNoteDetailModelFactory implements Factory<NoteDetailContract.Model> {
  private final NoteDetailModule module;

  private final Provider<NoteDetailModel> modelProvider;

  public NoteDetailModule_ProvideNoteDetailModelFactory(
      NoteDetailModule module,
      Provider<NoteDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public NoteDetailContract.Model get() {
    // The provider runs before the module; a null at the end throws NullPointerException with this
    // message.
    return Preconditions.checkNotNull(
        module.provideNoteDetailModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NoteDetailContract.Model> create(
      NoteDetailModule module,
      Provider<NoteDetailModel> modelProvider) {
    return new NoteDetailModule_ProvideNoteDetailModelFactory(module, modelProvider);
  }

  /** Proxies {@link NoteDetailModule#provideNoteDetailModel(NoteDetailModel)}. */
  public static NoteDetailContract.Model proxyProvideNoteDetailModel(
      NoteDetailModule instance,
      NoteDetailModel model) {
    // Static variant that takes the model directly and omits the null check.
    return instance.provideNoteDetailModel(model);
  }
}
