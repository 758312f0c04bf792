/*
 * Dagger member injector that fills RechargeRecordActivity's presenter and list adapter, each
 * taken from its provider when injectMembers runs. The presenter goes through the base activity's
 * injector, while the adapter is written straight into the activity's non-private field.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import com.alnolio.pitaya.mvp.presenter.RechargeRecordPresenter;
import com.alnolio.pitaya.mvp.ui.adapter.RechargeRecordAdapter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RechargeRecordActivity_MembersInjector implements MembersInjector<RechargeRecordActivity> {
  private final Provider<RechargeRecordPresenter> mPresenterProvider;

  private final Provider<RechargeRecordAdapter> mAdapterProvider;

  public RechargeRecordActivity_MembersInjector(
      Provider<RechargeRecordPresenter> mPresenterProvider,
      Provider<RechargeRecordAdapter> mAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<RechargeRecordActivity> create(
      Provider<RechargeRecordPresenter> mPresenterProvider,
      Provider<RechargeRecordAdapter> mAdapterProvider) {
    return new RechargeRecordActivity_MembersInjector(mPresenterProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(RechargeRecordActivity instance) {
    // Presenter first, then adapter; neither step reads the other's result.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  /**
   * Static, so the adapter can be set on an instance without building this injector; it does no
   * null check.
   */
  public static void injectMAdapter(
      RechargeRecordActivity instance,
      RechargeRecordAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
