package com.alnolio.pitaya.mvp.ui.activity;

import com.alnolio.pitaya.mvp.presenter.LiveRoomListPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LiveRoomListActivity_MembersInjector implements MembersInjector<LiveRoomListActivity> {
  private final Provider<LiveRoomListPresenter> mPresenterProvider;

  public LiveRoomListActivity_MembersInjector(Provider<LiveRoomListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LiveRoomListActivity> create(
      Provider<LiveRoomListPresenter> mPresenterProvider) {
    return new LiveRoomListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LiveRoomListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
