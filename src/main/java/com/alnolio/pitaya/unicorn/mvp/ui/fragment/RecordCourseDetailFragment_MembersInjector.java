/*
 * Gives RecordCourseDetailFragment its RecordCourseDetailPresenter and RecommandCourseAdapter from
 * two Providers. injectMembers fetches the presenter and hands it to BaseFragment_MembersInjector
 * before it fetches the adapter and writes it into mCourseAdapter. The static injectMCourseAdapter
 * does that write alone for callers that already hold an adapter.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.fragment;

import com.alnolio.pitaya.mvp.ui.adapter.RecommandCourseAdapter;
import com.alnolio.pitaya.unicorn.mvp.presenter.RecordCourseDetailPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecordCourseDetailFragment_MembersInjector implements MembersInjector<RecordCourseDetailFragment> {
  private final Provider<RecordCourseDetailPresenter> mPresenterProvider;

  private final Provider<RecommandCourseAdapter> mCourseAdapterProvider;

  public RecordCourseDetailFragment_MembersInjector(
      Provider<RecordCourseDetailPresenter> mPresenterProvider,
      Provider<RecommandCourseAdapter> mCourseAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mCourseAdapterProvider = mCourseAdapterProvider;
  }

  public static MembersInjector<RecordCourseDetailFragment> create(
      Provider<RecordCourseDetailPresenter> mPresenterProvider,
      Provider<RecommandCourseAdapter> mCourseAdapterProvider) {
    // create() and the constructor only keep the Providers, and neither Provider is asked for a
    // value until injectMembers runs.
    return new RecordCourseDetailFragment_MembersInjector(mPresenterProvider, mCourseAdapterProvider);
  }

  @Override
  public void injectMembers(RecordCourseDetailFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMCourseAdapter(instance, mCourseAdapterProvider.get());
  }

  public static void injectMCourseAdapter(
      RecordCourseDetailFragment instance,
      RecommandCourseAdapter mCourseAdapter) {
    // Plain field assignment: a null adapter is stored as it is, and mCourseAdapter must not be
    // private.
    instance.mCourseAdapter = mCourseAdapter;
  }
}
