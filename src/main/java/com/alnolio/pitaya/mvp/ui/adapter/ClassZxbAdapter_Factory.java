package com.alnolio.pitaya.mvp.ui.adapter;

import dagger.internal.Factory;

/**
 * Dagger factory returning a new ClassZxbAdapter per get. create gives back one shared instance,
 * since it holds no state.
 */
public final class ClassZxbAdapter_Factory implements Factory<ClassZxbAdapter> {
  private static final ClassZxbAdapter_Factory INSTANCE = new ClassZxbAdapter_Factory();

  @Override
  public ClassZxbAdapter get() {
    return new ClassZxbAdapter();
  }

  public static Factory<ClassZxbAdapter> create() {
    return INSTANCE;
  }
}
