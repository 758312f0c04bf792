/*
 * Fills a BindSearchActivity's injected fields from providers kept since construction.
 * injectMembers first runs the BaseActivity injector so that inherited fields are set, then
 * assigns the adapter and then the helper. create is a static factory that passes the same three
 * arguments to the constructor.
 */
package com.alnolio.pitaya.clerk.chat;

import com.alnolio.pitaya.clerk.chat.adapter.BindUsersAdapter;
import com.alnolio.pitaya.clerk.chat.presenter.BindUserHelper;
import com.alnolio.pitaya.view.activity.base.activity.BaseActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BindSearchActivity_MembersInjector implements MembersInjector<BindSearchActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<BindUsersAdapter> mBindUsersAdapterProvider;
  private final Provider<BindUserHelper> mBindUserHelperProvider;

  public BindSearchActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<BindUsersAdapter> mBindUsersAdapterProvider,
      Provider<BindUserHelper> mBindUserHelperProvider) {
    // These asserts are checked only when the JVM runs with assertions enabled; otherwise nulls
    // are stored and show up only when injectMembers calls them.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mBindUsersAdapterProvider != null;
    this.mBindUsersAdapterProvider = mBindUsersAdapterProvider;
    assert mBindUserHelperProvider != null;
    this.mBindUserHelperProvider = mBindUserHelperProvider;
  }

  @Override
  public void injectMembers(BindSearchActivity instance) {
    // A null target fails at once with this message, before any injector runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.mBindUsersAdapter = mBindUsersAdapterProvider.get();
    instance.mBindUserHelper = mBindUserHelperProvider.get();
  }

  public static MembersInjector<BindSearchActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<BindUsersAdapter> mBindUsersAdapterProvider,
      Provider<BindUserHelper> mBindUserHelperProvider) {
    return new BindSearchActivity_MembersInjector(
        supertypeInjector, mBindUsersAdapterProvider, mBindUserHelperProvider);
  }
}
