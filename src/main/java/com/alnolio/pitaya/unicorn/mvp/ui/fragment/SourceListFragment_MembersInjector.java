/*
 * Fills a SourceListFragment's two injected fields: mPresenter through the base fragment's
 * injector, and mSourceListAdapter directly. Each injectMembers call takes one value from each
 * provider, presenter first.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.fragment;

import com.alnolio.pitaya.unicorn.mvp.presenter.SourceListPresenter;
import com.alnolio.pitaya.unicorn.mvp.ui.adapter.SourceListAdapter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SourceListFragment_MembersInjector implements MembersInjector<SourceListFragment> {
  /**
   * Feeds mPresenter, which is set through BaseFragment_MembersInjector rather than by this class.
   */
  private final Provider<SourceListPresenter> mPresenterProvider;

  private final Provider<SourceListAdapter> mSourceListAdapterProvider;

  public SourceListFragment_MembersInjector(
      Provider<SourceListPresenter> mPresenterProvider,
      Provider<SourceListAdapter> mSourceListAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mSourceListAdapterProvider = mSourceListAdapterProvider;
  }

  /**
   * Static factory matching the constructor. The providers are only kept here and are not queried
   * until injectMembers runs.
   */
  public static MembersInjector<SourceListFragment> create(
      Provider<SourceListPresenter> mPresenterProvider,
      Provider<SourceListAdapter> mSourceListAdapterProvider) {
    return new SourceListFragment_MembersInjector(mPresenterProvider, mSourceListAdapterProvider);
  }

  @Override
  public void injectMembers(SourceListFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMSourceListAdapter(instance, mSourceListAdapterProvider.get());
  }

  public static void injectMSourceListAdapter(
      SourceListFragment instance,
      SourceListAdapter mSourceListAdapter) {
    // A plain field write, so mSourceListAdapter must be visible from this package.
    instance.mSourceListAdapter = mSourceListAdapter;
  }
}
