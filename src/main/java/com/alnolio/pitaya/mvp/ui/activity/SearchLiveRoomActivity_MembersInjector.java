/*
 * Injects SearchLiveRoomActivity with four members: its presenter, a live-room list adapter, a
 * white load-more footer and a live-type adapter. The constructor and create only store the
 * providers, and nothing is obtained until injectMembers. That method asks each provider once and
 * writes the results in a fixed order. Each of the three static inject methods sets one field and
 * can also be called on its own.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import com.alnolio.pitaya.support.view.CustomWhiteLoadMoreView;
import com.alnolio.pitaya.mvp.presenter.SearchLiveRoomPresenter;
import com.alnolio.pitaya.mvp.ui.adapter.LiveRoomAdapter;
import com.alnolio.pitaya.mvp.ui.adapter.LiveTypeAdapter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchLiveRoomActivity_MembersInjector implements MembersInjector<SearchLiveRoomActivity> {
  private final Provider<SearchLiveRoomPresenter> mPresenterProvider;

  private final Provider<LiveRoomAdapter> mLiveRoomAdapterProvider;

  /**
   * Its type is CustomWhiteLoadMoreView, while the field it fills is named mCustomLoadMoreView.
   */
  private final Provider<CustomWhiteLoadMoreView> mCustomLoadMoreViewProvider;

  private final Provider<LiveTypeAdapter> mLiveTypeAdapterProvider;

  public SearchLiveRoomActivity_MembersInjector(
      Provider<SearchLiveRoomPresenter> mPresenterProvider,
      Provider<LiveRoomAdapter> mLiveRoomAdapterProvider,
      Provider<CustomWhiteLoadMoreView> mCustomLoadMoreViewProvider,
      Provider<LiveTypeAdapter> mLiveTypeAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mLiveRoomAdapterProvider = mLiveRoomAdapterProvider;
    this.mCustomLoadMoreViewProvider = mCustomLoadMoreViewProvider;
    this.mLiveTypeAdapterProvider = mLiveTypeAdapterProvider;
  }

  public static MembersInjector<SearchLiveRoomActivity> create(
      Provider<SearchLiveRoomPresenter> mPresenterProvider,
      Provider<LiveRoomAdapter> mLiveRoomAdapterProvider,
      Provider<CustomWhiteLoadMoreView> mCustomLoadMoreViewProvider,
      Provider<LiveTypeAdapter> mLiveTypeAdapterProvider) {
    return new SearchLiveRoomActivity_MembersInjector(mPresenterProvider, mLiveRoomAdapterProvider, mCustomLoadMoreViewProvider, mLiveTypeAdapterProvider);
  }

  @Override
  public void injectMembers(SearchLiveRoomActivity instance) {
    // The presenter goes through the base-activity injector, then the three activity fields are
    // set; no step reads another's result.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMLiveRoomAdapter(instance, mLiveRoomAdapterProvider.get());
    injectMCustomLoadMoreView(instance, mCustomLoadMoreViewProvider.get());
    injectMLiveTypeAdapter(instance, mLiveTypeAdapterProvider.get());
  }

  public static void injectMLiveRoomAdapter(
      SearchLiveRoomActivity instance,
      LiveRoomAdapter mLiveRoomAdapter) {
    instance.mLiveRoomAdapter = mLiveRoomAdapter;
  }

  public static void injectMCustomLoadMoreView(
      SearchLiveRoomActivity instance,
      CustomWhiteLoadMoreView mCustomLoadMoreView) {
    instance.mCustomLoadMoreView = mCustomLoadMoreView;
  }

  public static void injectMLiveTypeAdapter(
      SearchLiveRoomActivity instance,
      LiveTypeAdapter mLiveTypeAdapter) {
    instance.mLiveTypeAdapter = mLiveTypeAdapter;
  }
}
