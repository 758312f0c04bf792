/*
 * Creates StudentContactAdapter instances. Each get call constructs a new adapter from the Context
 * that contextProvider returns, then applies the members injector before returning it. The static
 * create method only wraps the constructor.
 */
package com.alnolio.pitaya.clerk.mine.adapter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class StudentContactAdapter_Factory implements Factory<StudentContactAdapter> {
  private final MembersInjector<StudentContactAdapter> membersInjector;

  private final Provider<Context> contextProvider;

  public StudentContactAdapter_Factory(
      MembersInjector<StudentContactAdapter> membersInjector, Provider<Context> contextProvider) {
    // Only checked when assertions are enabled. Without them a null dependency surfaces later,
    // inside get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public StudentContactAdapter get() {
    StudentContactAdapter instance = new StudentContactAdapter(contextProvider.get());
    // Members are injected after the constructor has run, so the constructor body cannot use any
    // injected field.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<StudentContactAdapter> create(
      MembersInjector<StudentContactAdapter> membersInjector, Provider<Context> contextProvider) {
    return new StudentContactAdapter_Factory(membersInjector, contextProvider);
  }
}
