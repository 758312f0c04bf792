/*
 * Dagger factory that constructs a C2CHelper and runs its members injector before returning it.
 */
package com.alnolio.pitaya.clerk.chat.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class C2CHelper_Factory implements Factory<C2CHelper> {
  private final MembersInjector<C2CHelper> membersInjector;

  public C2CHelper_Factory(MembersInjector<C2CHelper> membersInjector) {
    // This check runs only when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public C2CHelper get() {
    C2CHelper instance = new C2CHelper();
    // Fills inherited BasePresenter fields; C2CHelper itself declares no injected fields.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<C2CHelper> create(MembersInjector<C2CHelper> membersInjector) {
    return new C2CHelper_Factory(membersInjector);
  }
}
