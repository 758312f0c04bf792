/*
 * Dagger factory for SearchRelativeAdapter: each get call creates a new adapter from the provided
 * Context and then applies the members injector, so field injection always follows construction.
 */
package com.alnolio.pitaya.view.activity.course.adapter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchRelativeAdapter_Factory implements Factory<SearchRelativeAdapter> {
  private final MembersInjector<SearchRelativeAdapter> membersInjector;
  private final Provider<Context> contextProvider;

  public SearchRelativeAdapter_Factory(
      MembersInjector<SearchRelativeAdapter> membersInjector, Provider<Context> contextProvider) {
    // Checked only when assertions are enabled; otherwise null arguments are kept and fail inside
    // get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public SearchRelativeAdapter get() {
    SearchRelativeAdapter instance = new SearchRelativeAdapter(contextProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Wraps the two arguments in a new factory without resolving either of them.
   */
  public static Factory<SearchRelativeAdapter> create(
      MembersInjector<SearchRelativeAdapter> membersInjector, Provider<Context> contextProvider) {
    return new SearchRelativeAdapter_Factory(membersInjector, contextProvider);
  }
}
