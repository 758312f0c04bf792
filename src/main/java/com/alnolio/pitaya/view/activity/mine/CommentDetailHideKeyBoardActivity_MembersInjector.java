/*
 * Fills the three injectable fields of a comment-detail activity (load-more view, helper, adapter)
 * on top of whatever the BaseActivity injector sets. create builds it from one Provider per field.
 * injectMembers runs the supertype injector first and then takes one value from each Provider, so
 * the base-class fields are in place before the subclass ones.
 */
package com.alnolio.pitaya.view.activity.mine;

import com.alnolio.pitaya.support.view.CustomWhiteLoadMoreView;
import com.alnolio.pitaya.view.activity.base.activity.BaseActivity;
import com.alnolio.pitaya.view.activity.mine.adapter.DetailAdapter;
import com.alnolio.pitaya.view.activity.mine.presenter.DetailHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommentDetailHideKeyBoardActivity_MembersInjector implements MembersInjector<CommentDetailHideKeyBoardActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<CustomWhiteLoadMoreView> mCustomLoadMoreViewProvider;
  private final Provider<DetailHelper> mHelperProvider;
  private final Provider<DetailAdapter> mAdapterProvider;

  public CommentDetailHideKeyBoardActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<CustomWhiteLoadMoreView> mCustomLoadMoreViewProvider,
      Provider<DetailHelper> mHelperProvider,
      Provider<DetailAdapter> mAdapterProvider) {
    // These asserts check for null only when the JVM runs with assertions enabled. Otherwise a
    // null Provider is stored and fails later at get().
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
  public void injectMembers(CommentDetailHideKeyBoardActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The supertype runs first so that BaseActivity's members are set before these. Each get()
    // below is called once per injectMembers call.
    supertypeInjector.injectMembers(instance);
    instance.mCustomLoadMoreView = mCustomLoadMoreViewProvider.get();
    instance.mHelper = mHelperProvider.get();
    instance.mAdapter = mAdapterProvider.get();
  }

  public static MembersInjector<CommentDetailHideKeyBoardActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<CustomWhiteLoadMoreView> mCustomLoadMoreViewProvider,
      Provider<DetailHelper> mHelperProvider,
      Provider<DetailAdapter> mAdapterProvider) {
    return new CommentDetailHideKeyBoardActivity_MembersInjector(supertypeInjector, mCustomLoadMoreViewProvider, mHelperProvider, mAdapterProvider);
  }
}
