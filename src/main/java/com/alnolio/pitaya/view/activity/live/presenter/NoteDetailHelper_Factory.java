/*
 * Creates NoteDetailHelper instances for Dagger in two stages. The CourseDataStore and IWXAPI
 * providers supply the constructor arguments, then the members injector sets the remaining @Inject
 * fields. Each get() builds a new helper.
 */
package com.alnolio.pitaya.view.activity.live.presenter;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.alnolio.data.repository.service.live.CourseDataStore;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class NoteDetailHelper_Factory implements Factory<NoteDetailHelper> {
  private final MembersInjector<NoteDetailHelper> membersInjector;
  private final Provider<CourseDataStore> courseDataStoreProvider;
  private final Provider<IWXAPI> iwxapiProvider;

  public NoteDetailHelper_Factory(
      MembersInjector<NoteDetailHelper> membersInjector,
      Provider<CourseDataStore> courseDataStoreProvider,
      Provider<IWXAPI> iwxapiProvider) {
    // These assert checks take effect only with Java assertions enabled, so null providers
    // otherwise pass here.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert courseDataStoreProvider != null;
    this.courseDataStoreProvider = courseDataStoreProvider;
    assert iwxapiProvider != null;
    this.iwxapiProvider = iwxapiProvider;
  }

  @Override
  public NoteDetailHelper get() {
    // Constructor arguments are taken first, so the constructor runs before any field injection
    // has happened.
    NoteDetailHelper instance =
        new NoteDetailHelper(courseDataStoreProvider.get(), iwxapiProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<NoteDetailHelper> create(
      MembersInjector<NoteDetailHelper> membersInjector,
      Provider<CourseDataStore> courseDataStoreProvider,
      Provider<IWXAPI> iwxapiProvider) {
    return new NoteDetailHelper_Factory(membersInjector, courseDataStoreProvider, iwxapiProvider);
  }
}
