/*
 * Produces the MessageContract.Model binding: each get() fetches a MessageModel from the stored
 * provider and routes it through MessageModule.provideMessageModel, which hands it back unchanged.
 * No caching happens here, so repeat calls repeat both steps.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.MessageContract;
import com.alnolio.pitaya.mvp.model.MessageModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MessageModule_ProvideMessageModelFactory implements Factory<MessageContract.Model> {
  private final MessageModule module;

  private final Provider<MessageModel> modelProvider;

  public MessageModule_ProvideMessageModelFactory(
      MessageModule module,
      Provider<MessageModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MessageContract.Model get() {
    // A null from the provider passes through provideMessageModel untouched and ends here as a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideMessageModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MessageContract.Model> create(
      MessageModule module,
      Provider<MessageModel> modelProvider) {
    return new MessageModule_ProvideMessageModelFactory(module, modelProvider);
  }

  /** Proxies {@link MessageModule#provideMessageModel(MessageModel)}. */
  public static MessageContract.Model proxyProvideMessageModel(
      MessageModule instance,
      MessageModel model) {
    // Skips the null check, so a null model is returned as is.
    return instance.provideMessageModel(model);
  }
}
