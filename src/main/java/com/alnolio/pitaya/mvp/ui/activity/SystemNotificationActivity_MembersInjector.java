/*
 * Fills a SystemNotificationActivity's presenter and SystemNotificationAdapter from the two
 * providers passed to create() or the constructor. Each injectMembers() call takes one value from
 * each provider, presenter first, then adapter.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import com.alnolio.pitaya.mvp.presenter.SystemNotificationPresenter;
import com.alnolio.pitaya.mvp.ui.adapter.SystemNotificationAdapter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SystemNotificationActivity_MembersInjector implements MembersInjector<SystemNotificationActivity> {
  private final Provider<SystemNotificationPresenter> mPresenterProvider;

  /**
   * Provides the adapter that injectMembers() writes to the activity's mAdapter.
   */
  private final Provider<SystemNotificationAdapter> mAdapterProvider;

  public SystemNotificationActivity_MembersInjector(
      Provider<SystemNotificationPresenter> mPresenterProvider,
      Provider<SystemNotificationAdapter> mAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<SystemNotificationActivity> create(
      Provider<SystemNotificationPresenter> mPresenterProvider,
      Provider<SystemNotificationAdapter> mAdapterProvider) {
    return new SystemNotificationActivity_MembersInjector(mPresenterProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(SystemNotificationActivity instance) {
    // The presenter goes through the base activity's injector; only the adapter is written here.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  /**
   * Usable without an injector instance; it assigns the adapter as given, null included.
   */
  public static void injectMAdapter(
      SystemNotificationActivity instance,
      SystemNotificationAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
