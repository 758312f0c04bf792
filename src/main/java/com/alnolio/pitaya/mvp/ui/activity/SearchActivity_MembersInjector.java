/*
 * Dagger member injector for SearchActivity: injectMembers asks one provider for the presenter and
 * another for the SearchContactAdapter, then stores each on the activity. Nothing is built before
 * injectMembers runs.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import com.alnolio.pitaya.mvp.presenter.SearchPresenter;
import com.alnolio.pitaya.mvp.ui.adapter.SearchContactAdapter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchActivity_MembersInjector implements MembersInjector<SearchActivity> {
  private final Provider<SearchPresenter> mPresenterProvider;

  private final Provider<SearchContactAdapter> mAdapterProvider;

  public SearchActivity_MembersInjector(
      Provider<SearchPresenter> mPresenterProvider,
      Provider<SearchContactAdapter> mAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<SearchActivity> create(
      Provider<SearchPresenter> mPresenterProvider,
      Provider<SearchContactAdapter> mAdapterProvider) {
    return new SearchActivity_MembersInjector(mPresenterProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(SearchActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  /**
   * Direct field write; being static, it lets the adapter be set without an injector instance, and
   * it does not check for null.
   */
  public static void injectMAdapter(SearchActivity instance, SearchContactAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
