/*
 * Fills the injectable fields of MineServcenterActivity from four providers. Before that, it lets
 * the BaseActivity injector fill the inherited fields. An instance is built through create with
 * one supertype injector and four providers, and injectMembers can then be applied to each
 * activity instance that needs its helpers.
 */
package com.alnolio.pitaya.clerk.chat;

import com.alnolio.pitaya.clerk.chat.presenter.C2CHelper;
import com.alnolio.pitaya.view.activity.base.activity.BaseActivity;
import com.alnolio.pitaya.view.activity.base.presenter.PermissionHelper;
import com.alnolio.pitaya.view.activity.base.presenter.SystemVariableHelper;
import com.alnolio.pitaya.view.activity.mine.presenter.ServcenterHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineServcenterActivity_MembersInjector implements MembersInjector<MineServcenterActivity> {
  /**
   * Injects the fields declared on BaseActivity; it runs first so the base class is ready before
   * the subclass fields are set.
   */
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<C2CHelper> mC2CHelperProvider;
  private final Provider<PermissionHelper> mPermissionHelperProvider;
  private final Provider<SystemVariableHelper> mSystemVariableHelperProvider;
  private final Provider<ServcenterHelper> mServcenterHelperProvider;

  public MineServcenterActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<C2CHelper> mC2CHelperProvider,
      Provider<PermissionHelper> mPermissionHelperProvider,
      Provider<SystemVariableHelper> mSystemVariableHelperProvider,
      Provider<ServcenterHelper> mServcenterHelperProvider) {
    // These checks run only when assertions are enabled. Otherwise a null provider is stored
    // anyway and surfaces as a NullPointerException during injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mC2CHelperProvider != null;
    this.mC2CHelperProvider = mC2CHelperProvider;
    assert mPermissionHelperProvider != null;
    this.mPermissionHelperProvider = mPermissionHelperProvider;
    assert mSystemVariableHelperProvider != null;
    this.mSystemVariableHelperProvider = mSystemVariableHelperProvider;
    assert mServcenterHelperProvider != null;
    this.mServcenterHelperProvider = mServcenterHelperProvider;
  }

  @Override
  public void injectMembers(MineServcenterActivity instance) {
    // Rejects a null activity before any injector touches it, with a message that says what went
    // wrong.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // Each get() call obtains a helper at injection time. Whether the same helper object is shared
    // between activities depends on how the provider is scoped.
    instance.mC2CHelper = mC2CHelperProvider.get();
    instance.mPermissionHelper = mPermissionHelperProvider.get();
    instance.mSystemVariableHelper = mSystemVariableHelperProvider.get();
    instance.mServcenterHelper = mServcenterHelperProvider.get();
  }

  /**
   * Static factory that takes the same arguments as the constructor, in the same order.
   */
  public static MembersInjector<MineServcenterActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<C2CHelper> mC2CHelperProvider,
      Provider<PermissionHelper> mPermissionHelperProvider,
      Provider<SystemVariableHelper> mSystemVariableHelperProvider,
      Provider<ServcenterHelper> mServcenterHelperProvider) {  
      return new MineServcenterActivity_MembersInjector(
          supertypeInjector, mC2CHelperProvider, mPermissionHelperProvider, mSystemVariableHelperProvider, mServcenterHelperProvider);
  }
}
