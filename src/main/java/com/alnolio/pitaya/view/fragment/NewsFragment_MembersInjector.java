/*
 * Fills a NewsFragment's injected field: after the BaseFragment injector runs, one NewsHelper is
 * taken from the provider and stored in mNewsHelper.
 */
package com.alnolio.pitaya.view.fragment;

import com.alnolio.pitaya.view.activity.news.presenter.NewsHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewsFragment_MembersInjector implements MembersInjector<NewsFragment> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<NewsHelper> mNewsHelperProvider;

  public NewsFragment_MembersInjector(MembersInjector<BaseFragment> supertypeInjector,
      Provider<NewsHelper> mNewsHelperProvider) {
    // These are Java asserts, checked only when assertions are enabled.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mNewsHelperProvider != null;
    this.mNewsHelperProvider = mNewsHelperProvider;
  }

  @Override
  public void injectMembers(NewsFragment instance) {
    // A null fragment is rejected before the base injector or provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base fields are filled before mNewsHelper, so the BaseFragment part is ready first.
    supertypeInjector.injectMembers(instance);
    instance.mNewsHelper = mNewsHelperProvider.get();
  }

  public static MembersInjector<NewsFragment> create(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<NewsHelper> mNewsHelperProvider) {
    return new NewsFragment_MembersInjector(supertypeInjector, mNewsHelperProvider);
  }
}
