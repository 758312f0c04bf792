/*
 * Supplies ChatContract.View by calling ChatModule.provideChatView(). get() refuses null. The
 * static proxy returns the module's value unchecked.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.ChatContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChatModule_ProvideChatViewFactory implements Factory<ChatContract.View> {
  private final ChatModule module;

  public ChatModule_ProvideChatViewFactory(ChatModule module) {
    this.module = module;
  }

  @Override
  public ChatContract.View get() {
    // ChatModule returns the view passed to its constructor. If that was null, this line throws a
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideChatView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ChatContract.View> create(ChatModule module) {
    return new ChatModule_ProvideChatViewFactory(module);
  }

  /** Proxies {@link ChatModule#provideChatView()}. */
  public static ChatContract.View proxyProvideChatView(ChatModule instance) {
    return instance.provideChatView();
  }
}
