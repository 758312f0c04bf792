/*
 * Supplies a GameMapActivity with its presenter. The constructor or create stores a Provider, and
 * each injectMembers call takes one presenter from it and hands it to the base activity's
 * injector, which sets the presenter field.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.alnolio.pitaya.mvp.presenter.GameMapPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GameMapActivity_MembersInjector implements MembersInjector<GameMapActivity> {
  private final Provider<GameMapPresenter> mPresenterProvider;

  public GameMapActivity_MembersInjector(
      Provider<GameMapPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<GameMapActivity> create(
      Provider<GameMapPresenter> mPresenterProvider) {
    return new GameMapActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(GameMapActivity instance) {
    // A get() runs on every injection, so whether the activity gets a shared or a new presenter
    // depends on how the provider is bound.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
