/*
 * Per-activity Dagger module that maps RxEventService requests onto the RxEventServiceImpl
 * instance the container supplies.
 */
package com.alnolio.pitaya.internal.di.module.base;

import com.alnolio.data.config.PerActivity;
import com.alnolio.pitaya.support.service.RxEventService;
import com.alnolio.pitaya.support.service.impl.RxEventServiceImpl;

import dagger.Provides;

@PerActivity
@dagger.Module
public class RxEventModule {

  @Provides
  RxEventService provideRxEventService(RxEventServiceImpl rxEventService) {
    return rxEventService;
  }
}
