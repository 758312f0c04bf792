/*
 * Fills CommentDetailFromCourseDetailActivity's injected fields. After the BaseActivity injector
 * runs, mCustomLoadMoreView, mHelper and mAdapter are set in that order from their providers. The
 * providers are kept for the injector's lifetime and queried on every injectMembers call. create
 * is a static factory that builds the same injector as the constructor.
 */
package com.alnolio.pitaya.view.activity.mine;

import com.alnolio.pitaya.support.view.CustomWhiteLoadMoreView;
import com.alnolio.pitaya.view.activity.base.activity.BaseActivity;
import com.alnolio.pitaya.view.activity.mine.adapter.DetailAdapter;
import com.alnolio.pitaya.view.activity.mine.presenter.DetailHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommentDetailFromCourseDetailActivity_MembersInjector implements MembersInjector<CommentDetailFromCourseDetailActivity> {
  /**
   * There is one provider per injected field; the superclass injector handles the fields declared
   * in BaseActivity.
   */
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<CustomWhiteLoadMoreView> mCustomLoadMoreViewProvider;
  private final Provider<DetailHelper> mHelperProvider;
  private final Provider<DetailAdapter> mAdapterProvider;

  public CommentDetailFromCourseDetailActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<CustomWhiteLoadMoreView> mCustomLoadMoreViewProvider,
      Provider<DetailHelper> mHelperProvider,
      Provider<DetailAdapter> mAdapterProvider) {
    // These null checks apply only when assertions are enabled.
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
  public void injectMembers(CommentDetailFromCourseDetailActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass members are injected first, so BaseActivity's fields are set before this class's
    // own.
    supertypeInjector.injectMembers(instance);
    // Each get may return a new or a shared object, depending on how the provider is scoped.
    instance.mCustomLoadMoreView = mCustomLoadMoreViewProvider.get();
    instance.mHelper = mHelperProvider.get();
    instance.mAdapter = mAdapterProvider.get();
  }

  public static MembersInjector<CommentDetailFromCourseDetailActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<CustomWhiteLoadMoreView> mCustomLoadMoreViewProvider,
      Provider<DetailHelper> mHelperProvider,
      Provider<DetailAdapter> mAdapterProvider) {
    return new CommentDetailFromCourseDetailActivity_MembersInjector(supertypeInjector, mCustomLoadMoreViewProvider, mHelperProvider, mAdapterProvider);
  }
}
