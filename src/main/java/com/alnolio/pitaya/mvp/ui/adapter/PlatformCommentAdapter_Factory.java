/*
 * Dagger factory for PlatformCommentAdapter. create() always returns the same static INSTANCE,
 * while get() creates a separate new adapter on each call.
 */
package com.alnolio.pitaya.mvp.ui.adapter;

import dagger.internal.Factory;

public final class PlatformCommentAdapter_Factory implements Factory<PlatformCommentAdapter> {
  private static final PlatformCommentAdapter_Factory INSTANCE = new PlatformCommentAdapter_Factory();

  @Override
  public PlatformCommentAdapter get() {
    return new PlatformCommentAdapter();
  }

  public static Factory<PlatformCommentAdapter> create() {
    return INSTANCE;
  }
}
