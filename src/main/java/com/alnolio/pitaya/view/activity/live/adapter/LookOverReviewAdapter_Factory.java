/*
 * Each get() call asks the provider for a Context, constructs a LookOverReviewAdapter with it,
 * passes the instance to the members injector and returns it; create is a static shortcut for the
 * constructor.
 */
package com.alnolio.pitaya.view.activity.live.adapter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class LookOverReviewAdapter_Factory implements Factory<LookOverReviewAdapter> {
  private final MembersInjector<LookOverReviewAdapter> membersInjector;

  /**
   * Read again on every get() rather than once, so instances made at different times may get
   * different Context objects.
   */
  private final Provider<Context> contextProvider;

  public LookOverReviewAdapter_Factory(
      MembersInjector<LookOverReviewAdapter> membersInjector, Provider<Context> contextProvider) {  
    // Both null checks apply only when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public LookOverReviewAdapter get() {  
    LookOverReviewAdapter instance = new LookOverReviewAdapter(contextProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<LookOverReviewAdapter> create(
      MembersInjector<LookOverReviewAdapter> membersInjector, Provider<Context> contextProvider) {  
    return new LookOverReviewAdapter_Factory(membersInjector, contextProvider);
  }
}
