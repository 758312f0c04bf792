/*
 * Creates SystemNotificationHelper instances for Dagger. The no-argument constructor runs first,
 * then the members injector sets the BasePresenter fields and mMessageCenterDataStore before the
 * object is returned.
 */
package com.alnolio.pitaya.view.activity.mine.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class SystemNotificationHelper_Factory
    implements Factory<SystemNotificationHelper> {
  private final MembersInjector<SystemNotificationHelper> membersInjector;

  public SystemNotificationHelper_Factory(
      MembersInjector<SystemNotificationHelper> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public SystemNotificationHelper get() {
    SystemNotificationHelper instance = new SystemNotificationHelper();
    // Without this step the helper's mMessageCenterDataStore would stay null, and the first
    // getSystemMessage call would fail.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<SystemNotificationHelper> create(
      MembersInjector<SystemNotificationHelper> membersInjector) {
    return new SystemNotificationHelper_Factory(membersInjector);
  }
}
