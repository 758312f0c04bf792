/*
 * Supplies a new SectionAdapter on each get(); create() always returns the one shared factory
 * instance.
 */
package com.alnolio.pitaya.clerk.mvp.ui.adapter;

import dagger.internal.Factory;

public final class SectionAdapter_Factory implements Factory<SectionAdapter> {
  private static final SectionAdapter_Factory INSTANCE = new SectionAdapter_Factory();

  @Override
  public SectionAdapter get() {
    return new SectionAdapter();
  }

  public static Factory<SectionAdapter> create() {
    return INSTANCE;
  }
}
