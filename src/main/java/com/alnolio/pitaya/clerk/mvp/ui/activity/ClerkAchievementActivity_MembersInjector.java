/*
 * Supplies a ClerkAchievementActivity with its presenter: the Provider passed in is stored once,
 * and each injectMembers call hands a presenter from it to the base activity's injectMPresenter.
 */
package com.alnolio.pitaya.clerk.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.alnolio.pitaya.clerk.mvp.presenter.ClerkAchievementPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClerkAchievementActivity_MembersInjector implements MembersInjector<ClerkAchievementActivity> {
  private final Provider<ClerkAchievementPresenter> mPresenterProvider;

  public ClerkAchievementActivity_MembersInjector(Provider<ClerkAchievementPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory that only wraps the constructor.
   */
  public static MembersInjector<ClerkAchievementActivity> create(Provider<ClerkAchievementPresenter> mPresenterProvider) {
    return new ClerkAchievementActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ClerkAchievementActivity instance) {
    // get() is called on every injection, so the Provider's scope decides whether the presenter is
    // new or shared.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
