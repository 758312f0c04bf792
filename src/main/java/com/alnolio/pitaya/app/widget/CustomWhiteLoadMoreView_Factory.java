package com.alnolio.pitaya.app.widget;

import dagger.internal.Factory;

public final class CustomWhiteLoadMoreView_Factory implements Factory<CustomWhiteLoadMoreView> {
  private static final CustomWhiteLoadMoreView_Factory INSTANCE = new CustomWhiteLoadMoreView_Factory();

  @Override
  public CustomWhiteLoadMoreView get() {
    return new CustomWhiteLoadMoreView();
  }

  public static Factory<CustomWhiteLoadMoreView> create() {
    return INSTANCE;
  }
}
