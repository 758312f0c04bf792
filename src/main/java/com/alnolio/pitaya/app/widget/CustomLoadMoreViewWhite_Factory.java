package com.alnolio.pitaya.app.widget;

import dagger.internal.Factory;

public final class CustomLoadMoreViewWhite_Factory implements Factory<CustomLoadMoreViewWhite> {
  private static final CustomLoadMoreViewWhite_Factory INSTANCE = new CustomLoadMoreViewWhite_Factory();

  @Override
  public CustomLoadMoreViewWhite get() {
    return new CustomLoadMoreViewWhite();
  }

  public static Factory<CustomLoadMoreViewWhite> create() {
    return INSTANCE;
  }
}
