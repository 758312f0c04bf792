/*
 * Builds a UrlHelper by calling its no-argument constructor and then passing the new object to the
 * stored MembersInjector, so each get() returns a new, fully injected instance.
 */
package com.alnolio.pitaya.view.activity.live.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class UrlHelper_Factory implements Factory<UrlHelper> {
  private final MembersInjector<UrlHelper> membersInjector;

  public UrlHelper_Factory(MembersInjector<UrlHelper> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public UrlHelper get() {
    UrlHelper instance = new UrlHelper();
    // Injection runs after construction, so injected fields are still unset while the UrlHelper
    // constructor runs.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<UrlHelper> create(MembersInjector<UrlHelper> membersInjector) {
    return new UrlHelper_Factory(membersInjector);
  }
}
