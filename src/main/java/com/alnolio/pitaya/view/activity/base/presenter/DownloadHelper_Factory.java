/*
 * Builds DownloadHelper instances: get creates a helper with the no-argument constructor and then
 * has the members injector fill its fields, so every call returns a new, fully injected object.
 */
package com.alnolio.pitaya.view.activity.base.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class DownloadHelper_Factory implements Factory<DownloadHelper> {
  private final MembersInjector<DownloadHelper> membersInjector;

  public DownloadHelper_Factory(MembersInjector<DownloadHelper> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public DownloadHelper get() {
    DownloadHelper instance = new DownloadHelper();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<DownloadHelper> create(MembersInjector<DownloadHelper> membersInjector) {
    return new DownloadHelper_Factory(membersInjector);
  }
}
