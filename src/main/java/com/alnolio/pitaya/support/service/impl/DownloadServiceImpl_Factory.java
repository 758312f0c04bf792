/*
 * Enum-singleton Dagger factory: create() returns INSTANCE, and each get() constructs a fresh
 * DownloadServiceImpl.
 */
package com.alnolio.pitaya.support.service.impl;

import dagger.internal.Factory;

public enum DownloadServiceImpl_Factory implements Factory<DownloadServiceImpl> {
  INSTANCE;

  @Override
  public DownloadServiceImpl get() {
    return new DownloadServiceImpl();
  }

  public static Factory<DownloadServiceImpl> create() {
    return INSTANCE;
  }
}
