/*
 * Dagger member injector for SelectDownloadActivity that sets only the presenter. Each
 * injectMembers call takes one instance from the stored provider and passes it to the base
 * activity's presenter injector.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import com.alnolio.pitaya.mvp.presenter.SelectDownloadPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectDownloadActivity_MembersInjector implements MembersInjector<SelectDownloadActivity> {
  private final Provider<SelectDownloadPresenter> mPresenterProvider;

  public SelectDownloadActivity_MembersInjector(
      Provider<SelectDownloadPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SelectDownloadActivity> create(
      Provider<SelectDownloadPresenter> mPresenterProvider) {
    return new SelectDownloadActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SelectDownloadActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
