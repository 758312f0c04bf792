/*
 * Fills a BeforeBindActivity's injected fields: injectMembers runs the BaseActivity injector
 * first, then sets the adapter and helper from their providers. create is a static factory taking
 * the same three dependencies as the constructor.
 */
package com.alnolio.pitaya.clerk.chat;

import com.alnolio.pitaya.clerk.chat.adapter.BindUsersAdapter;
import com.alnolio.pitaya.clerk.chat.presenter.BindUserHelper;
import com.alnolio.pitaya.view.activity.base.activity.BaseActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BeforeBindActivity_MembersInjector implements
        MembersInjector<BeforeBindActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<BindUsersAdapter> mBindUsersAdapterProvider;

  private final Provider<BindUserHelper> mBindUserHelperProvider;

  public BeforeBindActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<BindUsersAdapter> mBindUsersAdapterProvider,
      Provider<BindUserHelper> mBindUserHelperProvider) {
    // These asserts check for null only when assertions are enabled; otherwise a null provider
    // surfaces later, when injectMembers calls it.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mBindUsersAdapterProvider != null;
    this.mBindUsersAdapterProvider = mBindUsersAdapterProvider;
    assert mBindUserHelperProvider != null;
    this.mBindUserHelperProvider = mBindUserHelperProvider;
  }

  @Override
  public void injectMembers(BeforeBindActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class members are injected before this class's own fields.
    supertypeInjector.injectMembers(instance);
    // Each injection asks the provider again, so whether the activity receives a shared or a new
    // adapter and helper depends on how each provider is scoped.
    instance.mBindUsersAdapter = mBindUsersAdapterProvider.get();
    instance.mBindUserHelper = mBindUserHelperProvider.get();
  }

  public static MembersInjector<BeforeBindActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<BindUsersAdapter> mBindUsersAdapterProvider,
      Provider<BindUserHelper> mBindUserHelperProvider) {
    return new BeforeBindActivity_MembersInjector(
        supertypeInjector, mBindUsersAdapterProvider, mBindUserHelperProvider);
  }
}
