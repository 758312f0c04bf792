/*
 * Provides MicroSecondCommentAdapter to Dagger. A single factory object is shared through
 * create(), while every get() call constructs an independent new adapter instance.
 */
package com.alnolio.pitaya.mvp.ui.adapter;

import dagger.internal.Factory;

public final class MicroSecondCommentAdapter_Factory implements Factory<MicroSecondCommentAdapter> {
  private static final MicroSecondCommentAdapter_Factory INSTANCE = new MicroSecondCommentAdapter_Factory();

  @Override
  public MicroSecondCommentAdapter get() {
    return new MicroSecondCommentAdapter();
  }

  public static Factory<MicroSecondCommentAdapter> create() {
    return INSTANCE;
  }
}
