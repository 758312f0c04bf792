/*
 * Dagger members injector for TurnMessageActivity. It holds one provider per injected member, and
 * on injectMembers it takes a value from each and writes it into the activity. The presenter goes
 * through the base-class injector and the two adapters through this class's own static helpers.
 */
package com.alnolio.pitaya.clerk.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.alnolio.pitaya.clerk.mvp.presenter.TurnMsgPresenter;
import com.alnolio.pitaya.clerk.mvp.ui.adapter.TurnDialogAdapter;
import com.alnolio.pitaya.clerk.mvp.ui.adapter.TurnMsgAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TurnMessageActivity_MembersInjector implements MembersInjector<TurnMessageActivity> {
  private final Provider<TurnMsgPresenter> mPresenterProvider;

  private final Provider<TurnMsgAdapter> mTurnMsgAdapterProvider;

  private final Provider<TurnDialogAdapter> mDialogAdapterProvider;

  public TurnMessageActivity_MembersInjector(
      Provider<TurnMsgPresenter> mPresenterProvider,
      Provider<TurnMsgAdapter> mTurnMsgAdapterProvider,
      Provider<TurnDialogAdapter> mDialogAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mTurnMsgAdapterProvider = mTurnMsgAdapterProvider;
    this.mDialogAdapterProvider = mDialogAdapterProvider;
  }

  public static MembersInjector<TurnMessageActivity> create(
      Provider<TurnMsgPresenter> mPresenterProvider,
      Provider<TurnMsgAdapter> mTurnMsgAdapterProvider,
      Provider<TurnDialogAdapter> mDialogAdapterProvider) {
    return new TurnMessageActivity_MembersInjector(
        mPresenterProvider, mTurnMsgAdapterProvider, mDialogAdapterProvider);
  }

  @Override
  public void injectMembers(TurnMessageActivity instance) {
    // The presenter field belongs to the base activity, so the base activity's injector sets it.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMTurnMsgAdapter(instance, mTurnMsgAdapterProvider.get());
    injectMDialogAdapter(instance, mDialogAdapterProvider.get());
  }

  /**
   * Writes the package-private field directly, which requires this class to live in the activity's
   * package.
   */
  public static void injectMTurnMsgAdapter(
      TurnMessageActivity instance, TurnMsgAdapter mTurnMsgAdapter) {
    instance.mTurnMsgAdapter = mTurnMsgAdapter;
  }

  public static void injectMDialogAdapter(
      TurnMessageActivity instance, TurnDialogAdapter mDialogAdapter) {
    instance.mDialogAdapter = mDialogAdapter;
  }
}
