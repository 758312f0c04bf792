/*
 * Injects a SystemNotificationHelper in two layers. A separate injector handles the fields
 * declared by BasePresenter, then this class sets mMessageCenterDataStore from its provider. Both
 * collaborators are fixed at construction and are checked only when assertions are enabled.
 */
package com.alnolio.pitaya.view.activity.mine.presenter;

import com.alnolio.data.repository.service.mine.MessageCenterDataStore;
import com.alnolio.pitaya.view.activity.base.presenter.BasePresenter;
import com.alnolio.pitaya.view.activity.mine.modelview.SystemNotificationView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SystemNotificationHelper_MembersInjector
    implements MembersInjector<SystemNotificationHelper> {
  private final MembersInjector<BasePresenter<SystemNotificationView>>
      supertypeInjector;
  private final Provider<MessageCenterDataStore> mMessageCenterDataStoreProvider;

  public SystemNotificationHelper_MembersInjector(
      MembersInjector<BasePresenter<SystemNotificationView>> supertypeInjector,
      Provider<MessageCenterDataStore> mMessageCenterDataStoreProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mMessageCenterDataStoreProvider != null;
    this.mMessageCenterDataStoreProvider = mMessageCenterDataStoreProvider;
  }

  @Override
  public void injectMembers(SystemNotificationHelper instance) {
    // A null target is rejected before either layer touches it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass fields are injected before the subclass field, which follows construction order.
    // The provider is asked again on every call, so whether the data store is reused depends on
    // its scope.
    supertypeInjector.injectMembers(instance);
    instance.mMessageCenterDataStore = mMessageCenterDataStoreProvider.get();
  }

  public static MembersInjector<SystemNotificationHelper> create(
      MembersInjector<BasePresenter<SystemNotificationView>> supertypeInjector,
      Provider<MessageCenterDataStore> mMessageCenterDataStoreProvider) {
    return new SystemNotificationHelper_MembersInjector(
        supertypeInjector, mMessageCenterDataStoreProvider);
  }
}
