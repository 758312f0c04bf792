/*
 * Dagger factory for TeacherListAdapter: get builds a fresh adapter from the provided Context and
 * runs the members injector on it before returning, so members are injected after the constructor
 * has already set up its Glide requests.
 */
package com.alnolio.pitaya.view.activity.course.adapter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class TeacherListAdapter_Factory implements Factory<TeacherListAdapter> {
  private final MembersInjector<TeacherListAdapter> membersInjector;
  private final Provider<Context> contextProvider;

  public TeacherListAdapter_Factory(
      MembersInjector<TeacherListAdapter> membersInjector, Provider<Context> contextProvider) {
    // These asserts are skipped unless assertions are enabled, in which case null arguments only
    // fail at get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public TeacherListAdapter get() {
    TeacherListAdapter instance = new TeacherListAdapter(contextProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<TeacherListAdapter> create(
      MembersInjector<TeacherListAdapter> membersInjector, Provider<Context> contextProvider) {
    return new TeacherListAdapter_Factory(membersInjector, contextProvider);
  }
}
