/*
 * Injects the presenter into GameCourseSourceFragment for Dagger. injectMembers takes a value from
 * the provider and hands it to the base fragment's presenter injection, so the provider's scope
 * decides whether each fragment gets its own presenter.
 */
package com.alnolio.pitaya.mvp.unicorn.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.alnolio.pitaya.mvp.unicorn.presenter.CourseSourcePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GameCourseSourceFragment_MembersInjector implements MembersInjector<GameCourseSourceFragment> {
  private final Provider<CourseSourcePresenter> mPresenterProvider;

  public GameCourseSourceFragment_MembersInjector(Provider<CourseSourcePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<GameCourseSourceFragment> create(
      Provider<CourseSourcePresenter> mPresenterProvider) {
    return new GameCourseSourceFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(GameCourseSourceFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
