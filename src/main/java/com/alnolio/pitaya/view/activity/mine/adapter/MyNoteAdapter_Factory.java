/*
 * Gives out a new MyNoteAdapter per get, built from the provider's Context and then passed to the
 * members injector. create is a static shortcut to the constructor.
 */
package com.alnolio.pitaya.view.activity.mine.adapter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A creator class for dagger that knows how to create {@link MyNoteAdapter} instances.
 */
public final class MyNoteAdapter_Factory implements Factory<MyNoteAdapter> {
  private final MembersInjector<MyNoteAdapter> membersInjector;
  private final Provider<Context> contextProvider;
  public MyNoteAdapter_Factory(
      MembersInjector<MyNoteAdapter> membersInjector,
      Provider<Context> contextProvider) {
    // These asserts check for null only when assertions are enabled at run time.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public MyNoteAdapter get() {
    MyNoteAdapter instance = new MyNoteAdapter(contextProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<MyNoteAdapter> create(
      MembersInjector<MyNoteAdapter> membersInjector,
      Provider<Context> contextProvider) {
    return new MyNoteAdapter_Factory(membersInjector, contextProvider);
  }
}
