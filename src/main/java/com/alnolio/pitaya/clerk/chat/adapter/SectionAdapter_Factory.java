/*
 * A Dagger factory that builds a new SectionAdapter on each get() call. It passes in the
 * provider's Context and then applies member injection.
 */
package com.alnolio.pitaya.clerk.chat.adapter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class SectionAdapter_Factory implements Factory<SectionAdapter> {
  private final MembersInjector<SectionAdapter> membersInjector;

  private final Provider<Context> contextProvider;

  public SectionAdapter_Factory(MembersInjector<SectionAdapter> membersInjector, Provider<Context> contextProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    // Both providers are stored as given; the asserts only check them when assertions are enabled.
    this.contextProvider = contextProvider;
  }

  @Override
  public SectionAdapter get() {
    // The Context comes from the provider on every call, and injection runs on the finished
    // object.
    SectionAdapter instance = new SectionAdapter(contextProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<SectionAdapter> create(MembersInjector<SectionAdapter> membersInjector, Provider<Context> contextProvider) {
    return new SectionAdapter_Factory(membersInjector, contextProvider);
  }
}
