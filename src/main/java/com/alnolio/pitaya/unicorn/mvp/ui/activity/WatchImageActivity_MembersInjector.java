/*
 * Injects a WatchImageActivity: injectMembers takes one presenter from the provider given at
 * construction and hands it to the base activity's injector, which sets the activity's presenter
 * field.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.activity;

import com.alnolio.pitaya.unicorn.mvp.presenter.WatchImagePresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WatchImageActivity_MembersInjector implements MembersInjector<WatchImageActivity> {
  private final Provider<WatchImagePresenter> mPresenterProvider;

  public WatchImageActivity_MembersInjector(Provider<WatchImagePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<WatchImageActivity> create(
      Provider<WatchImagePresenter> mPresenterProvider) {
    return new WatchImageActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(WatchImageActivity instance) {
    // The provider is asked on every injection, so sharing of presenters between injections
    // depends on the provider passed to create.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
