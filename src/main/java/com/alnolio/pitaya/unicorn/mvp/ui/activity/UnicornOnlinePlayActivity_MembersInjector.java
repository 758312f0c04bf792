/*
 * Supplies a UnicornOnlinePlayActivity with its presenter. Each injectMembers call takes one
 * instance from the provider and hands it to the base activity's presenter setter; whether that is
 * a new object depends on how the provider is bound.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.activity;

import com.alnolio.pitaya.unicorn.mvp.presenter.UnicornOnlinePlayPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UnicornOnlinePlayActivity_MembersInjector implements MembersInjector<UnicornOnlinePlayActivity> {
  private final Provider<UnicornOnlinePlayPresenter> mPresenterProvider;

  public UnicornOnlinePlayActivity_MembersInjector(
      Provider<UnicornOnlinePlayPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<UnicornOnlinePlayActivity> create(
      Provider<UnicornOnlinePlayPresenter> mPresenterProvider) {
    return new UnicornOnlinePlayActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(UnicornOnlinePlayActivity instance) {
    // The presenter is the only member injected here, because the activity declares no injected
    // fields of its own.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
