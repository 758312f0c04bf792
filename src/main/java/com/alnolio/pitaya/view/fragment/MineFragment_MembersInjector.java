/*
 * Fills a MineFragment's injected fields. It first runs the injector given for the BaseFragment
 * part, then takes one MineHelper and one PermissionHelper from their providers and writes them
 * into the fragment. The constructor and the create factory only store the three collaborators,
 * and no provider is asked for a value until injectMembers is called.
 */
package com.alnolio.pitaya.view.fragment;

import com.alnolio.pitaya.view.activity.base.presenter.PermissionHelper;
import com.alnolio.pitaya.view.activity.mine.presenter.MineHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineFragment_MembersInjector implements MembersInjector<MineFragment> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<MineHelper> mMineHelperProvider;
  private final Provider<PermissionHelper> mPermissionHelperProvider;

  public MineFragment_MembersInjector(MembersInjector<BaseFragment> supertypeInjector,
      Provider<MineHelper> mMineHelperProvider,
      Provider<PermissionHelper> mPermissionHelperProvider) {
    // These checks are Java asserts, so they run only when assertions are enabled; otherwise a
    // null argument is stored and fails at the first injectMembers call.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mMineHelperProvider != null;
    this.mMineHelperProvider = mMineHelperProvider;
    assert mPermissionHelperProvider != null;
    this.mPermissionHelperProvider = mPermissionHelperProvider;
  }

  @Override
  public void injectMembers(MineFragment instance) {
    // A null fragment is rejected before the base injector or either provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The BaseFragment fields are filled before the subclass's own two fields, so base state is in
    // place first.
    supertypeInjector.injectMembers(instance);
    instance.mMineHelper = mMineHelperProvider.get();
    instance.mPermissionHelper = mPermissionHelperProvider.get();
  }

  public static MembersInjector<MineFragment> create(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<MineHelper> mMineHelperProvider,
      Provider<PermissionHelper> mPermissionHelperProvider) {
    return new MineFragment_MembersInjector(supertypeInjector, mMineHelperProvider, mPermissionHelperProvider);
  }
}
