/*
 * Fills a TestFragment's two injected fields. mPresenter, typed TestPresenter, is set through the
 * base fragment's injector, and mTestPresenter, typed StudyHomePresenter, is set directly.
 * injectMembers takes one value from each provider per call, in that order.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.fragment;

import com.alnolio.pitaya.unicorn.mvp.presenter.StudyHomePresenter;
import com.alnolio.pitaya.unicorn.mvp.presenter.TestPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TestFragment_MembersInjector implements MembersInjector<TestFragment> {
  private final Provider<TestPresenter> mPresenterProvider;

  /**
   * Provides a StudyHomePresenter, the type of the mTestPresenter field.
   */
  private final Provider<StudyHomePresenter> mTestPresenterProvider;

  public TestFragment_MembersInjector(
      Provider<TestPresenter> mPresenterProvider,
      Provider<StudyHomePresenter> mTestPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mTestPresenterProvider = mTestPresenterProvider;
  }

  public static MembersInjector<TestFragment> create(
      Provider<TestPresenter> mPresenterProvider,
      Provider<StudyHomePresenter> mTestPresenterProvider) {
    return new TestFragment_MembersInjector(mPresenterProvider, mTestPresenterProvider);
  }

  @Override
  public void injectMembers(TestFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    // Runs after the base presenter is set, so both presenter fields are filled once injectMembers
    // returns.
    injectMTestPresenter(instance, mTestPresenterProvider.get());
  }

  public static void injectMTestPresenter(
      TestFragment instance,
      StudyHomePresenter mTestPresenter) {
    // Sets a second presenter object next to mPresenter, so the fragment holds both.
    instance.mTestPresenter = mTestPresenter;
  }
}
