/*
 * Supplies RecordSingleCatalogFragment with its presenter and course catalog adapter from two
 * Providers. injectMembers asks the presenter Provider first and passes the result to
 * BaseFragment_MembersInjector. It then asks the adapter Provider and writes that result through
 * injectMSingleLessonAdapter. That static helper also serves callers that already hold an adapter.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.fragment;

import com.alnolio.pitaya.mvp.ui.adapter.CourseCatalogAdapter;
import com.alnolio.pitaya.unicorn.mvp.presenter.RecordSingleCatalogPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecordSingleCatalogFragment_MembersInjector implements MembersInjector<RecordSingleCatalogFragment> {
  private final Provider<RecordSingleCatalogPresenter> mPresenterProvider;

  private final Provider<CourseCatalogAdapter> mSingleLessonAdapterProvider;

  public RecordSingleCatalogFragment_MembersInjector(
      Provider<RecordSingleCatalogPresenter> mPresenterProvider,
      Provider<CourseCatalogAdapter> mSingleLessonAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mSingleLessonAdapterProvider = mSingleLessonAdapterProvider;
  }

  public static MembersInjector<RecordSingleCatalogFragment> create(
      Provider<RecordSingleCatalogPresenter> mPresenterProvider,
      Provider<CourseCatalogAdapter> mSingleLessonAdapterProvider) {
    return new RecordSingleCatalogFragment_MembersInjector(mPresenterProvider, mSingleLessonAdapterProvider);
  }

  @Override
  public void injectMembers(RecordSingleCatalogFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    // get() runs on each injection, and the Provider's binding decides whether fragments share one
    // adapter.
    injectMSingleLessonAdapter(instance, mSingleLessonAdapterProvider.get());
  }

  public static void injectMSingleLessonAdapter(
      RecordSingleCatalogFragment instance,
      CourseCatalogAdapter mSingleLessonAdapter) {
    // Direct assignment, so mSingleLessonAdapter must be non-private, and a null value is stored
    // as it is.
    instance.mSingleLessonAdapter = mSingleLessonAdapter;
  }
}
