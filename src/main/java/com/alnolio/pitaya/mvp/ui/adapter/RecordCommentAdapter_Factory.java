/*
 * Provides RecordCommentAdapter to Dagger: a single static factory comes from create(), and every
 * get() returns a newly built adapter.
 */
package com.alnolio.pitaya.mvp.ui.adapter;

import dagger.internal.Factory;

public final class RecordCommentAdapter_Factory implements Factory<RecordCommentAdapter> {
  private static final RecordCommentAdapter_Factory INSTANCE = new RecordCommentAdapter_Factory();

  @Override
  public RecordCommentAdapter get() {
    return new RecordCommentAdapter();
  }

  public static Factory<RecordCommentAdapter> create() {
    return INSTANCE;
  }
}
