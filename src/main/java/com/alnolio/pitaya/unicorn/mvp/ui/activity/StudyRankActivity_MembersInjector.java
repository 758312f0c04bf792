/*
 * Supplies a StudyRankActivity with its presenter. Each injectMembers call takes one instance from
 * the provider and hands it to the base activity's presenter setter; whether that instance is new
 * each time depends on how the provider is bound.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.activity;

import com.alnolio.pitaya.unicorn.mvp.presenter.StudyRankPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StudyRankActivity_MembersInjector implements MembersInjector<StudyRankActivity> {
  private final Provider<StudyRankPresenter> mPresenterProvider;

  public StudyRankActivity_MembersInjector(Provider<StudyRankPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<StudyRankActivity> create(
      Provider<StudyRankPresenter> mPresenterProvider) {
    return new StudyRankActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(StudyRankActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
