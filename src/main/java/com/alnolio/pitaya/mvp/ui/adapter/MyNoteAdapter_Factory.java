/*
 * Dagger factory for MyNoteAdapter: create() hands out the shared INSTANCE, and get() returns a
 * newly built adapter on each call.
 */
package com.alnolio.pitaya.mvp.ui.adapter;

import dagger.internal.Factory;

public final class MyNoteAdapter_Factory implements Factory<MyNoteAdapter> {
  private static final MyNoteAdapter_Factory INSTANCE = new MyNoteAdapter_Factory();

  @Override
  public MyNoteAdapter get() {
    return new MyNoteAdapter();
  }

  public static Factory<MyNoteAdapter> create() {
    return INSTANCE;
  }
}
