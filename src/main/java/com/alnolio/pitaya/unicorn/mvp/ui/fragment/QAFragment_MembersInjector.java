/*
 * Fills a QAFragment's injectable fields from three Providers that are kept by the constructor or
 * by create(). injectMembers asks each Provider once per call, in a fixed order. The presenter
 * goes through BaseFragment_MembersInjector, and then the two list adapters are written straight
 * into the fragment's fields by the static helpers. Those helpers can also be called on their own.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.fragment;

import com.alnolio.pitaya.unicorn.mvp.presenter.QAPresenter;
import com.alnolio.pitaya.unicorn.mvp.ui.adapter.QALibraryListAdapter;
import com.alnolio.pitaya.unicorn.mvp.ui.adapter.QAListAdapter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QAFragment_MembersInjector implements MembersInjector<QAFragment> {
  private final Provider<QAPresenter> mPresenterProvider;

  private final Provider<QAListAdapter> mQAListAdapterProvider;

  private final Provider<QALibraryListAdapter> mLibraryAdapterProvider;

  public QAFragment_MembersInjector(
      Provider<QAPresenter> mPresenterProvider,
      Provider<QAListAdapter> mQAListAdapterProvider,
      Provider<QALibraryListAdapter> mLibraryAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mQAListAdapterProvider = mQAListAdapterProvider;
    this.mLibraryAdapterProvider = mLibraryAdapterProvider;
  }

  public static MembersInjector<QAFragment> create(
      Provider<QAPresenter> mPresenterProvider,
      Provider<QAListAdapter> mQAListAdapterProvider,
      Provider<QALibraryListAdapter> mLibraryAdapterProvider) {
    return new QAFragment_MembersInjector(mPresenterProvider, mQAListAdapterProvider, mLibraryAdapterProvider);
  }

  @Override
  public void injectMembers(QAFragment instance) {
    // get() runs on every injection, so whether fragments share a presenter depends on how its
    // Provider is bound, not on this class.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMQAListAdapter(instance, mQAListAdapterProvider.get());
    injectMLibraryAdapter(instance, mLibraryAdapterProvider.get());
  }

  /**
   * Assigns the field directly, so mQAListAdapter must not be private in QAFragment.
   */
  public static void injectMQAListAdapter(QAFragment instance, QAListAdapter mQAListAdapter) {
    instance.mQAListAdapter = mQAListAdapter;
  }

  public static void injectMLibraryAdapter(
      QAFragment instance,
      QALibraryListAdapter mLibraryAdapter) {
    instance.mLibraryAdapter = mLibraryAdapter;
  }
}
