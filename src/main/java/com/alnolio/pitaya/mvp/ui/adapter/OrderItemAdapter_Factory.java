/*
 * Dagger factory for OrderItemAdapter: create() returns the one static INSTANCE, and each get()
 * call builds a new adapter.
 */
package com.alnolio.pitaya.mvp.ui.adapter;

import dagger.internal.Factory;

public final class OrderItemAdapter_Factory implements Factory<OrderItemAdapter> {
  private static final OrderItemAdapter_Factory INSTANCE = new OrderItemAdapter_Factory();

  @Override
  public OrderItemAdapter get() {
    return new OrderItemAdapter();
  }

  public static Factory<OrderItemAdapter> create() {
    return INSTANCE;
  }
}
