/*
 * Fills the dependency fields of a ServcenterActivity from Dagger providers. The constructor, or
 * the static create factory, stores one injector for the BaseActivity superclass and five
 * providers. injectMembers then runs the superclass injector first, so inherited fields are set
 * before the subclass's own. After that it assigns each of the five fields from its provider's
 * get(). The activity must be handed to injectMembers before it reads any of those fields, because
 * the fields stay unset until then.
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

public final class ServcenterActivity_MembersInjector implements MembersInjector<ServcenterActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<IMHelper> mIMHelperProvider;
  private final Provider<SystemVariableHelper> mSystemVariableHelperProvider;
  private final Provider<ServcenterChatAdapter> mServcenterChatAdapterProvider;
  private final Provider<PermissionHelper> mPermissionHelperProvider;
  private final Provider<ServcenterHelper> mServcenterHelperProvider;

  public ServcenterActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<IMHelper> mIMHelperProvider,
      Provider<SystemVariableHelper> mSystemVariableHelperProvider,
      Provider<ServcenterChatAdapter> mServcenterChatAdapterProvider,
      Provider<PermissionHelper> mPermissionHelperProvider,
      Provider<ServcenterHelper> mServcenterHelperProvider) {
    // These checks run only when JVM assertions are enabled. Otherwise a null argument is stored
    // as is and fails only later, as a NullPointerException when injectMembers calls it.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mIMHelperProvider != null;
    this.mIMHelperProvider = mIMHelperProvider;
    assert mSystemVariableHelperProvider != null;
    this.mSystemVariableHelperProvider = mSystemVariableHelperProvider;
    assert mServcenterChatAdapterProvider != null;
    this.mServcenterChatAdapterProvider = mServcenterChatAdapterProvider;
    assert mPermissionHelperProvider != null;
    this.mPermissionHelperProvider = mPermissionHelperProvider;
    assert mServcenterHelperProvider != null;
    this.mServcenterHelperProvider = mServcenterHelperProvider;
  }

  @Override
  public void injectMembers(ServcenterActivity instance) {
    // Rejects a null activity before any provider is called, so no get() has run when the call
    // fails.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Runs first so that BaseActivity's fields are ready before the fields declared on
    // ServcenterActivity are assigned.
    supertypeInjector.injectMembers(instance);
    // get() is called again on every injection. Whether a new object or a shared one comes back
    // depends on the provider, not on this class.
    instance.mIMHelper = mIMHelperProvider.get();
    instance.mSystemVariableHelper = mSystemVariableHelperProvider.get();
    instance.mServcenterChatAdapter = mServcenterChatAdapterProvider.get();
    instance.mPermissionHelper = mPermissionHelperProvider.get();
    instance.mServcenterHelper = mServcenterHelperProvider.get();
  }

  /**
   * Takes the same arguments in the same order as the constructor and passes them straight
   * through.
   */
  public static MembersInjector<ServcenterActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<IMHelper> mIMHelperProvider,
      Provider<SystemVariableHelper> mSystemVariableHelperProvider,
      Provider<ServcenterChatAdapter> mServcenterChatAdapterProvider,
      Provider<PermissionHelper> mPermissionHelperProvider,
      Provider<ServcenterHelper> mServcenterHelperProvider) {
    return new ServcenterActivity_MembersInjector(supertypeInjector, mIMHelperProvider, mSystemVariableHelperProvider, mServcenterChatAdapterProvider, mPermissionHelperProvider, mServcenterHelperProvider);
  }
}
