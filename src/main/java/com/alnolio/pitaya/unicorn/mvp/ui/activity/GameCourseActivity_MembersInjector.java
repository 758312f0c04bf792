/*
 * Fills the injected fields of GameCourseActivity from two providers. The presenter goes through
 * BaseActivity_MembersInjector.injectMPresenter, and the adapter is written straight into the
 * activity's package-visible field. create is a factory for the constructor, and each
 * injectMembers call takes one value from each provider.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.alnolio.pitaya.unicorn.mvp.presenter.GameCoursePresenter;
import com.alnolio.pitaya.unicorn.mvp.ui.adapter.GameCourseAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GameCourseActivity_MembersInjector implements MembersInjector<GameCourseActivity> {
  private final Provider<GameCoursePresenter> mPresenterProvider;

  private final Provider<GameCourseAdapter> gameCourseAdapterProvider;

  public GameCourseActivity_MembersInjector(Provider<GameCoursePresenter> mPresenterProvider,
      Provider<GameCourseAdapter> gameCourseAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.gameCourseAdapterProvider = gameCourseAdapterProvider;
  }

  public static MembersInjector<GameCourseActivity> create(
      Provider<GameCoursePresenter> mPresenterProvider,
      Provider<GameCourseAdapter> gameCourseAdapterProvider) {
    return new GameCourseActivity_MembersInjector(mPresenterProvider, gameCourseAdapterProvider);
  }

  @Override
  public void injectMembers(GameCourseActivity instance) {
    // Presenter first, then adapter. Each call asks both providers again, so whether instances are
    // reused depends on how the providers are scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectGameCourseAdapter(instance, gameCourseAdapterProvider.get());
  }

  /**
   * Writes the field directly, which works only because the field is not private and this class is
   * in the same package.
   */
  public static void injectGameCourseAdapter(GameCourseActivity instance,
      GameCourseAdapter gameCourseAdapter) {
    instance.gameCourseAdapter = gameCourseAdapter;
  }
}
