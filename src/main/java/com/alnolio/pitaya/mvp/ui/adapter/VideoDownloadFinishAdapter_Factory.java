/*
 * Supplies VideoDownloadFinishAdapter to Dagger: create() returns one shared stateless factory,
 * and every get() call constructs a fresh adapter.
 */
package com.alnolio.pitaya.mvp.ui.adapter;

import dagger.internal.Factory;

public final class VideoDownloadFinishAdapter_Factory implements Factory<VideoDownloadFinishAdapter> {
  private static final VideoDownloadFinishAdapter_Factory INSTANCE = new VideoDownloadFinishAdapter_Factory();

  @Override
  public VideoDownloadFinishAdapter get() {
    return new VideoDownloadFinishAdapter();
  }

  public static Factory<VideoDownloadFinishAdapter> create() {
    return INSTANCE;
  }
}
