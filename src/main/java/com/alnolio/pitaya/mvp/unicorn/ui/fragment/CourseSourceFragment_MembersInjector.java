/*
 * Gives a CourseSourceFragment its presenter: injectMembers() takes one CourseSourcePresenter from
 * the provider and passes it to BaseFragment_MembersInjector.injectMPresenter.
 */
package com.alnolio.pitaya.mvp.unicorn.ui.fragment;

import com.alnolio.pitaya.mvp.unicorn.presenter.CourseSourcePresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CourseSourceFragment_MembersInjector implements MembersInjector<CourseSourceFragment> {
  private final Provider<CourseSourcePresenter> mPresenterProvider;

  public CourseSourceFragment_MembersInjector(Provider<CourseSourcePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CourseSourceFragment> create(
      Provider<CourseSourcePresenter> mPresenterProvider) {
    return new CourseSourceFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CourseSourceFragment instance) {
    // The provider is asked again on every injection; whether the fragment gets a shared presenter
    // depends on that provider's scope.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
