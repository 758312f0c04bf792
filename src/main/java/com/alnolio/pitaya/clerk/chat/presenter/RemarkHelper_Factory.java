/*
 * Builds RemarkHelper objects for Dagger. get() creates a new helper on each call with the
 * no-argument constructor. It then runs the stored MembersInjector on it so mContactStore is set
 * before the helper is returned.
 */
package com.alnolio.pitaya.clerk.chat.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class RemarkHelper_Factory implements Factory<RemarkHelper> {
  private final MembersInjector<RemarkHelper> membersInjector;

  public RemarkHelper_Factory(MembersInjector<RemarkHelper> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public RemarkHelper get() {
    RemarkHelper instance = new RemarkHelper();
    // Without this step, setRemark would run with mContactStore still null.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<RemarkHelper> create(MembersInjector<RemarkHelper> membersInjector) {
    return new RemarkHelper_Factory(membersInjector);
  }
}
