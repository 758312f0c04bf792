/*
 * Fills a StudyRecordActivity's presenter and list adapter. injectMembers takes one instance from
 * each provider, presenter first: the presenter goes through the base activity's setter, and the
 * adapter is written straight into the activity's field by injectMAdapter.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.activity;

import com.alnolio.pitaya.mvp.ui.adapter.StudyHistoryAdapter;
import com.alnolio.pitaya.unicorn.mvp.presenter.StudyRecordPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StudyRecordActivity_MembersInjector implements MembersInjector<StudyRecordActivity> {
  private final Provider<StudyRecordPresenter> mPresenterProvider;

  private final Provider<StudyHistoryAdapter> mAdapterProvider;

  public StudyRecordActivity_MembersInjector(
      Provider<StudyRecordPresenter> mPresenterProvider,
      Provider<StudyHistoryAdapter> mAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<StudyRecordActivity> create(
      Provider<StudyRecordPresenter> mPresenterProvider,
      Provider<StudyHistoryAdapter> mAdapterProvider) {
    return new StudyRecordActivity_MembersInjector(mPresenterProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(StudyRecordActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    // The adapter must be set before initData runs, because initData attaches it to the
    // RecyclerView and registers the item click on it.
    injectMAdapter(instance, mAdapterProvider.get());
  }

  /**
   * Public and static so a component can assign the adapter without building this injector. It
   * writes the field as given, null included.
   */
  public static void injectMAdapter(StudyRecordActivity instance, StudyHistoryAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
