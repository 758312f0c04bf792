/*
 * Builds ServcenterChatAdapter instances for Dagger. get obtains a Context from the provider,
 * constructs the adapter with it, then runs the members injector on the instance; create is the
 * static entry taking the same two dependencies. The factory itself makes a new adapter on every
 * get.
 */
package com.alnolio.pitaya.view.activity.mine.adapter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServcenterChatAdapter_Factory
    implements Factory<ServcenterChatAdapter> {
  private final MembersInjector<ServcenterChatAdapter>
      servcenterChatAdapterMembersInjector;

  private final Provider<Context> contextProvider;

  public ServcenterChatAdapter_Factory(
      MembersInjector<ServcenterChatAdapter>
          servcenterChatAdapterMembersInjector,
      Provider<Context> contextProvider) {
    // These checks run only with Java assertions enabled; otherwise a null is kept and fails
    // inside get.
    assert servcenterChatAdapterMembersInjector != null;
    this.servcenterChatAdapterMembersInjector =
        servcenterChatAdapterMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public ServcenterChatAdapter get() {
    // The adapter's constructor registers its row layouts, so they are in place before members
    // injection runs.
    ServcenterChatAdapter instance =
        new ServcenterChatAdapter(contextProvider.get());
    // Injection follows construction, so fields it fills are not set while the constructor runs.
    servcenterChatAdapterMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ServcenterChatAdapter> create(
      MembersInjector<ServcenterChatAdapter>
          servcenterChatAdapterMembersInjector,
      Provider<Context> contextProvider) {
    return new ServcenterChatAdapter_Factory(
        servcenterChatAdapterMembersInjector, contextProvider);
  }
}
