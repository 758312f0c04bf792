/*
 * Dagger factory for UserModel, which needs three providers. The repository manager provider feeds
 * the constructor, and the Application and Gson providers feed two fields that are set after
 * construction. get() builds the model and then fills both fields through
 * UserModel_MembersInjector, so a model it returns has all three values in place.
 */
package com.alnolio.pitaya.unicorn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserModel_Factory implements Factory<UserModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<Gson> mGsonProvider;

  public UserModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Application> mApplicationProvider,
      Provider<Gson> mGsonProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mGsonProvider = mGsonProvider;
  }

  @Override
  public UserModel get() {
    // The constructor has to run before the two injections, because the setters write into the
    // instance it creates.
    UserModel instance = new UserModel(repositoryManagerProvider.get());
    UserModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    UserModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    return instance;
  }

  public static Factory<UserModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Application> mApplicationProvider,
      Provider<Gson> mGsonProvider) {
    return new UserModel_Factory(repositoryManagerProvider, mApplicationProvider, mGsonProvider);
  }

  /**
   * Proxies {@link UserModel#UserModel(IRepositoryManager)}
   */
  public static UserModel newUserModel(IRepositoryManager repositoryManager) {
    // Only the constructor runs here, so this factory does not set mApplication or mGson; a
    // members injector has to fill them before they are read.
    return new UserModel(repositoryManager);
  }
}
