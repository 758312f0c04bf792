/*
 * A Dagger factory that builds a new TurnDialogAdapter on each get() call. It takes the Context
 * from its provider and then runs the members injector on the adapter.
 */
package com.alnolio.pitaya.clerk.chat.adapter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class TurnDialogAdapter_Factory implements Factory<TurnDialogAdapter> {
  private final MembersInjector<TurnDialogAdapter> membersInjector;

  private final Provider<Context> contextProvider;

  public TurnDialogAdapter_Factory(MembersInjector<TurnDialogAdapter> membersInjector, Provider<Context> contextProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    // The asserts only check when assertions are enabled, so a null provider is otherwise stored
    // as is.
    this.contextProvider = contextProvider;
  }

  @Override
  public TurnDialogAdapter get() {
    // The Context is fetched per call, and injection runs after construction.
    TurnDialogAdapter instance = new TurnDialogAdapter(contextProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<TurnDialogAdapter> create(MembersInjector<TurnDialogAdapter> membersInjector, Provider<Context> contextProvider) {
    return new TurnDialogAdapter_Factory(membersInjector, contextProvider);
  }
}
