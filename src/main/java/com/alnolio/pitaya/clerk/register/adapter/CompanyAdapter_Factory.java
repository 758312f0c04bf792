/*
 * Builds CompanyAdapter instances for injection: get() reads a Context from contextProvider for
 * the constructor, then hands the new adapter to membersInjector, so field injection always
 * follows construction.
 */
package com.alnolio.pitaya.clerk.register.adapter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class CompanyAdapter_Factory implements Factory<CompanyAdapter> {
  private final MembersInjector<CompanyAdapter> membersInjector;

  private final Provider<Context> contextProvider;

  public CompanyAdapter_Factory(
      MembersInjector<CompanyAdapter> membersInjector, Provider<Context> contextProvider) {
    // These checks run only when Java assertions are enabled; otherwise a null argument is stored
    // and fails later inside get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public CompanyAdapter get() {
    CompanyAdapter instance = new CompanyAdapter(contextProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<CompanyAdapter> create(
      MembersInjector<CompanyAdapter> membersInjector, Provider<Context> contextProvider) {
    return new CompanyAdapter_Factory(membersInjector, contextProvider);
  }
}
