/*
 * Builds a NewsAdapter for Dagger in two steps. On each get, a Context from the provider is passed
 * to the constructor, then the members injector fills the new adapter's injected fields. create
 * only wraps the constructor.
 */
package com.alnolio.pitaya.view.activity.news;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewsAdapter_Factory implements Factory<NewsAdapter> {
  private final MembersInjector<NewsAdapter> membersInjector;

  private final Provider<Context> contextProvider;

  public NewsAdapter_Factory(
      MembersInjector<NewsAdapter> membersInjector, Provider<Context> contextProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    // Both dependencies are checked only when assertions are enabled.
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public NewsAdapter get() {
    NewsAdapter instance = new NewsAdapter(contextProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<NewsAdapter> create(
      MembersInjector<NewsAdapter> membersInjector, Provider<Context> contextProvider) {
    return new NewsAdapter_Factory(membersInjector, contextProvider);
  }
}
