/*
 * Provides VideoDownloadMoreAdapter for injection. The static INSTANCE from create() is shared,
 * while each get() call returns a separately constructed adapter.
 */
package com.alnolio.pitaya.mvp.ui.adapter;

import dagger.internal.Factory;

public final class VideoDownloadMoreAdapter_Factory implements Factory<VideoDownloadMoreAdapter> {
  private static final VideoDownloadMoreAdapter_Factory INSTANCE = new VideoDownloadMoreAdapter_Factory();

  @Override
  public VideoDownloadMoreAdapter get() {
    return new VideoDownloadMoreAdapter();
  }

  public static Factory<VideoDownloadMoreAdapter> create() {
    return INSTANCE;
  }
}
