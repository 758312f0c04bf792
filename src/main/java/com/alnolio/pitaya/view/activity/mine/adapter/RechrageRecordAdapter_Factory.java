/*
 * Builds RechrageRecordAdapter instances for Dagger. Each get takes a fresh Context from the
 * provider, constructs a new adapter with it, and then runs the members injector on it before
 * returning; create wraps the two dependencies in a new factory.
 */
package com.alnolio.pitaya.view.activity.mine.adapter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class RechrageRecordAdapter_Factory implements Factory<RechrageRecordAdapter> {
  private final MembersInjector<RechrageRecordAdapter> rechrageRecordAdapterMembersInjector;

  private final Provider<Context> mContextProvider;

  public RechrageRecordAdapter_Factory(
      MembersInjector<RechrageRecordAdapter> rechrageRecordAdapterMembersInjector,
      Provider<Context> mContextProvider) {
    // Plain Java asserts, active only when assertions are enabled; with them off, null is stored
    // and only fails when get runs.
    assert rechrageRecordAdapterMembersInjector != null;
    this.rechrageRecordAdapterMembersInjector = rechrageRecordAdapterMembersInjector;
    assert mContextProvider != null;
    this.mContextProvider = mContextProvider;
  }

  @Override
  public RechrageRecordAdapter get() {
    // A new adapter is built on every call; nothing is cached here.
    RechrageRecordAdapter instance = new RechrageRecordAdapter(mContextProvider.get());
    // Runs after the constructor, so fields filled by injection are unset during construction.
    rechrageRecordAdapterMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<RechrageRecordAdapter> create(
      MembersInjector<RechrageRecordAdapter> rechrageRecordAdapterMembersInjector,
      Provider<Context> mContextProvider) {
    return new RechrageRecordAdapter_Factory(rechrageRecordAdapterMembersInjector, mContextProvider);
  }
}
