package com.alnolio.pitaya.mvp.ui.adapter;

import dagger.internal.Factory;

/**
 * Dagger factory that makes a new DailyKnowledgeAdapter on each get. create returns one shared
 * instance that holds no state.
 */
public final class DailyKnowledgeAdapter_Factory implements Factory<DailyKnowledgeAdapter> {
  private static final DailyKnowledgeAdapter_Factory INSTANCE = new DailyKnowledgeAdapter_Factory();

  @Override
  public DailyKnowledgeAdapter get() {
    return new DailyKnowledgeAdapter();
  }

  public static Factory<DailyKnowledgeAdapter> create() {
    return INSTANCE;
  }
}
