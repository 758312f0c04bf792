/*
 * Stateless Dagger factory; create always returns the one shared INSTANCE, and get builds a new
 * ExperienceAudioAdapter every call.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.adapter;

import dagger.internal.Factory;

public final class ExperienceAudioAdapter_Factory implements Factory<ExperienceAudioAdapter> {
  private static final ExperienceAudioAdapter_Factory INSTANCE = new ExperienceAudioAdapter_Factory();

  @Override
  public ExperienceAudioAdapter get() {
    return new ExperienceAudioAdapter();
  }

  public static Factory<ExperienceAudioAdapter> create() {
    return INSTANCE;
  }
}
