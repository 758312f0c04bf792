/*
 * Creates DetailHelper objects on demand: each get builds a new instance and has the stored
 * members injector set its MessageCenterDataStore before handing it out.
 */
package com.alnolio.pitaya.view.activity.mine.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class DetailHelper_Factory implements Factory<DetailHelper> {
  private final MembersInjector<DetailHelper> membersInjector;

  public DetailHelper_Factory(MembersInjector<DetailHelper> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public DetailHelper get() {
    DetailHelper instance = new DetailHelper();
    // Skipping this would leave mMessageCenterDataStore null.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<DetailHelper> create(MembersInjector<DetailHelper> membersInjector) {
    return new DetailHelper_Factory(membersInjector);
  }
}
