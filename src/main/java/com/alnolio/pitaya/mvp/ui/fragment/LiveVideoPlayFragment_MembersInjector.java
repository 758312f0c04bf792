/*
 * Fills a LiveVideoPlayFragment's injected fields from two Dagger providers. injectMembers sets
 * the presenter through BaseFragment_MembersInjector.injectMPresenter, then sets the
 * course-selection adapter through the static injectMSelectCourseAdapter. That setter assigns the
 * fragment's mSelectCourseAdapter field directly, so the field must stay visible within this
 * package.
 */
package com.alnolio.pitaya.mvp.ui.fragment;

import com.alnolio.pitaya.mvp.presenter.LiveVideoPlayPresenter;
import com.alnolio.pitaya.mvp.ui.adapter.LiveSelectCourseAdapter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LiveVideoPlayFragment_MembersInjector implements MembersInjector<LiveVideoPlayFragment> {
  private final Provider<LiveVideoPlayPresenter> mPresenterProvider;

  private final Provider<LiveSelectCourseAdapter> mSelectCourseAdapterProvider;

  public LiveVideoPlayFragment_MembersInjector(
      Provider<LiveVideoPlayPresenter> mPresenterProvider,
      Provider<LiveSelectCourseAdapter> mSelectCourseAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mSelectCourseAdapterProvider = mSelectCourseAdapterProvider;
  }

  public static MembersInjector<LiveVideoPlayFragment> create(
      Provider<LiveVideoPlayPresenter> mPresenterProvider,
      Provider<LiveSelectCourseAdapter> mSelectCourseAdapterProvider) {
    return new LiveVideoPlayFragment_MembersInjector(mPresenterProvider, mSelectCourseAdapterProvider);
  }

  @Override
  public void injectMembers(LiveVideoPlayFragment instance) {
    // Both providers are read on every call, one object each, presenter before adapter; the
    // constructor and create only store them.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMSelectCourseAdapter(instance, mSelectCourseAdapterProvider.get());
  }

  public static void injectMSelectCourseAdapter(
      LiveVideoPlayFragment instance,
      LiveSelectCourseAdapter mSelectCourseAdapter) {
    instance.mSelectCourseAdapter = mSelectCourseAdapter;
  }
}
