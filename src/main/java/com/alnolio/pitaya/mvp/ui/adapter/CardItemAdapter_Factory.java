package com.alnolio.pitaya.mvp.ui.adapter;

import dagger.internal.Factory;

/**
 * Dagger factory that creates a fresh CardItemAdapter per get. create returns one stateless shared
 * instance.
 */
public final class CardItemAdapter_Factory implements Factory<CardItemAdapter> {
  private static final CardItemAdapter_Factory INSTANCE = new CardItemAdapter_Factory();

  @Override
  public CardItemAdapter get() {
    return new CardItemAdapter();
  }

  public static Factory<CardItemAdapter> create() {
    return INSTANCE;
  }
}
