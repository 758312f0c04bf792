/*
 * A Dagger factory that builds a new BindUsersAdapter on each get() call. It fetches the Context
 * from its provider and then runs the members injector on the new object.
 */
package com.alnolio.pitaya.clerk.chat.adapter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class BindUsersAdapter_Factory implements Factory<BindUsersAdapter> {
  private final MembersInjector<BindUsersAdapter> membersInjector;

  private final Provider<Context> contextProvider;

  public BindUsersAdapter_Factory(MembersInjector<BindUsersAdapter> membersInjector, Provider<Context> contextProvider) {
    // These asserts run only when assertions are enabled; otherwise a null provider is stored
    // without any check.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public BindUsersAdapter get() {
    // The Context is fetched from the provider on every call. Member injection runs after the
    // constructor has finished.
    BindUsersAdapter instance = new BindUsersAdapter(contextProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<BindUsersAdapter> create(MembersInjector<BindUsersAdapter> membersInjector, Provider<Context> contextProvider) {
    return new BindUsersAdapter_Factory(membersInjector, contextProvider);
  }
}
