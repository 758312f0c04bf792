/*
 * Fills a ScoreRankFragment's two injected fields from two providers: the presenter through the
 * base fragment's injector, and the rank adapter directly. injectMembers takes one value from each
 * provider per call, presenter first.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.fragment;

import com.alnolio.pitaya.unicorn.mvp.presenter.ScoreRankPresenter;
import com.alnolio.pitaya.unicorn.mvp.ui.adapter.ScoreRankAdapter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScoreRankFragment_MembersInjector implements MembersInjector<ScoreRankFragment> {
  /**
   * Supplies mPresenter, which is set through BaseFragment_MembersInjector rather than by this
   * class.
   */
  private final Provider<ScoreRankPresenter> mPresenterProvider;

  private final Provider<ScoreRankAdapter> mScoreRankAdapterProvider;

  public ScoreRankFragment_MembersInjector(
      Provider<ScoreRankPresenter> mPresenterProvider,
      Provider<ScoreRankAdapter> mScoreRankAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mScoreRankAdapterProvider = mScoreRankAdapterProvider;
  }

  public static MembersInjector<ScoreRankFragment> create(
      Provider<ScoreRankPresenter> mPresenterProvider,
      Provider<ScoreRankAdapter> mScoreRankAdapterProvider) {
    return new ScoreRankFragment_MembersInjector(mPresenterProvider, mScoreRankAdapterProvider);
  }

  @Override
  public void injectMembers(ScoreRankFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    // Assigns the package-visible mScoreRankAdapter field directly, so the field must stay visible
    // to this package.
    injectMScoreRankAdapter(instance, mScoreRankAdapterProvider.get());
  }

  /**
   * Can be called on its own to set just the adapter, without touching the presenter.
   */
  public static void injectMScoreRankAdapter(
      ScoreRankFragment instance,
      ScoreRankAdapter mScoreRankAdapter) {
    instance.mScoreRankAdapter = mScoreRankAdapter;
  }
}
