/*
 * Dagger factory for ModifyNickHelper. get constructs the helper and runs the members injector on
 * it, so mClerkMineDataStore and the BasePresenter members are set before it is returned; create
 * only wraps the injector.
 */
package com.alnolio.pitaya.clerk.mine.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ModifyNickHelper_Factory implements Factory<ModifyNickHelper> {
  private final MembersInjector<ModifyNickHelper> membersInjector;

  public ModifyNickHelper_Factory(MembersInjector<ModifyNickHelper> membersInjector) {
    // Enforced only when Java assertions are enabled; a null injector otherwise fails on the first
    // get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public ModifyNickHelper get() {
    ModifyNickHelper instance = new ModifyNickHelper();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ModifyNickHelper> create(MembersInjector<ModifyNickHelper> membersInjector) {
    return new ModifyNickHelper_Factory(membersInjector);
  }
}
