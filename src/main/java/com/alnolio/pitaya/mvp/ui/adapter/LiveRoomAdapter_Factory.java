/*
 * Lets Dagger obtain LiveRoomAdapter: create() exposes a single shared factory, and get() builds a
 * new adapter every time it is called.
 */
package com.alnolio.pitaya.mvp.ui.adapter;

import dagger.internal.Factory;

public final class LiveRoomAdapter_Factory implements Factory<LiveRoomAdapter> {
  private static final LiveRoomAdapter_Factory INSTANCE = new LiveRoomAdapter_Factory();

  @Override
  public LiveRoomAdapter get() {
    return new LiveRoomAdapter();
  }

  public static Factory<LiveRoomAdapter> create() {
    return INSTANCE;
  }
}
