/*
 * Fills the three injected fields of RechargeRecordActivity from Dagger providers after first
 * delegating to the BaseActivity injector. The constructor and create factory take the same four
 * arguments and store them unchanged. injectMembers rejects a null target, runs the supertype
 * injection, and then pulls one fresh value from each provider in field order.
 */
package com.alnolio.pitaya.view.activity.mine;

import com.alnolio.pitaya.support.view.CustomLoadMoreView;
import com.alnolio.pitaya.view.activity.base.activity.BaseActivity;
import com.alnolio.pitaya.view.activity.mine.adapter.RechrageRecordAdapter;
import com.alnolio.pitaya.view.activity.mine.presenter.RechrageRecordHepler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RechargeRecordActivity_MembersInjector implements MembersInjector<RechargeRecordActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<RechrageRecordHepler> mPresenterProvider;
  private final Provider<CustomLoadMoreView> mCustomLoadMoreViewProvider;
  private final Provider<RechrageRecordAdapter> mRechrageRecordAdapterProvider;

  public RechargeRecordActivity_MembersInjector(MembersInjector<BaseActivity> supertypeInjector,
      Provider<RechrageRecordHepler> mPresenterProvider,
      Provider<CustomLoadMoreView> mCustomLoadMoreViewProvider,
      Provider<RechrageRecordAdapter> mRechrageRecordAdapterProvider) {
    // These asserts run only when Java assertions are enabled; otherwise a null argument is stored
    // and fails later at injection time.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
    assert mCustomLoadMoreViewProvider != null;
    this.mCustomLoadMoreViewProvider = mCustomLoadMoreViewProvider;
    assert mRechrageRecordAdapterProvider != null;
    this.mRechrageRecordAdapterProvider = mRechrageRecordAdapterProvider;
  }

  @Override
  public void injectMembers(RechargeRecordActivity instance) {
    // A null activity throws NullPointerException before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are injected before this class's own fields.
    supertypeInjector.injectMembers(instance);
    // Each get call may return a new or a shared instance, depending on how the component scopes
    // that provider.
    instance.mPresenter = mPresenterProvider.get();
    instance.mCustomLoadMoreView = mCustomLoadMoreViewProvider.get();
    instance.mRechrageRecordAdapter = mRechrageRecordAdapterProvider.get();
  }

  /**
   * Static factory that delegates to the constructor.
   */
  public static MembersInjector<RechargeRecordActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<RechrageRecordHepler> mPresenterProvider,
      Provider<CustomLoadMoreView> mCustomLoadMoreViewProvider,
      Provider<RechrageRecordAdapter> mRechrageRecordAdapterProvider) {
    return new RechargeRecordActivity_MembersInjector(supertypeInjector, mPresenterProvider,
        mCustomLoadMoreViewProvider, mRechrageRecordAdapterProvider);
  }
}
