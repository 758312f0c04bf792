/*
 * Sets three members of a MyAchievementFragment: its presenter, the AchivementItemAdapter for the
 * list, and the CustomLoadMoreViewWhite used as the list's load-more footer. injectMembers reads
 * every provider once per call, sends the presenter through the base fragment's injector and
 * writes the other two with the static setters below. Whether those objects are shared between
 * fragments depends on how the providers were bound.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.fragment;

import com.alnolio.pitaya.support.view.CustomLoadMoreViewWhite;
import com.alnolio.pitaya.unicorn.mvp.presenter.MyAchievementPresenter;
import com.alnolio.pitaya.unicorn.mvp.ui.adapter.AchivementItemAdapter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyAchievementFragment_MembersInjector implements MembersInjector<MyAchievementFragment> {
  private final Provider<MyAchievementPresenter> mPresenterProvider;

  private final Provider<AchivementItemAdapter> mAchivementItemAdapterProvider;

  private final Provider<CustomLoadMoreViewWhite> mCustomLoadMoreViewProvider;

  public MyAchievementFragment_MembersInjector(
      Provider<MyAchievementPresenter> mPresenterProvider,
      Provider<AchivementItemAdapter> mAchivementItemAdapterProvider,
      Provider<CustomLoadMoreViewWhite> mCustomLoadMoreViewProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAchivementItemAdapterProvider = mAchivementItemAdapterProvider;
    this.mCustomLoadMoreViewProvider = mCustomLoadMoreViewProvider;
  }

  public static MembersInjector<MyAchievementFragment> create(
      Provider<MyAchievementPresenter> mPresenterProvider,
      Provider<AchivementItemAdapter> mAchivementItemAdapterProvider,
      Provider<CustomLoadMoreViewWhite> mCustomLoadMoreViewProvider) {
    return new MyAchievementFragment_MembersInjector(mPresenterProvider, mAchivementItemAdapterProvider, mCustomLoadMoreViewProvider);
  }

  @Override
  public void injectMembers(MyAchievementFragment instance) {
    // The order is presenter, then adapter, then load-more view; each is fetched from its own
    // provider at this point.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMAchivementItemAdapter(instance, mAchivementItemAdapterProvider.get());
    injectMCustomLoadMoreView(instance, mCustomLoadMoreViewProvider.get());
  }

  /**
   * Writes the adapter field directly; this also works without a provider when the adapter is
   * already at hand.
   */
  public static void injectMAchivementItemAdapter(
      MyAchievementFragment instance,
      AchivementItemAdapter mAchivementItemAdapter) {
    instance.mAchivementItemAdapter = mAchivementItemAdapter;
  }

  /**
   * Writes the load-more view field directly, the same way as the adapter setter.
   */
  public static void injectMCustomLoadMoreView(
      MyAchievementFragment instance,
      CustomLoadMoreViewWhite mCustomLoadMoreView) {
    instance.mCustomLoadMoreView = mCustomLoadMoreView;
  }
}
