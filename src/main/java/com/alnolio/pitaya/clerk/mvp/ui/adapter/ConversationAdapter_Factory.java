/*
 * Produces a new ConversationAdapter on each get() call; create() returns the one static factory
 * instance.
 */
package com.alnolio.pitaya.clerk.mvp.ui.adapter;

import dagger.internal.Factory;

@SuppressWarnings("all")
public final class ConversationAdapter_Factory implements Factory<ConversationAdapter> {
  private static final ConversationAdapter_Factory INSTANCE = new ConversationAdapter_Factory();

  @Override
  public ConversationAdapter get() {
    return new ConversationAdapter();
  }

  public static Factory<ConversationAdapter> create() {
    return INSTANCE;
  }
}
