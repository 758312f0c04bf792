/*
 * Fills the injected fields of a C2CActivity. injectMembers runs the BaseActivity injector first,
 * then sets the chat helper, the permission helper and the service-center helper from their
 * providers. The static create method builds the injector from the same four dependencies, and
 * that injector is then reused for each activity instance.
 */
package com.alnolio.pitaya.clerk.chat;

import com.alnolio.pitaya.clerk.chat.presenter.C2CHelper;
import com.alnolio.pitaya.view.activity.base.activity.BaseActivity;
import com.alnolio.pitaya.view.activity.base.presenter.PermissionHelper;
import com.alnolio.pitaya.view.activity.mine.presenter.ServcenterHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class C2CActivity_MembersInjector implements MembersInjector<C2CActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<C2CHelper> mC2CHelperProvider;
  private final Provider<PermissionHelper> mPermissionHelperProvider;
  private final Provider<ServcenterHelper> mServcenterHelperProvider;

  public C2CActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<C2CHelper> mC2CHelperProvider,
      Provider<PermissionHelper> mPermissionHelperProvider,
      Provider<ServcenterHelper> mServcenterHelperProvider) {
    // These asserts only run when JVM assertions are enabled; otherwise a null dependency is
    // stored and fails later, when injectMembers calls it.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mC2CHelperProvider != null;
    this.mC2CHelperProvider = mC2CHelperProvider;
    assert mPermissionHelperProvider != null;
    this.mPermissionHelperProvider = mPermissionHelperProvider;
    assert mServcenterHelperProvider != null;
    this.mServcenterHelperProvider = mServcenterHelperProvider;
  }

  @Override
  public void injectMembers(C2CActivity instance) {
    // The explicit check gives a clear message instead of a failure deep inside the supertype
    // injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base class fields are injected first, so the subclass fields are set only after the
    // inherited ones are ready.
    supertypeInjector.injectMembers(instance);
    // Each injection calls get() again, so whether an activity receives a fresh or a shared helper
    // depends on how the provider is scoped.
    instance.mC2CHelper = mC2CHelperProvider.get();
    instance.mPermissionHelper = mPermissionHelperProvider.get();
    instance.mServcenterHelper = mServcenterHelperProvider.get();
  }

  public static MembersInjector<C2CActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<C2CHelper> mC2CHelperProvider,
      Provider<PermissionHelper> mPermissionHelperProvider,
      Provider<ServcenterHelper> mServcenterHelperProvider) {
    return new C2CActivity_MembersInjector(
        supertypeInjector, mC2CHelperProvider, mPermissionHelperProvider, mServcenterHelperProvider);
  }
}
