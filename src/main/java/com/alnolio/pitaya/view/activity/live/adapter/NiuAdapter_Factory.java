/*
 * Supplies NiuAdapter instances to Dagger. Each get call pulls a Context from the provider, builds
 * a fresh adapter and then runs the members injector on it, so construction comes before member
 * injection. create simply forwards to the constructor.
 */
package com.alnolio.pitaya.view.activity.live.adapter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class NiuAdapter_Factory implements Factory<NiuAdapter> {
  private final MembersInjector<NiuAdapter> membersInjector;

  private final Provider<Context> contextProvider;

  public NiuAdapter_Factory(
      MembersInjector<NiuAdapter> membersInjector, Provider<Context> contextProvider) {
    // These checks run only when Java assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public NiuAdapter get() {
    NiuAdapter instance = new NiuAdapter(contextProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<NiuAdapter> create(
      MembersInjector<NiuAdapter> membersInjector, Provider<Context> contextProvider) {
    return new NiuAdapter_Factory(membersInjector, contextProvider);
  }
}
