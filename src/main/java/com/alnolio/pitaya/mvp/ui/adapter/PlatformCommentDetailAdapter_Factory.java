/*
 * Provides PlatformCommentDetailAdapter for injection. One static factory instance is handed out
 * by create(), and every get() call constructs a brand-new adapter rather than reusing one.
 */
package com.alnolio.pitaya.mvp.ui.adapter;

import dagger.internal.Factory;

public final class PlatformCommentDetailAdapter_Factory implements Factory<PlatformCommentDetailAdapter> {
  private static final PlatformCommentDetailAdapter_Factory INSTANCE = new PlatformCommentDetailAdapter_Factory();

  @Override
  public PlatformCommentDetailAdapter get() {
    return new PlatformCommentDetailAdapter();
  }

  public static Factory<PlatformCommentDetailAdapter> create() {
    return INSTANCE;
  }
}
