/*
 * Dagger factory for VideoDownloadSingleAdapter. create() always returns the same static INSTANCE,
 * while get() constructs a brand-new adapter on each call.
 */
package com.alnolio.pitaya.mvp.ui.adapter;

import dagger.internal.Factory;

public final class VideoDownloadSingleAdapter_Factory implements Factory<VideoDownloadSingleAdapter> {
  private static final VideoDownloadSingleAdapter_Factory INSTANCE = new VideoDownloadSingleAdapter_Factory();

  @Override
  public VideoDownloadSingleAdapter get() {
    return new VideoDownloadSingleAdapter();
  }

  public static Factory<VideoDownloadSingleAdapter> create() {
    return INSTANCE;
  }
}
