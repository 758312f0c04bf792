/*
 * Wraps MessageCenterModule.provideMessageCenterView() as a Factory of MessageCenterContract.View;
 * each get() delegates to the same module instance, so the view is whatever that module returns at
 * call time.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.MessageCenterContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MessageCenterModule_ProvideMessageCenterViewFactory implements Factory<MessageCenterContract.View> {
  private final MessageCenterModule module;

  public MessageCenterModule_ProvideMessageCenterViewFactory(MessageCenterModule module) {
    this.module = module;
  }

  @Override
  public MessageCenterContract.View get() {
    // Fails fast with NullPointerException and this message when the module returns null.
    return Preconditions.checkNotNull(
        module.provideMessageCenterView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MessageCenterContract.View> create(MessageCenterModule module) {
    return new MessageCenterModule_ProvideMessageCenterViewFactory(module);
  }

  /** Proxies {@link MessageCenterModule#provideMessageCenterView()}. */
  public static MessageCenterContract.View proxyProvideMessageCenterView(
      MessageCenterModule instance) {
    // Unlike get(), this static path passes a null result through unchecked.
    return instance.provideMessageCenterView();
  }
}
