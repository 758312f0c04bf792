/*
 * Supplies HomeWorkListActivity with its presenter. The constructor and create only store the
 * provider; each injectMembers call asks the provider for a presenter and passes it to the base
 * activity's injector, which sets the activity's presenter field.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.alnolio.pitaya.unicorn.mvp.presenter.HomeWorkListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeWorkListActivity_MembersInjector implements MembersInjector<HomeWorkListActivity> {
  private final Provider<HomeWorkListPresenter> mPresenterProvider;

  public HomeWorkListActivity_MembersInjector(Provider<HomeWorkListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<HomeWorkListActivity> create(
      Provider<HomeWorkListPresenter> mPresenterProvider) {
    return new HomeWorkListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(HomeWorkListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
