/*
 * Fills two fields of a TradeFragmentFragment: mPresenter through the base fragment's injector and
 * mCustomLoadMoreView through the static helper. Both providers are kept at construction and asked
 * again on each injectMembers call.
 */
package com.alnolio.pitaya.mvp.ui.fragment;

import com.alnolio.pitaya.app.widget.CustomFALoadMoreView;
import com.alnolio.pitaya.mvp.presenter.TradeFragmentPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TradeFragmentFragment_MembersInjector implements MembersInjector<TradeFragmentFragment> {
  private final Provider<TradeFragmentPresenter> mPresenterProvider;

  /**
   * This fragment takes a CustomFALoadMoreView for its mCustomLoadMoreView field.
   */
  private final Provider<CustomFALoadMoreView> mCustomLoadMoreViewProvider;

  public TradeFragmentFragment_MembersInjector(
      Provider<TradeFragmentPresenter> mPresenterProvider,
      Provider<CustomFALoadMoreView> mCustomLoadMoreViewProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mCustomLoadMoreViewProvider = mCustomLoadMoreViewProvider;
  }

  public static MembersInjector<TradeFragmentFragment> create(
      Provider<TradeFragmentPresenter> mPresenterProvider,
      Provider<CustomFALoadMoreView> mCustomLoadMoreViewProvider) {
    return new TradeFragmentFragment_MembersInjector(mPresenterProvider, mCustomLoadMoreViewProvider);
  }

  @Override
  public void injectMembers(TradeFragmentFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMCustomLoadMoreView(instance, mCustomLoadMoreViewProvider.get());
  }

  /**
   * Writes the field directly with no check, so it can be called on its own and a null is stored
   * as is.
   */
  public static void injectMCustomLoadMoreView(
      TradeFragmentFragment instance,
      CustomFALoadMoreView mCustomLoadMoreView) {
    instance.mCustomLoadMoreView = mCustomLoadMoreView;
  }
}
