/*
 * Dagger factory producing a new TodayLiveAdapter per get call: the provided Context goes to the
 * constructor, then the members injector completes the instance before it is returned.
 */
package com.alnolio.pitaya.view.activity.course.adapter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class TodayLiveAdapter_Factory implements Factory<TodayLiveAdapter> {
  private final MembersInjector<TodayLiveAdapter> membersInjector;
  private final Provider<Context> contextProvider;

  public TodayLiveAdapter_Factory(
      MembersInjector<TodayLiveAdapter> membersInjector, Provider<Context> contextProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public TodayLiveAdapter get() {
    TodayLiveAdapter instance = new TodayLiveAdapter(contextProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static helper that only stores both arguments in a new factory; the Context is not requested
   * until get.
   */
  public static Factory<TodayLiveAdapter> create(
      MembersInjector<TodayLiveAdapter> membersInjector, Provider<Context> contextProvider) {
    return new TodayLiveAdapter_Factory(membersInjector, contextProvider);
  }
}
