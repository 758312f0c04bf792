/*
 * Builds TurnMsgAdapter instances for dependency injection: get constructs each adapter with a
 * Context from the provider, then runs the members injector on it so field dependencies are filled
 * before the adapter is returned.
 */
package com.alnolio.pitaya.clerk.chat.adapter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class TurnMsgAdapter_Factory implements Factory<TurnMsgAdapter> {
  private final MembersInjector<TurnMsgAdapter> membersInjector;

  private final Provider<Context> contextProvider;

  public TurnMsgAdapter_Factory(MembersInjector<TurnMsgAdapter> membersInjector, Provider<Context> contextProvider) {
    // These null checks run only when Java assertions are enabled; otherwise a null argument
    // surfaces later, inside get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public TurnMsgAdapter get() {
    TurnMsgAdapter instance = new TurnMsgAdapter(contextProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<TurnMsgAdapter> create(MembersInjector<TurnMsgAdapter> membersInjector, Provider<Context> contextProvider) {
    return new TurnMsgAdapter_Factory(membersInjector, contextProvider);
  }
}
