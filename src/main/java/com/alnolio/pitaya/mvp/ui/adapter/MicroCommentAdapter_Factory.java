/*
 * Dagger factory for MicroCommentAdapter: create() returns its single static INSTANCE, and get()
 * builds a new adapter on every call, keeping no state of its own.
 */
package com.alnolio.pitaya.mvp.ui.adapter;

import dagger.internal.Factory;

public final class MicroCommentAdapter_Factory implements Factory<MicroCommentAdapter> {
  private static final MicroCommentAdapter_Factory INSTANCE = new MicroCommentAdapter_Factory();

  @Override
  public MicroCommentAdapter get() {
    return new MicroCommentAdapter();
  }

  public static Factory<MicroCommentAdapter> create() {
    return INSTANCE;
  }
}
