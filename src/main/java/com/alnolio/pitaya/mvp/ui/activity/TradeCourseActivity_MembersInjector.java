/*
 * Dagger members injector for TradeCourseActivity. It holds a presenter provider, and each
 * injectMembers call sets the activity's presenter through the base activity's injector.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import com.alnolio.pitaya.mvp.presenter.TradeCoursePresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TradeCourseActivity_MembersInjector implements MembersInjector<TradeCourseActivity> {
  /**
   * Supplies the presenter at injection time instead of at construction.
   */
  private final Provider<TradeCoursePresenter> mPresenterProvider;

  public TradeCourseActivity_MembersInjector(Provider<TradeCoursePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TradeCourseActivity> create(
      Provider<TradeCoursePresenter> mPresenterProvider) {
    return new TradeCourseActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TradeCourseActivity instance) {
    // Calls the provider once per injection; whether that yields a new presenter depends on the
    // provider.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
