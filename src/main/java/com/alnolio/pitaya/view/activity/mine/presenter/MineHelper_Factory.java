package com.alnolio.pitaya.view.activity.mine.presenter;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.alnolio.data.repository.service.live.CourseDataStore;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class MineHelper_Factory implements Factory<MineHelper> {
  private final MembersInjector<MineHelper> membersInjector;
  private final Provider<CourseDataStore> courseDataStoreProvider;
  private final Provider<IWXAPI> iwxapiProvider;

  public MineHelper_Factory(
      MembersInjector<MineHelper> membersInjector,
      Provider<CourseDataStore> courseDataStoreProvider,
      Provider<IWXAPI> iwxapiProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert courseDataStoreProvider != null;
    this.courseDataStoreProvider = courseDataStoreProvider;
    assert iwxapiProvider != null;
    this.iwxapiProvider = iwxapiProvider;
  }

  @Override
  public MineHelper get() {
    MineHelper instance = new MineHelper(courseDataStoreProvider.get(), iwxapiProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<MineHelper> create(
      MembersInjector<MineHelper> membersInjector,
      Provider<CourseDataStore> courseDataStoreProvider,
      Provider<IWXAPI> iwxapiProvider) {
    return new MineHelper_Factory(membersInjector, courseDataStoreProvider, iwxapiProvider);
  }
}
