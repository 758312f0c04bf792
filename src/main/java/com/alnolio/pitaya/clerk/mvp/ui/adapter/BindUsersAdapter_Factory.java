/*
 * Hands Dagger a fresh BindUsersAdapter on every get() call, while create() always returns the one
 * shared factory held in INSTANCE.
 */
package com.alnolio.pitaya.clerk.mvp.ui.adapter;

import dagger.internal.Factory;

@SuppressWarnings("all")
public final class BindUsersAdapter_Factory implements Factory<BindUsersAdapter> {
  private static final BindUsersAdapter_Factory INSTANCE = new BindUsersAdapter_Factory();

  @Override
  public BindUsersAdapter get() {
    return new BindUsersAdapter();
  }

  public static Factory<BindUsersAdapter> create() {
    return INSTANCE;
  }
}
