/*
 * Fills the injected fields of a SystemNotificationActivity. It first runs the BaseActivity
 * injector, then takes a new value from each provider for the load-more view, the helper and the
 * adapter. create and the constructor only store the four collaborators, and injectMembers does
 * the work each time it is called.
 */
package com.alnolio.pitaya.view.activity.mine;

import com.alnolio.pitaya.support.view.CustomLoadMoreView;
import com.alnolio.pitaya.view.activity.base.activity.BaseActivity;
import com.alnolio.pitaya.view.activity.mine.adapter.SystemNotificationAdapter;
import com.alnolio.pitaya.view.activity.mine.presenter.SystemNotificationHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SystemNotificationActivity_MembersInjector implements MembersInjector<SystemNotificationActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<CustomLoadMoreView> mCustomLoadMoreViewProvider;
  private final Provider<SystemNotificationHelper> mHelperProvider;
  private final Provider<SystemNotificationAdapter> mAdapterProvider;

  public SystemNotificationActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector, Provider<CustomLoadMoreView> mCustomLoadMoreViewProvider, Provider<SystemNotificationHelper> mHelperProvider, Provider<SystemNotificationAdapter> mAdapterProvider) {
    // These asserts check for null only when assertions are enabled, and otherwise a null is
    // stored as is.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mCustomLoadMoreViewProvider != null;
    this.mCustomLoadMoreViewProvider = mCustomLoadMoreViewProvider;
    assert mHelperProvider != null;
    this.mHelperProvider = mHelperProvider;
    assert mAdapterProvider != null;
    this.mAdapterProvider = mAdapterProvider;
  }

  @Override
  public void injectMembers(SystemNotificationActivity instance) {
    // A null instance fails at once rather than part-way through the field writes.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The supertype goes first, so BaseActivity's fields are set before this class's own fields.
    supertypeInjector.injectMembers(instance);
    // Each get call asks its provider for a value at injection time, and the provider decides
    // whether that is a new or a shared instance.
    instance.mCustomLoadMoreView = mCustomLoadMoreViewProvider.get();
    instance.mHelper = mHelperProvider.get();
    instance.mAdapter = mAdapterProvider.get();
  }

  public static MembersInjector<SystemNotificationActivity> create(
      MembersInjector<BaseActivity> supertypeInjector, Provider<CustomLoadMoreView> mCustomLoadMoreViewProvider, Provider<SystemNotificationHelper> mHelperProvider, Provider<SystemNotificationAdapter> mAdapterProvider) {
    return new SystemNotificationActivity_MembersInjector(supertypeInjector, mCustomLoadMoreViewProvider, mHelperProvider, mAdapterProvider);
  }
}
