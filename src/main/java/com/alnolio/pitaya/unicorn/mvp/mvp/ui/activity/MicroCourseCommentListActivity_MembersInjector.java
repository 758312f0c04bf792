/*
 * Fills the two injected members of an existing MicroCourseCommentListActivity. The presenter goes
 * through BaseActivity_MembersInjector.injectMPresenter, and the comment adapter is written
 * straight into the activity's field. Providers are held from construction and asked for values
 * only when injectMembers runs.
 */
package com.alnolio.pitaya.unicorn.mvp.mvp.ui.activity;

import com.alnolio.pitaya.mvp.ui.adapter.MicroCommentAdapter;
import com.alnolio.pitaya.unicorn.mvp.mvp.presenter.MicroCourseCommentListPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MicroCourseCommentListActivity_MembersInjector implements MembersInjector<MicroCourseCommentListActivity> {
  private final Provider<MicroCourseCommentListPresenter> mPresenterProvider;

  private final Provider<MicroCommentAdapter> mMicroCommentAdapterProvider;

  public MicroCourseCommentListActivity_MembersInjector(
      Provider<MicroCourseCommentListPresenter> mPresenterProvider,
      Provider<MicroCommentAdapter> mMicroCommentAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mMicroCommentAdapterProvider = mMicroCommentAdapterProvider;
  }

  public static MembersInjector<MicroCourseCommentListActivity> create(
      Provider<MicroCourseCommentListPresenter> mPresenterProvider,
      Provider<MicroCommentAdapter> mMicroCommentAdapterProvider) {
    return new MicroCourseCommentListActivity_MembersInjector(mPresenterProvider, mMicroCommentAdapterProvider);
  }

  /**
   * The presenter is handed over before the adapter, and each call asks both providers again.
   */
  @Override
  public void injectMembers(MicroCourseCommentListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMMicroCommentAdapter(instance, mMicroCommentAdapterProvider.get());
  }

  /**
   * Usable without an injector instance when an adapter is already at hand; replaces any adapter
   * the field held.
   */
  public static void injectMMicroCommentAdapter(
      MicroCourseCommentListActivity instance,
      MicroCommentAdapter mMicroCommentAdapter) {
    instance.mMicroCommentAdapter = mMicroCommentAdapter;
  }
}
