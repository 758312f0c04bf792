/*
 * Fills the injectable fields of a RecordCourseCommentFragment from two providers: injectMembers
 * first passes a presenter to the base fragment's presenter injector, then stores an adapter in
 * mAdapter. Each call to injectMembers asks both providers for a value, so whether instances are
 * shared depends on how those providers are scoped.
 */
package com.alnolio.pitaya.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.alnolio.pitaya.mvp.ui.adapter.RecordCommentAdapter;
import com.alnolio.pitaya.unicorn.mvp.presenter.RecordCourseCommentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecordCourseCommentFragment_MembersInjector
    implements MembersInjector<RecordCourseCommentFragment> {
  private final Provider<RecordCourseCommentPresenter> mPresenterProvider;

  private final Provider<RecordCommentAdapter> mAdapterProvider;

  public RecordCourseCommentFragment_MembersInjector(
      Provider<RecordCourseCommentPresenter> mPresenterProvider,
      Provider<RecordCommentAdapter> mAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  /**
   * Only wraps the constructor; neither provider is called until injectMembers runs.
   */
  public static MembersInjector<RecordCourseCommentFragment> create(
      Provider<RecordCourseCommentPresenter> mPresenterProvider,
      Provider<RecordCommentAdapter> mAdapterProvider) {
    return new RecordCourseCommentFragment_MembersInjector(mPresenterProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(RecordCourseCommentFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  /**
   * Static, so it can be called without an instance of this injector; it assigns the field
   * directly, which needs mAdapter to be visible within the package.
   */
  public static void injectMAdapter(
      RecordCourseCommentFragment instance, RecordCommentAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
