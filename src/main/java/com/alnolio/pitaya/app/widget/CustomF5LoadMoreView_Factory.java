package com.alnolio.pitaya.app.widget;

import dagger.internal.Factory;

public final class CustomF5LoadMoreView_Factory implements Factory<CustomF5LoadMoreView> {
  private static final CustomF5LoadMoreView_Factory INSTANCE = new CustomF5LoadMoreView_Factory();

  @Override
  public CustomF5LoadMoreView get() {
    return new CustomF5LoadMoreView();
  }

  public static Factory<CustomF5LoadMoreView> create() {
    return INSTANCE;
  }
}
