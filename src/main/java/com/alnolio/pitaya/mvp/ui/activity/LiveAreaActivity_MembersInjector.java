/*
 * Injects LiveAreaActivity's presenter by taking one instance from the provider on each
 * injectMembers call and handing it to BaseActivity_MembersInjector.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.alnolio.pitaya.mvp.presenter.LiveAreaPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LiveAreaActivity_MembersInjector implements MembersInjector<LiveAreaActivity> {
  private final Provider<LiveAreaPresenter> mPresenterProvider;

  public LiveAreaActivity_MembersInjector(Provider<LiveAreaPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LiveAreaActivity> create(
      Provider<LiveAreaPresenter> mPresenterProvider) {
    return new LiveAreaActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LiveAreaActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
