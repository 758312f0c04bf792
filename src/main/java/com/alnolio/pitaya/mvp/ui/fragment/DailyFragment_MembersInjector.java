/*
 * Fills in a DailyFragment's injected fields. It holds three providers, for the presenter, the
 * daily knowledge adapter and the load-more view, and injectMembers takes one value from each and
 * assigns them in that order.
 */
package com.alnolio.pitaya.mvp.ui.fragment;

import com.alnolio.pitaya.app.widget.CustomFALoadMoreView;
import com.alnolio.pitaya.mvp.presenter.DailyKnowledgePresenter;
import com.alnolio.pitaya.mvp.ui.adapter.DailyKnowledgeAdapter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DailyFragment_MembersInjector implements MembersInjector<DailyFragment> {
  private final Provider<DailyKnowledgePresenter> mPresenterProvider;

  /**
   * Source of the list adapter that is assigned to mDailyKnowledgeAdapter.
   */
  private final Provider<DailyKnowledgeAdapter> mDailyKnowledgeAdapterProvider;

  /**
   * Source of the load-more footer; it has the same type as in the course package injector.
   */
  private final Provider<CustomFALoadMoreView> mCustomLoadMoreViewProvider;

  public DailyFragment_MembersInjector(
      Provider<DailyKnowledgePresenter> mPresenterProvider,
      Provider<DailyKnowledgeAdapter> mDailyKnowledgeAdapterProvider,
      Provider<CustomFALoadMoreView> mCustomLoadMoreViewProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mDailyKnowledgeAdapterProvider = mDailyKnowledgeAdapterProvider;
    this.mCustomLoadMoreViewProvider = mCustomLoadMoreViewProvider;
  }

  public static MembersInjector<DailyFragment> create(
      Provider<DailyKnowledgePresenter> mPresenterProvider,
      Provider<DailyKnowledgeAdapter> mDailyKnowledgeAdapterProvider,
      Provider<CustomFALoadMoreView> mCustomLoadMoreViewProvider) {
    return new DailyFragment_MembersInjector(mPresenterProvider, mDailyKnowledgeAdapterProvider, mCustomLoadMoreViewProvider);
  }

  @Override
  public void injectMembers(DailyFragment instance) {
    // The presenter is set through the base fragment's injector, because the field lives on the
    // base class; the two fragment-specific fields follow.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMDailyKnowledgeAdapter(instance, mDailyKnowledgeAdapterProvider.get());
    injectMCustomLoadMoreView(instance, mCustomLoadMoreViewProvider.get());
  }

  /**
   * The static setters let other generated code fill in just one field on an existing instance.
   */
  public static void injectMDailyKnowledgeAdapter(
      DailyFragment instance,
      DailyKnowledgeAdapter mDailyKnowledgeAdapter) {
    instance.mDailyKnowledgeAdapter = mDailyKnowledgeAdapter;
  }

  public static void injectMCustomLoadMoreView(
      DailyFragment instance,
      CustomFALoadMoreView mCustomLoadMoreView) {
    instance.mCustomLoadMoreView = mCustomLoadMoreView;
  }
}
