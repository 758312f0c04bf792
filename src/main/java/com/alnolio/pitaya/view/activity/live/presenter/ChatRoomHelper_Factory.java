/*
 * Creates ChatRoomHelper instances with its package-private no-argument constructor and then runs
 * the members injector, so mLiveDataStore is set before get returns.
 */
package com.alnolio.pitaya.view.activity.live.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ChatRoomHelper_Factory implements Factory<ChatRoomHelper> {
  private final MembersInjector<ChatRoomHelper> membersInjector;

  public ChatRoomHelper_Factory(MembersInjector<ChatRoomHelper> membersInjector) {
    // Checked only when assertions are enabled. Otherwise a null injector fails later, inside get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public ChatRoomHelper get() {
    ChatRoomHelper instance = new ChatRoomHelper();
    // The data store is field-injected, so it is filled only after the object exists.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static entry point that wraps the given injector in a new factory.
   */
  public static Factory<ChatRoomHelper> create(MembersInjector<ChatRoomHelper> membersInjector) {
    return new ChatRoomHelper_Factory(membersInjector);
  }
}
