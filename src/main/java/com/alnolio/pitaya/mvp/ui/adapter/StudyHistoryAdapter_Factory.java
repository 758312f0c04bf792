/*
 * Provides StudyHistoryAdapter to Dagger: create() shares a single factory object, and get()
 * builds a new adapter on every call.
 */
package com.alnolio.pitaya.mvp.ui.adapter;

import dagger.internal.Factory;

public final class StudyHistoryAdapter_Factory implements Factory<StudyHistoryAdapter> {
  private static final StudyHistoryAdapter_Factory INSTANCE = new StudyHistoryAdapter_Factory();

  @Override
  public StudyHistoryAdapter get() {
    return new StudyHistoryAdapter();
  }

  public static Factory<StudyHistoryAdapter> create() {
    return INSTANCE;
  }
}
