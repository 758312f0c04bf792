/*
 * Dagger factory for ClassScheduleModel, which takes its repository manager in the constructor and
 * receives Gson and the Application later through fields. get() constructs the model and then
 * calls the static setters of ClassScheduleModel_MembersInjector, so the fields hold values only
 * once get() returns.
 */
package com.alnolio.pitaya.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClassScheduleModel_Factory implements Factory<ClassScheduleModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ClassScheduleModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ClassScheduleModel get() {
    // Construction happens before field injection, so logic in the constructor cannot see mGson or
    // mApplication.
    ClassScheduleModel instance = new ClassScheduleModel(repositoryManagerProvider.get());
    ClassScheduleModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ClassScheduleModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static Factory<ClassScheduleModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ClassScheduleModel_Factory(
        repositoryManagerProvider,
        mGsonProvider,
        mApplicationProvider);
  }

  /**
   * Proxies {@link ClassScheduleModel#ClassScheduleModel(IRepositoryManager)}
   */
  public static ClassScheduleModel newClassScheduleModel(IRepositoryManager repositoryManager) {
    // Only the constructor is called, so the returned model has neither mGson nor mApplication set
    // until the members injector is applied to it.
    return new ClassScheduleModel(repositoryManager);
  }
}
