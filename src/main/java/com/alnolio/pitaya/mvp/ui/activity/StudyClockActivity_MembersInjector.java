/*
 * Fills the two injected members of a StudyClockActivity, its presenter and the TradeItemAdapter
 * held in mGuessAdapter, from the providers passed to create() or the constructor. Each
 * injectMembers() call draws one value from each provider and assigns them, presenter first, then
 * adapter.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import com.alnolio.pitaya.mvp.presenter.StudyClockPresenter;
import com.alnolio.pitaya.mvp.ui.adapter.TradeItemAdapter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StudyClockActivity_MembersInjector implements MembersInjector<StudyClockActivity> {
  private final Provider<StudyClockPresenter> mPresenterProvider;

  /**
   * Source of the adapter that is written to the activity's mGuessAdapter field.
   */
  private final Provider<TradeItemAdapter> mGuessAdapterProvider;

  public StudyClockActivity_MembersInjector(
      Provider<StudyClockPresenter> mPresenterProvider,
      Provider<TradeItemAdapter> mGuessAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mGuessAdapterProvider = mGuessAdapterProvider;
  }

  public static MembersInjector<StudyClockActivity> create(
      Provider<StudyClockPresenter> mPresenterProvider,
      Provider<TradeItemAdapter> mGuessAdapterProvider) {
    return new StudyClockActivity_MembersInjector(mPresenterProvider, mGuessAdapterProvider);
  }

  @Override
  public void injectMembers(StudyClockActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMGuessAdapter(instance, mGuessAdapterProvider.get());
  }

  /**
   * Being static, it can be called without an injector instance; it assigns the given adapter as
   * is, null included.
   */
  public static void injectMGuessAdapter(
      StudyClockActivity instance,
      TradeItemAdapter mGuessAdapter) {
    instance.mGuessAdapter = mGuessAdapter;
  }
}
