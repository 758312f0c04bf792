package com.alnolio.pitaya.mvp.ui.activity;

import com.alnolio.pitaya.support.view.CustomWhiteLoadMoreView;
import com.alnolio.pitaya.mvp.presenter.LiveRoomPresenter;
import com.alnolio.pitaya.mvp.ui.adapter.LiveRoomAdapter;
import com.alnolio.pitaya.mvp.ui.adapter.LiveTypeAdapter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LiveRoomActivity_MembersInjector implements MembersInjector<LiveRoomActivity> {
  private final Provider<LiveRoomPresenter> mPresenterProvider;

  private final Provider<LiveRoomAdapter> mLiveRoomAdapterProvider;

  private final Provider<CustomWhiteLoadMoreView> mCustomLoadMoreViewProvider;

  private final Provider<LiveTypeAdapter> mLiveTypeAdapterProvider;

  public LiveRoomActivity_MembersInjector(
      Provider<LiveRoomPresenter> mPresenterProvider,
      Provider<LiveRoomAdapter> mLiveRoomAdapterProvider,
      Provider<CustomWhiteLoadMoreView> mCustomLoadMoreViewProvider,
      Provider<LiveTypeAdapter> mLiveTypeAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mLiveRoomAdapterProvider = mLiveRoomAdapterProvider;
    this.mCustomLoadMoreViewProvider = mCustomLoadMoreViewProvider;
    this.mLiveTypeAdapterProvider = mLiveTypeAdapterProvider;
  }

  public static MembersInjector<LiveRoomActivity> create(
      Provider<LiveRoomPresenter> mPresenterProvider,
      Provider<LiveRoomAdapter> mLiveRoomAdapterProvider,
      Provider<CustomWhiteLoadMoreView> mCustomLoadMoreViewProvider,
      Provider<LiveTypeAdapter> mLiveTypeAdapterProvider) {
    return new LiveRoomActivity_MembersInjector(mPresenterProvider, mLiveRoomAdapterProvider, mCustomLoadMoreViewProvider, mLiveTypeAdapterProvider);
  }

  @Override
  public void injectMembers(LiveRoomActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMLiveRoomAdapter(instance, mLiveRoomAdapterProvider.get());
    injectMCustomLoadMoreView(instance, mCustomLoadMoreViewProvider.get());
    injectMLiveTypeAdapter(instance, mLiveTypeAdapterProvider.get());
  }

  public static void injectMLiveRoomAdapter(
      LiveRoomActivity instance,
      LiveRoomAdapter mLiveRoomAdapter) {
    instance.mLiveRoomAdapter = mLiveRoomAdapter;
  }

  public static void injectMCustomLoadMoreView(
      LiveRoomActivity instance,
      CustomWhiteLoadMoreView mCustomLoadMoreView) {
    instance.mCustomLoadMoreView = mCustomLoadMoreView;
  }

  public static void injectMLiveTypeAdapter(
      LiveRoomActivity instance,
      LiveTypeAdapter mLiveTypeAdapter) {
    instance.mLiveTypeAdapter = mLiveTypeAdapter;
  }
}
