/*
 * A Dagger factory that builds a new ConversationAdapter with no arguments on each get() call and
 * then applies member injection to it.
 */
package com.alnolio.pitaya.clerk.chat.adapter;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ConversationAdapter_Factory implements Factory<ConversationAdapter> {
  private final MembersInjector<ConversationAdapter> membersInjector;

  public ConversationAdapter_Factory(MembersInjector<ConversationAdapter> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public ConversationAdapter get() {
    // Unlike the other adapters here, this one is built without a Context, so the factory has no
    // provider for one.
    ConversationAdapter instance = new ConversationAdapter();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ConversationAdapter> create(MembersInjector<ConversationAdapter> membersInjector) {
    return new ConversationAdapter_Factory(membersInjector);
  }
}
