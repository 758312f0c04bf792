/*
 * Creates a new PermissionHelper on every get() through its no-argument constructor. The members
 * injector then fills mSystemService and the base presenter's fields before the helper is
 * returned.
 */
package com.alnolio.pitaya.view.activity.base.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class PermissionHelper_Factory implements Factory<PermissionHelper> {
  private final MembersInjector<PermissionHelper> membersInjector;

  public PermissionHelper_Factory(MembersInjector<PermissionHelper> membersInjector) {
    // Runs only when Java assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public PermissionHelper get() {
    PermissionHelper instance = new PermissionHelper();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<PermissionHelper> create(MembersInjector<PermissionHelper> membersInjector) {
    return new PermissionHelper_Factory(membersInjector);
  }
}
