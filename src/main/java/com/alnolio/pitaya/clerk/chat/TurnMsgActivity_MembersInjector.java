/*
 * Fills TurnMsgActivity's three @Inject fields from Dagger providers after the BaseActivity
 * injector has filled the inherited ones. create builds an instance from the superclass injector
 * and the three providers.
 */
package com.alnolio.pitaya.clerk.chat;

import com.alnolio.pitaya.clerk.chat.adapter.TurnDialogAdapter;
import com.alnolio.pitaya.clerk.chat.adapter.TurnMsgAdapter;
import com.alnolio.pitaya.clerk.chat.presenter.ContactHelper;
import com.alnolio.pitaya.view.activity.base.activity.BaseActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TurnMsgActivity_MembersInjector implements MembersInjector<TurnMsgActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<ContactHelper> mContactHelperProvider;
  private final Provider<TurnMsgAdapter> mTurnMsgAdapterProvider;
  private final Provider<TurnDialogAdapter> mDialogAdapterProvider;

  public TurnMsgActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<ContactHelper> mContactHelperProvider,
      Provider<TurnMsgAdapter> mTurnMsgAdapterProvider,
      Provider<TurnDialogAdapter> mDialogAdapterProvider) {
    // These null checks run only when Java assertions are enabled; otherwise a null provider fails
    // later, in injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mContactHelperProvider != null;
    this.mContactHelperProvider = mContactHelperProvider;
    assert mTurnMsgAdapterProvider != null;
    this.mTurnMsgAdapterProvider = mTurnMsgAdapterProvider;
    assert mDialogAdapterProvider != null;
    this.mDialogAdapterProvider = mDialogAdapterProvider;
  }

  @Override
  public void injectMembers(TurnMsgActivity instance) {
    // A null target is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass fields are filled first; each provider's get() is then called once per injection,
    // so whether instances are shared depends on the provider's scope.
    supertypeInjector.injectMembers(instance);
    instance.mContactHelper = mContactHelperProvider.get();
    instance.mTurnMsgAdapter = mTurnMsgAdapterProvider.get();
    instance.mDialogAdapter = mDialogAdapterProvider.get();
  }

  public static MembersInjector<TurnMsgActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<ContactHelper> mContactHelperProvider,
      Provider<TurnMsgAdapter> mTurnMsgAdapterProvider,
      Provider<TurnDialogAdapter> mDialogAdapterProvider) {
    return new TurnMsgActivity_MembersInjector(supertypeInjector, mContactHelperProvider, mTurnMsgAdapterProvider, mDialogAdapterProvider);
  }
}
