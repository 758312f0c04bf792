/*
 * Turns a Provider of MyNoteModel into a Factory of MyNoteContract.Model by passing each provided
 * model through MyNoteModule.provideMyNoteModel, which returns it unchanged. Nothing is cached, so
 * each get() asks the provider again.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.MyNoteContract;
import com.alnolio.pitaya.mvp.model.MyNoteModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyNoteModule_ProvideMyNoteModelFactory implements Factory<MyNoteContract.Model> {
  private final MyNoteModule module;

  private final Provider<MyNoteModel> modelProvider;

  public MyNoteModule_ProvideMyNoteModelFactory(
      MyNoteModule module,
      Provider<MyNoteModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MyNoteContract.Model get() {
    // A null from either step ends in a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.provideMyNoteModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MyNoteContract.Model> create(
      MyNoteModule module,
      Provider<MyNoteModel> modelProvider) {
    return new MyNoteModule_ProvideMyNoteModelFactory(module, modelProvider);
  }

  /** Proxies {@link MyNoteModule#provideMyNoteModel(MyNoteModel)}. */
  public static MyNoteContract.Model proxyProvideMyNoteModel(
      MyNoteModule instance,
      MyNoteModel model) {
    // Direct delegate that returns whatever the module gives back, null included.
    return instance.provideMyNoteModel(model);
  }
}
