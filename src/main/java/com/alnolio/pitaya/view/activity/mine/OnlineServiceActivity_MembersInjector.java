/*
 * Fills the injectable fields of an OnlineServiceActivity. injectMembers first hands the instance
 * to the BaseActivity injector, then asks each of the five providers for a value and stores it in
 * the matching field. The providers are held from construction and queried again on every
 * injectMembers call, so whether a field gets a shared or a fresh object is up to each provider.
 * create is a static factory that only forwards its arguments to the constructor.
 */
package com.alnolio.pitaya.view.activity.mine;

import com.alnolio.pitaya.view.activity.base.activity.BaseActivity;
import com.alnolio.pitaya.view.activity.base.presenter.IMHelper;
import com.alnolio.pitaya.view.activity.base.presenter.PermissionHelper;
import com.alnolio.pitaya.view.activity.base.presenter.SystemVariableHelper;
import com.alnolio.pitaya.view.activity.mine.adapter.ServcenterChatAdapter;
import com.alnolio.pitaya.view.activity.mine.presenter.ServcenterHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OnlineServiceActivity_MembersInjector implements MembersInjector<OnlineServiceActivity> {
  /**
   * Fills the fields declared on BaseActivity, so this injector sets only the five fields of the
   * subclass.
   */
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<IMHelper> mIMHelperProvider;
  private final Provider<SystemVariableHelper> mSystemVariableHelperProvider;
  private final Provider<PermissionHelper> mPermissionHelperProvider;
  private final Provider<ServcenterHelper> mServcenterHelperProvider;
  private final Provider<ServcenterChatAdapter> mServcenterChatAdapterProvider;

  public OnlineServiceActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<IMHelper> mIMHelperProvider,
      Provider<SystemVariableHelper> mSystemVariableHelperProvider,
      Provider<PermissionHelper> mPermissionHelperProvider,
      Provider<ServcenterHelper> mServcenterHelperProvider,
      Provider<ServcenterChatAdapter> mServcenterChatAdapterProvider) {
    // These asserts run only when the JVM has assertions enabled; otherwise a null provider is
    // stored here and fails later, with a NullPointerException inside injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mIMHelperProvider != null;
    this.mIMHelperProvider = mIMHelperProvider;
    assert mSystemVariableHelperProvider != null;
    this.mSystemVariableHelperProvider = mSystemVariableHelperProvider;
    assert mPermissionHelperProvider != null;
    this.mPermissionHelperProvider = mPermissionHelperProvider;
    assert mServcenterHelperProvider != null;
    this.mServcenterHelperProvider = mServcenterHelperProvider;
    assert mServcenterChatAdapterProvider != null;
    this.mServcenterChatAdapterProvider = mServcenterChatAdapterProvider;
  }

  @Override
  public void injectMembers(OnlineServiceActivity instance) {
    // Rejects a null target up front with a clear message, before the base-class injector or any
    // provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are filled before this class's own fields.
    supertypeInjector.injectMembers(instance);
    // Each get() runs once per injection, in this order; if one provider throws, the fields
    // assigned before it keep their values and the later ones stay unset.
    instance.mIMHelper = mIMHelperProvider.get();
    instance.mSystemVariableHelper = mSystemVariableHelperProvider.get();
    instance.mPermissionHelper = mPermissionHelperProvider.get();
    instance.mServcenterHelper = mServcenterHelperProvider.get();
    instance.mServcenterChatAdapter = mServcenterChatAdapterProvider.get();
  }

  /**
   * Takes the same six arguments as the constructor, in the same order.
   */
  public static MembersInjector<OnlineServiceActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<IMHelper> mIMHelperProvider,
      Provider<SystemVariableHelper> mSystemVariableHelperProvider,
      Provider<PermissionHelper> mPermissionHelperProvider,
      Provider<ServcenterHelper> mServcenterHelperProvider,
      Provider<ServcenterChatAdapter> mServcenterChatAdapterProvider) {
    return new OnlineServiceActivity_MembersInjector(supertypeInjector, mIMHelperProvider, mSystemVariableHelperProvider, mPermissionHelperProvider, mServcenterHelperProvider, mServcenterChatAdapterProvider);
  }
}
