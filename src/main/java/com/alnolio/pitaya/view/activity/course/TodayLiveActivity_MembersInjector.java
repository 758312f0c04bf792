/*
 * Fills TodayLiveActivity's injected fields: the base-class injector runs first, then the helper
 * and adapter fields receive values from their providers. create is a static factory equal to
 * calling the constructor.
 */
package com.alnolio.pitaya.view.activity.course;

import com.alnolio.pitaya.view.activity.base.activity.BaseActivity;
import com.alnolio.pitaya.view.activity.course.adapter.TodayLiveAdapter;
import com.alnolio.pitaya.view.activity.course.presenter.TodayLiveHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TodayLiveActivity_MembersInjector
    implements MembersInjector<TodayLiveActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<TodayLiveHelper> mHelperProvider;
  private final Provider<TodayLiveAdapter> mAdapterProvider;

  public TodayLiveActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<TodayLiveHelper> mHelperProvider,
      Provider<TodayLiveAdapter> mAdapterProvider) {
    // These asserts check only when Java assertions are enabled; otherwise a null provider
    // surfaces later, at injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mHelperProvider != null;
    this.mHelperProvider = mHelperProvider;
    assert mAdapterProvider != null;
    this.mAdapterProvider = mAdapterProvider;
  }

  @Override
  public void injectMembers(TodayLiveActivity instance) {
    // Rejects a null activity explicitly before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // Each call asks the providers again, so whether the same helper or adapter is shared depends
    // on their scope.
    instance.mHelper = mHelperProvider.get();
    instance.mAdapter = mAdapterProvider.get();
  }

  public static MembersInjector<TodayLiveActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<TodayLiveHelper> mHelperProvider,
      Provider<TodayLiveAdapter> mAdapterProvider) {
    return new TodayLiveActivity_MembersInjector(
        supertypeInjector, mHelperProvider, mAdapterProvider);
  }
}
