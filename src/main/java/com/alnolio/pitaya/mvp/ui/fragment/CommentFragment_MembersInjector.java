/*
 * Fills in a CommentFragment's injected fields. It holds one provider for the presenter and one
 * for the comment adapter, and injectMembers takes a value from each and assigns it.
 */
package com.alnolio.pitaya.mvp.ui.fragment;

import com.alnolio.pitaya.mvp.ui.adapter.RecordCommentAdapter;
import com.alnolio.pitaya.unicorn.mvp.presenter.RecordCourseCommentPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommentFragment_MembersInjector implements MembersInjector<CommentFragment> {
  private final Provider<RecordCourseCommentPresenter> mPresenterProvider;

  private final Provider<RecordCommentAdapter> mAdapterProvider;

  public CommentFragment_MembersInjector(
      Provider<RecordCourseCommentPresenter> mPresenterProvider,
      Provider<RecordCommentAdapter> mAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<CommentFragment> create(
      Provider<RecordCourseCommentPresenter> mPresenterProvider,
      Provider<RecordCommentAdapter> mAdapterProvider) {
    return new CommentFragment_MembersInjector(mPresenterProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(CommentFragment instance) {
    // The presenter field belongs to the base fragment, so the base injector sets it. The
    // presenter is set first, then the adapter.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  /**
   * Static, so that other generated code can set the adapter field directly without an injector
   * instance.
   */
  public static void injectMAdapter(CommentFragment instance, RecordCommentAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
