/*
 * Performs field injection for BindUserHelper. It runs the BasePresenter injector for inherited
 * fields first, then writes the contact store obtained from its provider. BindUserHelper_Factory
 * invokes it right after constructing an instance, and create builds it from the two dependencies.
 */
package com.alnolio.pitaya.clerk.chat.presenter;

import com.alnolio.data.repository.service.clerk.ClerkContactStore;
import com.alnolio.pitaya.clerk.chat.modelview.BindUserView;
import com.alnolio.pitaya.view.activity.base.presenter.BasePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BindUserHelper_MembersInjector implements MembersInjector<BindUserHelper> {
  private final MembersInjector<BasePresenter<BindUserView>> supertypeInjector;
  private final Provider<ClerkContactStore> mClerkContactCloudDataStoreProvider;

  public BindUserHelper_MembersInjector(
      MembersInjector<BasePresenter<BindUserView>> supertypeInjector,
      Provider<ClerkContactStore> mClerkContactCloudDataStoreProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mClerkContactCloudDataStoreProvider != null;
    this.mClerkContactCloudDataStoreProvider = mClerkContactCloudDataStoreProvider;
  }

  @Override
  public void injectMembers(BindUserHelper instance) {
    // A null target is rejected with an explicit NullPointerException before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass fields are injected first, so inherited state is in place before the subclass
    // field is set.
    supertypeInjector.injectMembers(instance);
    // Writes the package-visible field directly, which is why this injector lives in the same
    // package as BindUserHelper.
    instance.mClerkContactCloudDataStore = mClerkContactCloudDataStoreProvider.get();
  }

  public static MembersInjector<BindUserHelper> create(
      MembersInjector<BasePresenter<BindUserView>> supertypeInjector,
      Provider<ClerkContactStore> mClerkContactCloudDataStoreProvider) {
    return new BindUserHelper_MembersInjector(
        supertypeInjector, mClerkContactCloudDataStoreProvider);
  }
}
