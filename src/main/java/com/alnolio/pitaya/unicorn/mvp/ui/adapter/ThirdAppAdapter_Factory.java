/*
 * Dagger factory for ThirdAppAdapter. create() returns a single shared instance, and get() builds
 * a fresh adapter on each call.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.adapter;

import dagger.internal.Factory;

public final class ThirdAppAdapter_Factory implements Factory<ThirdAppAdapter> {
  private static final ThirdAppAdapter_Factory INSTANCE = new ThirdAppAdapter_Factory();

  @Override
  public ThirdAppAdapter get() {
    return new ThirdAppAdapter();
  }

  public static Factory<ThirdAppAdapter> create() {
    return INSTANCE;
  }
}
