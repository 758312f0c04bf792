/*
 * Fills the injectable fields of a DurationRankFragment from two providers. injectMembers takes a
 * presenter and a StudyRankAdapter and hands each one to a setter; the presenter goes through the
 * base fragment's injector because that field belongs to the base class. The providers are asked
 * again on every call, so whether the fragment gets a fresh or a shared object depends on how they
 * were bound.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.fragment;

import com.alnolio.pitaya.unicorn.mvp.presenter.DurationRankPresenter;
import com.alnolio.pitaya.unicorn.mvp.ui.adapter.StudyRankAdapter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DurationRankFragment_MembersInjector implements MembersInjector<DurationRankFragment> {
  private final Provider<DurationRankPresenter> mPresenterProvider;

  private final Provider<StudyRankAdapter> mStudyRankAdapterProvider;

  public DurationRankFragment_MembersInjector(
      Provider<DurationRankPresenter> mPresenterProvider,
      Provider<StudyRankAdapter> mStudyRankAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mStudyRankAdapterProvider = mStudyRankAdapterProvider;
  }

  public static MembersInjector<DurationRankFragment> create(
      Provider<DurationRankPresenter> mPresenterProvider,
      Provider<StudyRankAdapter> mStudyRankAdapterProvider) {
    return new DurationRankFragment_MembersInjector(mPresenterProvider, mStudyRankAdapterProvider);
  }

  @Override
  public void injectMembers(DurationRankFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMStudyRankAdapter(instance, mStudyRankAdapterProvider.get());
  }

  /**
   * Writes the field directly, so a caller that already holds an adapter can set it without a
   * provider.
   */
  public static void injectMStudyRankAdapter(
      DurationRankFragment instance,
      StudyRankAdapter mStudyRankAdapter) {
    instance.mStudyRankAdapter = mStudyRankAdapter;
  }
}
