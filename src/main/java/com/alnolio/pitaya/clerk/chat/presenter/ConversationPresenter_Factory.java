/*
 * Builds ConversationPresenter objects for Dagger. get() creates a new presenter on each call with
 * the no-argument constructor. It then passes the presenter through the stored MembersInjector so
 * its injected fields are filled before it is returned.
 */
package com.alnolio.pitaya.clerk.chat.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ConversationPresenter_Factory implements Factory<ConversationPresenter> {
  private final MembersInjector<ConversationPresenter> membersInjector;

  public ConversationPresenter_Factory(MembersInjector<ConversationPresenter> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public ConversationPresenter get() {
    ConversationPresenter instance = new ConversationPresenter();
    // Until this runs, the new presenter has none of its injected dependencies.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ConversationPresenter> create(
      MembersInjector<ConversationPresenter> membersInjector) {
    return new ConversationPresenter_Factory(membersInjector);
  }
}
