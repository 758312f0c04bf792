/*
 * Injects a HomeHelper by running the BasePresenter<HomeView> injector first and then setting
 * mSystemService from its Provider. The constructor and create only store these two collaborators.
 */
package com.alnolio.pitaya.view.activity.base.presenter;

import com.alnolio.pitaya.support.service.SystemService;
import com.alnolio.pitaya.view.activity.base.modelview.HomeView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeHelper_MembersInjector implements MembersInjector<HomeHelper> {
  private final MembersInjector<BasePresenter<HomeView>> supertypeInjector;
  private final Provider<SystemService> mSystemServiceProvider;

  public HomeHelper_MembersInjector(
      MembersInjector<BasePresenter<HomeView>> supertypeInjector,
      Provider<SystemService> mSystemServiceProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mSystemServiceProvider != null;
    this.mSystemServiceProvider = mSystemServiceProvider;
  }

  @Override
  public void injectMembers(HomeHelper instance) {
    // A null target fails fast with a NullPointerException before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // Set after the base class fields, with one Provider.get() call per injected instance.
    instance.mSystemService = mSystemServiceProvider.get();
  }

  public static MembersInjector<HomeHelper> create(
      MembersInjector<BasePresenter<HomeView>> supertypeInjector,
      Provider<SystemService> mSystemServiceProvider) {
    return new HomeHelper_MembersInjector(supertypeInjector, mSystemServiceProvider);
  }
}
