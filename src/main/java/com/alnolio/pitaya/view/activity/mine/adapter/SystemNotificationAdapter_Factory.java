/*
 * Builds SystemNotificationAdapter instances for Dagger. Each get asks the provider for a Context,
 * constructs the adapter with it so its two row layouts are registered, then runs the members
 * injector on the new instance before returning it; create builds the factory from both
 * dependencies.
 */
package com.alnolio.pitaya.view.activity.mine.adapter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class SystemNotificationAdapter_Factory
    implements Factory<SystemNotificationAdapter> {
  private final MembersInjector<SystemNotificationAdapter>
      systemNotificationAdapterMembersInjector;

  private final Provider<Context> contextProvider;

  public SystemNotificationAdapter_Factory(
      MembersInjector<SystemNotificationAdapter>
          systemNotificationAdapterMembersInjector,
      Provider<Context> contextProvider) {
    // Active only when Java assertions are enabled; with them off, a null dependency is stored and
    // fails when get runs.
    assert systemNotificationAdapterMembersInjector != null;
    this.systemNotificationAdapterMembersInjector =
        systemNotificationAdapterMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public SystemNotificationAdapter get() {
    SystemNotificationAdapter instance =
        new SystemNotificationAdapter(contextProvider.get());
    // Runs after the constructor, so injected fields are unset during construction.
    systemNotificationAdapterMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<SystemNotificationAdapter> create(
      MembersInjector<SystemNotificationAdapter>
          systemNotificationAdapterMembersInjector,
      Provider<Context> contextProvider) {
    return new SystemNotificationAdapter_Factory(
        systemNotificationAdapterMembersInjector, contextProvider);
  }
}
