/*
 * Per-activity Dagger module binding DownloadService to DownloadServiceImpl, so injected code
 * depends only on the interface.
 */
package com.alnolio.pitaya.internal.di.module.base;

import com.alnolio.data.config.PerActivity;
import com.alnolio.pitaya.support.service.DownloadService;
import com.alnolio.pitaya.support.service.impl.DownloadServiceImpl;

import dagger.Provides;

@PerActivity
@dagger.Module
public class DownloadModule {

  @Provides
  DownloadService provideDownloadService(DownloadServiceImpl downloadServiceImpl) {
    return downloadServiceImpl;
  }
}
