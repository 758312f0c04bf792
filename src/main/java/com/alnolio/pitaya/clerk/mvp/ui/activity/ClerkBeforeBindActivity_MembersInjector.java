/*
 * Dagger member injector for ClerkBeforeBindActivity. It holds two providers, and when
 * injectMembers runs it sets the activity's presenter through the base activity's injector and
 * then sets its BindUsersAdapter field.
 */
package com.alnolio.pitaya.clerk.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.alnolio.pitaya.clerk.mvp.presenter.ClerkBeforeBindPresenter;
import com.alnolio.pitaya.clerk.mvp.ui.adapter.BindUsersAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClerkBeforeBindActivity_MembersInjector implements MembersInjector<ClerkBeforeBindActivity> {
  private final Provider<ClerkBeforeBindPresenter> mPresenterProvider;

  private final Provider<BindUsersAdapter> mBindUsersAdapterProvider;

  public ClerkBeforeBindActivity_MembersInjector(
      Provider<ClerkBeforeBindPresenter> mPresenterProvider,
      Provider<BindUsersAdapter> mBindUsersAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mBindUsersAdapterProvider = mBindUsersAdapterProvider;
  }

  public static MembersInjector<ClerkBeforeBindActivity> create(
      Provider<ClerkBeforeBindPresenter> mPresenterProvider,
      Provider<BindUsersAdapter> mBindUsersAdapterProvider) {
    return new ClerkBeforeBindActivity_MembersInjector(
        mPresenterProvider, mBindUsersAdapterProvider);
  }

  /**
   * Each call takes a value from both providers with get(), so whether the activity gets a shared
   * or a new instance depends on how those providers are scoped. The presenter is set before the
   * adapter.
   */
  @Override
  public void injectMembers(ClerkBeforeBindActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMBindUsersAdapter(instance, mBindUsersAdapterProvider.get());
  }

  /**
   * Writes the package-visible field directly, so a component can inject this one member on its
   * own.
   */
  public static void injectMBindUsersAdapter(
      ClerkBeforeBindActivity instance, BindUsersAdapter mBindUsersAdapter) {
    instance.mBindUsersAdapter = mBindUsersAdapter;
  }
}
