/*
 * Supplies ExperienceQuestionAdapter objects to Dagger; each call to get returns a new adapter,
 * built without dependencies.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.adapter;

import dagger.internal.Factory;

public final class ExperienceQuestionAdapter_Factory implements Factory<ExperienceQuestionAdapter> {
  /**
   * Stateless, so every create call shares this one factory.
   */
  private static final ExperienceQuestionAdapter_Factory INSTANCE = new ExperienceQuestionAdapter_Factory();

  @Override
  public ExperienceQuestionAdapter get() {
    return new ExperienceQuestionAdapter();
  }

  public static Factory<ExperienceQuestionAdapter> create() {
    return INSTANCE;
  }
}
