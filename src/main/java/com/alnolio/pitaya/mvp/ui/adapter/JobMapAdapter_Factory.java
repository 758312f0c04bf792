/*
 * Builds JobMapAdapter objects for dependency injection. create() returns one shared factory, and
 * each get() returns a newly built adapter.
 */
package com.alnolio.pitaya.mvp.ui.adapter;

import dagger.internal.Factory;

@SuppressWarnings("unchecked")
public final class JobMapAdapter_Factory implements Factory<JobMapAdapter> {
  private static final JobMapAdapter_Factory INSTANCE = new JobMapAdapter_Factory();

  @Override
  public JobMapAdapter get() {
    return new JobMapAdapter();
  }

  public static Factory<JobMapAdapter> create() {
    return INSTANCE;
  }
}
