/*
 * Dagger members injector for LiveListFragment. It keeps one provider per injected dependency, and
 * injectMembers asks each provider for an instance and writes it into the matching fragment field.
 * The presenter goes through BaseFragment_MembersInjector's helper because that field is declared
 * on the base fragment. The three fragment-specific fields use the static setters below, which can
 * also be called on their own. Whether each get returns a new or a shared object depends on how
 * that provider is scoped.
 */
package com.alnolio.pitaya.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.alnolio.pitaya.app.widget.CustomF5LoadMoreView;
import com.alnolio.pitaya.mvp.presenter.LiveListPresenter;
import com.alnolio.pitaya.mvp.ui.adapter.LiveRoomAdapter;
import com.alnolio.pitaya.mvp.ui.adapter.PopSelectAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LiveListFragment_MembersInjector implements MembersInjector<LiveListFragment> {
  /**
   * Providers are kept rather than resolved, so every injectMembers call performs a fresh get on
   * each one.
   */
  private final Provider<LiveListPresenter> mPresenterProvider;

  private final Provider<LiveRoomAdapter> mLiveRoomAdapterProvider;

  private final Provider<PopSelectAdapter> mPopSelectAdapterProvider;

  private final Provider<CustomF5LoadMoreView> mCustomLoadMoreViewProvider;

  public LiveListFragment_MembersInjector(
      Provider<LiveListPresenter> mPresenterProvider,
      Provider<LiveRoomAdapter> mLiveRoomAdapterProvider,
      Provider<PopSelectAdapter> mPopSelectAdapterProvider,
      Provider<CustomF5LoadMoreView> mCustomLoadMoreViewProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mLiveRoomAdapterProvider = mLiveRoomAdapterProvider;
    this.mPopSelectAdapterProvider = mPopSelectAdapterProvider;
    this.mCustomLoadMoreViewProvider = mCustomLoadMoreViewProvider;
  }

  /**
   * Static factory that does the same thing as the constructor, for callers that want a
   * MembersInjector.
   */
  public static MembersInjector<LiveListFragment> create(
      Provider<LiveListPresenter> mPresenterProvider,
      Provider<LiveRoomAdapter> mLiveRoomAdapterProvider,
      Provider<PopSelectAdapter> mPopSelectAdapterProvider,
      Provider<CustomF5LoadMoreView> mCustomLoadMoreViewProvider) {
    return new LiveListFragment_MembersInjector(
        mPresenterProvider,
        mLiveRoomAdapterProvider,
        mPopSelectAdapterProvider,
        mCustomLoadMoreViewProvider);
  }

  @Override
  public void injectMembers(LiveListFragment instance) {
    // Each assignment writes a separate field, so the order of these four calls does not change
    // the outcome, but one failing get leaves the later fields unset.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMLiveRoomAdapter(instance, mLiveRoomAdapterProvider.get());
    injectMPopSelectAdapter(instance, mPopSelectAdapterProvider.get());
    injectMCustomLoadMoreView(instance, mCustomLoadMoreViewProvider.get());
  }

  /**
   * Plain field assignment with no null check, which requires the field to be visible from this
   * package.
   */
  public static void injectMLiveRoomAdapter(
      LiveListFragment instance, LiveRoomAdapter mLiveRoomAdapter) {
    instance.mLiveRoomAdapter = mLiveRoomAdapter;
  }

  public static void injectMPopSelectAdapter(
      LiveListFragment instance, PopSelectAdapter mPopSelectAdapter) {
    instance.mPopSelectAdapter = mPopSelectAdapter;
  }

  public static void injectMCustomLoadMoreView(
      LiveListFragment instance, CustomF5LoadMoreView mCustomLoadMoreView) {
    instance.mCustomLoadMoreView = mCustomLoadMoreView;
  }
}
