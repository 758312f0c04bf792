/*
 * Dagger factory for ChatPresenter. get asks the view provider for a view on each call and builds
 * a new presenter, while newChatPresenter takes the view directly. No fields are injected, so the
 * constructor is the whole setup.
 */
package com.alnolio.pitaya.mvp.presenter;

import com.alnolio.pitaya.mvp.contract.ChatContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatPresenter_Factory implements Factory<ChatPresenter> {
  private final Provider<ChatContract.View> rootViewProvider;

  public ChatPresenter_Factory(Provider<ChatContract.View> rootViewProvider) {
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public ChatPresenter get() {
    return new ChatPresenter(rootViewProvider.get());
  }

  public static Factory<ChatPresenter> create(Provider<ChatContract.View> rootViewProvider) {
    return new ChatPresenter_Factory(rootViewProvider);
  }

  /**
   * Proxies {@link ChatPresenter#ChatPresenter(ChatContract.View)}
   */
  public static ChatPresenter newChatPresenter(ChatContract.View rootView) {
    return new ChatPresenter(rootView);
  }
}
