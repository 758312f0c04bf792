/*
 * Fills a ClerkCourseFragment's only injected dependency, its presenter. On each injectMembers
 * call it asks the provider for a value and passes it to the base fragment's injector.
 */
package com.alnolio.pitaya.clerk.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.alnolio.pitaya.clerk.mvp.presenter.ClerkCoursePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClerkCourseFragment_MembersInjector implements MembersInjector<ClerkCourseFragment> {
  private final Provider<ClerkCoursePresenter> mPresenterProvider;

  public ClerkCourseFragment_MembersInjector(Provider<ClerkCoursePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ClerkCourseFragment> create(
      Provider<ClerkCoursePresenter> mPresenterProvider) {
    return new ClerkCourseFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ClerkCourseFragment instance) {
    // No other field of the fragment is injected here. The tab bar and pager are bound from the
    // layout instead.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
