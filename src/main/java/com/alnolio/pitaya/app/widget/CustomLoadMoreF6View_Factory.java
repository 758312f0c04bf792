package com.alnolio.pitaya.app.widget;

import dagger.internal.Factory;

public final class CustomLoadMoreF6View_Factory implements Factory<CustomLoadMoreF6View> {
  private static final CustomLoadMoreF6View_Factory INSTANCE = new CustomLoadMoreF6View_Factory();

  @Override
  public CustomLoadMoreF6View get() {
    return new CustomLoadMoreF6View();
  }

  public static Factory<CustomLoadMoreF6View> create() {
    return INSTANCE;
  }
}
