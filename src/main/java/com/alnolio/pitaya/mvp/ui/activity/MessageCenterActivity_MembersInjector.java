/*
 * Fills a MessageCenterActivity's injected fields from two Dagger Providers. injectMembers first
 * hands the presenter to the base activity's injector, then stores the RxPermissions instance in
 * the activity's mRxPermissions field.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import com.alnolio.pitaya.mvp.presenter.MessageCenterPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * The providers are kept for the injector's whole life and asked again on each injectMembers call,
 * so whether instances are shared depends on how the providers are scoped.
 */
public final class MessageCenterActivity_MembersInjector implements MembersInjector<MessageCenterActivity> {
  private final Provider<MessageCenterPresenter> mPresenterProvider;

  private final Provider<RxPermissions> mRxPermissionsProvider;

  public MessageCenterActivity_MembersInjector(
      Provider<MessageCenterPresenter> mPresenterProvider,
      Provider<RxPermissions> mRxPermissionsProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mRxPermissionsProvider = mRxPermissionsProvider;
  }

  public static MembersInjector<MessageCenterActivity> create(
      Provider<MessageCenterPresenter> mPresenterProvider,
      Provider<RxPermissions> mRxPermissionsProvider) {
    return new MessageCenterActivity_MembersInjector(mPresenterProvider, mRxPermissionsProvider);
  }

  @Override
  public void injectMembers(MessageCenterActivity instance) {
    // mPresenter is declared on the base activity, so its assignment goes through
    // BaseActivity_MembersInjector rather than a method of this class.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMRxPermissions(instance, mRxPermissionsProvider.get());
  }

  /**
   * Static and assign-only: it makes no null check, and it can set this one field without building
   * an injector.
   */
  public static void injectMRxPermissions(
      MessageCenterActivity instance,
      RxPermissions mRxPermissions) {
    instance.mRxPermissions = mRxPermissions;
  }
}
