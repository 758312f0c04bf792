/*
 * Dagger factory that builds a NewsHelper with its no-argument constructor and then runs the
 * members injector on it, so the returned helper already has its injected fields set.
 */
package com.alnolio.pitaya.view.activity.news.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class NewsHelper_Factory implements Factory<NewsHelper> {
  private final MembersInjector<NewsHelper> membersInjector;

  public NewsHelper_Factory(MembersInjector<NewsHelper> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public NewsHelper get() {
    NewsHelper instance = new NewsHelper();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<NewsHelper> create(MembersInjector<NewsHelper> membersInjector) {
    return new NewsHelper_Factory(membersInjector);
  }
}
