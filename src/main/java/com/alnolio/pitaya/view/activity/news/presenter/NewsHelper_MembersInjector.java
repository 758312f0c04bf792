/*
 * Dagger members injector that fills NewsHelper's injected fields: it first delegates to the
 * injector for BaseHelper<NewsView>, then sets mNewsDataStore and mSystemService from their
 * providers. Each injectMembers call asks every provider again, so whether instances are shared
 * depends on how the providers are scoped.
 */
package com.alnolio.pitaya.view.activity.news.presenter;

import com.alnolio.data.repository.service.news.NewsDataStore;
import com.alnolio.pitaya.support.service.SystemService;
import com.alnolio.pitaya.view.activity.base.presenter.BaseHelper;
import com.alnolio.pitaya.view.activity.news.modelview.NewsView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewsHelper_MembersInjector implements MembersInjector<NewsHelper> {
  private final MembersInjector<BaseHelper<NewsView>> supertypeInjector;
  private final Provider<NewsDataStore> mNewsDataStoreProvider;
  private final Provider<SystemService> mSystemServiceProvider;

  public NewsHelper_MembersInjector(
      MembersInjector<BaseHelper<NewsView>> supertypeInjector,
      Provider<NewsDataStore> mNewsDataStoreProvider,
      Provider<SystemService> mSystemServiceProvider) {
    // These assert checks run only when Java assertions are enabled; otherwise a null provider is
    // stored and throws when get() is called on it.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mNewsDataStoreProvider != null;
    this.mNewsDataStoreProvider = mNewsDataStoreProvider;
    assert mSystemServiceProvider != null;
    this.mSystemServiceProvider = mSystemServiceProvider;
  }

  @Override
  public void injectMembers(NewsHelper instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are injected before the subclass fields, superclass first.
    supertypeInjector.injectMembers(instance);
    instance.mNewsDataStore = mNewsDataStoreProvider.get();
    instance.mSystemService = mSystemServiceProvider.get();
  }

  public static MembersInjector<NewsHelper> create(
      MembersInjector<BaseHelper<NewsView>> supertypeInjector,
      Provider<NewsDataStore> mNewsDataStoreProvider,
      Provider<SystemService> mSystemServiceProvider) {
    return new NewsHelper_MembersInjector(
        supertypeInjector, mNewsDataStoreProvider, mSystemServiceProvider);
  }
}
