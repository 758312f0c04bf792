/*
 * Builds SearchContactHelper objects for Dagger. get() calls the no-argument constructor to make a
 * new instance, then uses the stored MembersInjector to set the contact store field before
 * returning it. Any sharing of instances under @PerActivity is handled outside this factory.
 */
package com.alnolio.pitaya.clerk.chat.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class SearchContactHelper_Factory implements Factory<SearchContactHelper> {
  private final MembersInjector<SearchContactHelper> membersInjector;

  public SearchContactHelper_Factory(MembersInjector<SearchContactHelper> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public SearchContactHelper get() {
    SearchContactHelper instance = new SearchContactHelper();
    // The helper's store field is null until this call sets it.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<SearchContactHelper> create(
      MembersInjector<SearchContactHelper> membersInjector) {
    return new SearchContactHelper_Factory(membersInjector);
  }
}
