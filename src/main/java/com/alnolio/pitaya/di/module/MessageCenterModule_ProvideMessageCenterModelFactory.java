/*
 * Builds the MessageCenterContract.Model binding by pulling a MessageCenterModel from its provider
 * and passing it through the module's provide method. The module and provider are fixed at
 * construction and shared by all get() calls, so any reuse of one model depends on the provider
 * handed in, not on this class.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.MessageCenterContract;
import com.alnolio.pitaya.mvp.model.MessageCenterModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MessageCenterModule_ProvideMessageCenterModelFactory implements Factory<MessageCenterContract.Model> {
  private final MessageCenterModule module;

  private final Provider<MessageCenterModel> modelProvider;

  public MessageCenterModule_ProvideMessageCenterModelFactory(
      MessageCenterModule module,
      Provider<MessageCenterModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MessageCenterContract.Model get() {
    // The provider is resolved first, on each call; a null from the module raises
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideMessageCenterModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MessageCenterContract.Model> create(
      MessageCenterModule module,
      Provider<MessageCenterModel> modelProvider) {
    return new MessageCenterModule_ProvideMessageCenterModelFactory(module, modelProvider);
  }

  /** Proxies {@link MessageCenterModule#provideMessageCenterModel(MessageCenterModel)}. */
  public static MessageCenterContract.Model proxyProvideMessageCenterModel(
      MessageCenterModule instance,
      MessageCenterModel model) {
    return instance.provideMessageCenterModel(model);
  }
}
