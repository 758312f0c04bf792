/*
 * Fills a StudyHistoryActivity's presenter and its ClockHistoryAdapter field from two providers.
 * Each injectMembers() call takes one value from each provider, presenter first, then adapter. The
 * static injectMAdapter lets the adapter be set on its own.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import com.alnolio.pitaya.mvp.presenter.StudyHistoryPresenter;
import com.alnolio.pitaya.mvp.ui.adapter.ClockHistoryAdapter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StudyHistoryActivity_MembersInjector implements MembersInjector<StudyHistoryActivity> {
  private final Provider<StudyHistoryPresenter> mPresenterProvider;

  private final Provider<ClockHistoryAdapter> mAdapterProvider;

  public StudyHistoryActivity_MembersInjector(
      Provider<StudyHistoryPresenter> mPresenterProvider,
      Provider<ClockHistoryAdapter> mAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<StudyHistoryActivity> create(
      Provider<StudyHistoryPresenter> mPresenterProvider,
      Provider<ClockHistoryAdapter> mAdapterProvider) {
    return new StudyHistoryActivity_MembersInjector(mPresenterProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(StudyHistoryActivity instance) {
    // Assigning the presenter is left to the base activity's injector.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  /**
   * Assigns the given adapter as is, with no null check.
   */
  public static void injectMAdapter(StudyHistoryActivity instance, ClockHistoryAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
