/*
 * Fills a SurveyFragment's two injected fields: the presenter through the base fragment's
 * injector, and the VoteAdapter directly. Each call takes one value from each provider, presenter
 * first.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.fragment;

import com.alnolio.pitaya.unicorn.mvp.presenter.SurveyPresenter;
import com.alnolio.pitaya.unicorn.mvp.ui.adapter.VoteAdapter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SurveyFragment_MembersInjector implements MembersInjector<SurveyFragment> {
  private final Provider<SurveyPresenter> mPresenterProvider;

  /**
   * Supplies the VoteAdapter that SurveyFragment uses as its list adapter.
   */
  private final Provider<VoteAdapter> mAdapterProvider;

  public SurveyFragment_MembersInjector(
      Provider<SurveyPresenter> mPresenterProvider,
      Provider<VoteAdapter> mAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<SurveyFragment> create(
      Provider<SurveyPresenter> mPresenterProvider,
      Provider<VoteAdapter> mAdapterProvider) {
    return new SurveyFragment_MembersInjector(mPresenterProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(SurveyFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  /**
   * Sets only the adapter field, so it can be called on its own without a presenter.
   */
  public static void injectMAdapter(SurveyFragment instance, VoteAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
