package com.alnolio.pitaya.app.widget;

import dagger.internal.Factory;

public final class CustomFALoadMoreView_Factory implements Factory<CustomFALoadMoreView> {
  private static final CustomFALoadMoreView_Factory INSTANCE = new CustomFALoadMoreView_Factory();

  @Override
  public CustomFALoadMoreView get() {
    return new CustomFALoadMoreView();
  }

  public static Factory<CustomFALoadMoreView> create() {
    return INSTANCE;
  }
}
