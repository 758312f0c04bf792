/*
 * Fills a SearchActivity's injected fields: the supertype injector first fills what BaseActivity
 * needs, then mHelper and mAdapter are taken from their providers. All three collaborators are
 * fixed at construction, and create is a static factory for the same constructor.
 */
package com.alnolio.pitaya.clerk.chat;

import com.alnolio.pitaya.clerk.chat.adapter.SearchContactAdapter;
import com.alnolio.pitaya.clerk.chat.presenter.SearchContactHelper;
import com.alnolio.pitaya.view.activity.base.activity.BaseActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchActivity_MembersInjector implements MembersInjector<SearchActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<SearchContactHelper> mHelperProvider;
  private final Provider<SearchContactAdapter> mAdapterProvider;

  public SearchActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<SearchContactHelper> mHelperProvider,
      Provider<SearchContactAdapter> mAdapterProvider) {
    // Each assert fires only when the JVM runs with assertions on; otherwise a null argument is
    // stored and shows up only when injectMembers uses it.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mHelperProvider != null;
    this.mHelperProvider = mHelperProvider;
    assert mAdapterProvider != null;
    this.mAdapterProvider = mAdapterProvider;
  }

  @Override
  public void injectMembers(SearchActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base class is injected before the subclass fields, so BaseActivity's injected state is
    // in place by the time mHelper and mAdapter are set.
    supertypeInjector.injectMembers(instance);
    // Each injection asks the provider anew, so whether two activities share one helper depends on
    // the provider's scope.
    instance.mHelper = mHelperProvider.get();
    instance.mAdapter = mAdapterProvider.get();
  }

  public static MembersInjector<SearchActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<SearchContactHelper> mHelperProvider,
      Provider<SearchContactAdapter> mAdapterProvider) {
    return new SearchActivity_MembersInjector(supertypeInjector, mHelperProvider, mAdapterProvider);
  }
}
