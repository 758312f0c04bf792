/*
 * Dagger member injector for ClerkBindSearchActivity. When injectMembers runs, it sets the
 * presenter through the base activity's injector and then sets the BindUsersAdapter field that the
 * activity's list and item listeners rely on.
 */
package com.alnolio.pitaya.clerk.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.alnolio.pitaya.clerk.mvp.presenter.ClerkBindSearchPresenter;
import com.alnolio.pitaya.clerk.mvp.ui.adapter.BindUsersAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClerkBindSearchActivity_MembersInjector implements MembersInjector<ClerkBindSearchActivity> {
  private final Provider<ClerkBindSearchPresenter> mPresenterProvider;

  private final Provider<BindUsersAdapter> mBindUsersAdapterProvider;

  public ClerkBindSearchActivity_MembersInjector(
      Provider<ClerkBindSearchPresenter> mPresenterProvider,
      Provider<BindUsersAdapter> mBindUsersAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mBindUsersAdapterProvider = mBindUsersAdapterProvider;
  }

  public static MembersInjector<ClerkBindSearchActivity> create(
      Provider<ClerkBindSearchPresenter> mPresenterProvider,
      Provider<BindUsersAdapter> mBindUsersAdapterProvider) {
    return new ClerkBindSearchActivity_MembersInjector(
        mPresenterProvider, mBindUsersAdapterProvider);
  }

  /**
   * Both values come from provider get() at injection time, and the presenter is set first.
   * Whether the instances are shared depends on provider scope.
   */
  @Override
  public void injectMembers(ClerkBindSearchActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMBindUsersAdapter(instance, mBindUsersAdapterProvider.get());
  }

  /**
   * Assigns the package-visible field directly, so this member can be injected without the rest.
   */
  public static void injectMBindUsersAdapter(
      ClerkBindSearchActivity instance, BindUsersAdapter mBindUsersAdapter) {
    instance.mBindUsersAdapter = mBindUsersAdapter;
  }
}
