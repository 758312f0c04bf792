/*
 * Creates a new SystemVariableHelper on every get() with its no-argument constructor. The members
 * injector then sets mSettingDataStore and the base presenter's fields before the helper is
 * returned.
 */
package com.alnolio.pitaya.view.activity.base.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class SystemVariableHelper_Factory implements Factory<SystemVariableHelper> {
  private final MembersInjector<SystemVariableHelper> membersInjector;

  public SystemVariableHelper_Factory(MembersInjector<SystemVariableHelper> membersInjector) {
    // Checked only when Java assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public SystemVariableHelper get() {
    SystemVariableHelper instance = new SystemVariableHelper();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<SystemVariableHelper> create(
      MembersInjector<SystemVariableHelper> membersInjector) {
    return new SystemVariableHelper_Factory(membersInjector);
  }
}
