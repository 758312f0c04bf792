/*
 * Dagger factory that builds a WaitTaskModel. get() constructs the model with the repository
 * manager, then sets its Gson and Application fields through WaitTaskModel_MembersInjector's
 * static helpers. Every get() call queries the three providers again and returns a new instance.
 */
package com.alnolio.pitaya.unicorn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WaitTaskModel_Factory implements Factory<WaitTaskModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public WaitTaskModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public WaitTaskModel get() {
    // Construction must come first because field injection needs an existing object; the two
    // fields are then set in Gson-then-Application order.
    WaitTaskModel instance = newWaitTaskModel(repositoryManagerProvider.get());
    WaitTaskModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    WaitTaskModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; none of them is queried until get() is called.
   */
  public static Factory<WaitTaskModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new WaitTaskModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Proxies {@link WaitTaskModel#WaitTaskModel(IRepositoryManager)}.
   */
  public static WaitTaskModel newWaitTaskModel(IRepositoryManager repositoryManager) {
    return new WaitTaskModel(repositoryManager);
  }
}
