/*
 * Fills the load-more view, helper and adapter fields of the other comment-detail activity after
 * the BaseActivity injector has run. create wraps that injector and three Providers. Each
 * injectMembers call then does the supertype first and reads each Provider once in field order.
 */
package com.alnolio.pitaya.view.activity.mine;

import com.alnolio.pitaya.support.view.CustomWhiteLoadMoreView;
import com.alnolio.pitaya.view.activity.base.activity.BaseActivity;
import com.alnolio.pitaya.view.activity.mine.adapter.DetailAdapter;
import com.alnolio.pitaya.view.activity.mine.presenter.DetailHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommentDetailShowKeyBoardActivity_MembersInjector implements MembersInjector<CommentDetailShowKeyBoardActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<CustomWhiteLoadMoreView> mCustomLoadMoreViewProvider;
  private final Provider<DetailHelper> mHelperProvider;
  private final Provider<DetailAdapter> mAdapterProvider;

  public CommentDetailShowKeyBoardActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<CustomWhiteLoadMoreView> mCustomLoadMoreViewProvider,
      Provider<DetailHelper> mHelperProvider,
      Provider<DetailAdapter> mAdapterProvider) {
    // These null checks run only when assertions are enabled. Without them, a null Provider is
    // stored and surfaces as an exception at get().
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mCustomLoadMoreViewProvider != null;
    this.mCustomLoadMoreViewProvider = mCustomLoadMoreViewProvider;
    assert mHelperProvider != null;
    this.mHelperProvider = mHelperProvider;
    assert mAdapterProvider != null;
    this.mAdapterProvider = mAdapterProvider;
  }

  @Override
  public void injectMembers(CommentDetailShowKeyBoardActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class members are injected before the subclass fields below, so anything BaseActivity
    // needs is already set when these are assigned.
    supertypeInjector.injectMembers(instance);
    instance.mCustomLoadMoreView = mCustomLoadMoreViewProvider.get();
    instance.mHelper = mHelperProvider.get();
    instance.mAdapter = mAdapterProvider.get();
  }

  public static MembersInjector<CommentDetailShowKeyBoardActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<CustomWhiteLoadMoreView> mCustomLoadMoreViewProvider,
      Provider<DetailHelper> mHelperProvider,
      Provider<DetailAdapter> mAdapterProvider) {
    return new CommentDetailShowKeyBoardActivity_MembersInjector(supertypeInjector, mCustomLoadMoreViewProvider, mHelperProvider, mAdapterProvider);
  }
}
