/*
 * Produces a new StudyRankAdapter with its no-argument constructor for every get; create always
 * returns the one INSTANCE.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.adapter;

import dagger.internal.Factory;

public final class StudyRankAdapter_Factory implements Factory<StudyRankAdapter> {
  private static final StudyRankAdapter_Factory INSTANCE = new StudyRankAdapter_Factory();

  @Override
  public StudyRankAdapter get() {
    return new StudyRankAdapter();
  }

  public static Factory<StudyRankAdapter> create() {
    return INSTANCE;
  }
}
