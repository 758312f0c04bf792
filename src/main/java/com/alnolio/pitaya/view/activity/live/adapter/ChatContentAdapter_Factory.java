/*
 * Builds a new ChatContentAdapter on each get call by taking a Context from the provider, passing
 * it to the constructor, and then letting the members injector fill the adapter's injected fields.
 * Nothing is cached here, so every call returns a separate adapter.
 */
package com.alnolio.pitaya.view.activity.live.adapter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatContentAdapter_Factory implements Factory<ChatContentAdapter> {
  private final MembersInjector<ChatContentAdapter> membersInjector;

  private final Provider<Context> contextProvider;

  public ChatContentAdapter_Factory(
      MembersInjector<ChatContentAdapter> membersInjector, Provider<Context> contextProvider) {
    // These asserts run only when JVM assertions are enabled. Without them, a null argument is
    // stored and fails with a NullPointerException on the first get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public ChatContentAdapter get() {
    ChatContentAdapter instance = new ChatContentAdapter(contextProvider.get());
    // Member injection runs after construction, so the constructor must not depend on injected
    // fields.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ChatContentAdapter> create(
      MembersInjector<ChatContentAdapter> membersInjector, Provider<Context> contextProvider) {
    return new ChatContentAdapter_Factory(membersInjector, contextProvider);
  }
}
