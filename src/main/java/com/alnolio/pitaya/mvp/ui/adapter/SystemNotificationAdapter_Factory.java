/*
 * Dagger factory for SystemNotificationAdapter. create() hands back the same static INSTANCE each
 * time, while get() returns a newly constructed adapter on every call.
 */
package com.alnolio.pitaya.mvp.ui.adapter;

import dagger.internal.Factory;

public final class SystemNotificationAdapter_Factory implements Factory<SystemNotificationAdapter> {
  private static final SystemNotificationAdapter_Factory INSTANCE = new SystemNotificationAdapter_Factory();

  @Override
  public SystemNotificationAdapter get() {
    return new SystemNotificationAdapter();
  }

  public static Factory<SystemNotificationAdapter> create() {
    return INSTANCE;
  }
}
