/*
 * Unscoped Dagger module that binds SystemService to its implementation SystemServiceImpl.
 */
package com.alnolio.pitaya.internal.di.module.base;

import com.alnolio.pitaya.support.service.SystemService;
import com.alnolio.pitaya.support.service.impl.SystemServiceImpl;

import dagger.Provides;

@dagger.Module
public class SystemModule {


  @Provides
  SystemService provideSystemService(SystemServiceImpl systemService) {
    return systemService;
  }
}
