/*
 * Dagger factory that returns a new TeacherKindAdapter on every get: the Context provider feeds
 * the constructor, then the members injector runs on the finished instance.
 */
package com.alnolio.pitaya.view.activity.course.adapter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class TeacherKindAdapter_Factory implements Factory<TeacherKindAdapter> {
  private final MembersInjector<TeacherKindAdapter> membersInjector;
  private final Provider<Context> contextProvider;

  public TeacherKindAdapter_Factory(
      MembersInjector<TeacherKindAdapter> membersInjector, Provider<Context> contextProvider) {
    // Java asserts run only with assertions enabled, so in normal runs a null argument is stored
    // and surfaces later when get dereferences it.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public TeacherKindAdapter get() {
    TeacherKindAdapter instance = new TeacherKindAdapter(contextProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<TeacherKindAdapter> create(
      MembersInjector<TeacherKindAdapter> membersInjector, Provider<Context> contextProvider) {
    return new TeacherKindAdapter_Factory(membersInjector, contextProvider);
  }
}
