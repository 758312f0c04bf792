/*
 * Builds a SettingHelper for Dagger by calling its no-argument constructor and then passing the
 * new object to the members injector, which fills its injected fields. create is a static shortcut
 * to the constructor.
 */
package com.alnolio.pitaya.view.activity.mine.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class SettingHelper_Factory implements Factory<SettingHelper> {
  private final MembersInjector<SettingHelper> membersInjector;

  public SettingHelper_Factory(MembersInjector<SettingHelper> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public SettingHelper get() {
    SettingHelper instance = new SettingHelper();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<SettingHelper> create(
      MembersInjector<SettingHelper> membersInjector) {
    return new SettingHelper_Factory(membersInjector);
  }
}
