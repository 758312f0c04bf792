/*
 * Injects BroadcastRoomActivity's only member, its presenter, through Dagger, by passing the
 * provider's get() value to the base activity's injector on each injectMembers call.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import com.alnolio.pitaya.mvp.presenter.BroadcastRoomPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BroadcastRoomActivity_MembersInjector implements MembersInjector<BroadcastRoomActivity> {
  private final Provider<BroadcastRoomPresenter> mPresenterProvider;

  public BroadcastRoomActivity_MembersInjector(
      Provider<BroadcastRoomPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BroadcastRoomActivity> create(
      Provider<BroadcastRoomPresenter> mPresenterProvider) {
    return new BroadcastRoomActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BroadcastRoomActivity instance) {
    // The presenter is the only member set; the Dagger component in setupActivityComponent
    // triggers this injection.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
