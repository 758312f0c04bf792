/*
 * Dagger MembersInjector for AddQAActivity. It keeps the two providers passed to its constructor
 * or to create. Each injectMembers call asks each provider for one value, then stores the
 * presenter through BaseActivity_MembersInjector and the adapter through injectMAdapter.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.activity;

import com.alnolio.pitaya.unicorn.mvp.presenter.AddQAPresenter;
import com.alnolio.pitaya.unicorn.mvp.ui.adapter.QATypeAdapter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddQAActivity_MembersInjector implements MembersInjector<AddQAActivity> {
  private final Provider<AddQAPresenter> mPresenterProvider;

  private final Provider<QATypeAdapter> mAdapterProvider;

  public AddQAActivity_MembersInjector(
      Provider<AddQAPresenter> mPresenterProvider,
      Provider<QATypeAdapter> mAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<AddQAActivity> create(
      Provider<AddQAPresenter> mPresenterProvider,
      Provider<QATypeAdapter> mAdapterProvider) {
    return new AddQAActivity_MembersInjector(mPresenterProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(AddQAActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  /**
   * Public and static, so it can set the adapter on any AddQAActivity without an injector
   * instance; it only assigns mAdapter.
   */
  public static void injectMAdapter(AddQAActivity instance, QATypeAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
