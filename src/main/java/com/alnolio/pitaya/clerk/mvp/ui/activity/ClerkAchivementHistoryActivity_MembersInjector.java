/*
 * Supplies a ClerkAchivementHistoryActivity with its presenter by taking one from the stored
 * Provider and handing it to the base activity's injectMPresenter; create is a static factory that
 * does the same as the constructor.
 */
package com.alnolio.pitaya.clerk.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.alnolio.pitaya.clerk.mvp.presenter.ClerkAchivementHistoryPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClerkAchivementHistoryActivity_MembersInjector implements MembersInjector<ClerkAchivementHistoryActivity> {
  private final Provider<ClerkAchivementHistoryPresenter> mPresenterProvider;

  public ClerkAchivementHistoryActivity_MembersInjector(Provider<ClerkAchivementHistoryPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ClerkAchivementHistoryActivity> create(Provider<ClerkAchivementHistoryPresenter> mPresenterProvider) {
    return new ClerkAchivementHistoryActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ClerkAchivementHistoryActivity instance) {
    // get() is called on every injection, so the Provider's scope decides whether the activity
    // receives a new or a shared presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
