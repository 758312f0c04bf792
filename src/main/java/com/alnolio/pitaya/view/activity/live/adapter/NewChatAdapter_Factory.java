/*
 * Supplies NewChatAdapter instances to Dagger. Each get call takes a Context from the provider,
 * constructs a new adapter with it, then passes the instance to the members injector, so
 * construction always comes before member injection. The static create method only wraps the
 * constructor.
 */
package com.alnolio.pitaya.view.activity.live.adapter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewChatAdapter_Factory implements Factory<NewChatAdapter> {
  private final MembersInjector<NewChatAdapter> membersInjector;

  private final Provider<Context> mContextProvider;

  public NewChatAdapter_Factory(
      MembersInjector<NewChatAdapter> membersInjector, Provider<Context> mContextProvider) {
    // These null checks run only when Java assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert mContextProvider != null;
    this.mContextProvider = mContextProvider;
  }

  @Override
  public NewChatAdapter get() {
    NewChatAdapter instance = new NewChatAdapter(mContextProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<NewChatAdapter> create(
      MembersInjector<NewChatAdapter> membersInjector, Provider<Context> mContextProvider) {
    return new NewChatAdapter_Factory(membersInjector, mContextProvider);
  }
}
