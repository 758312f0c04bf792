/*
 * Builds QADetailModel instances. The repository manager goes into the constructor, then Gson and
 * Application are written into fields through QADetailModel_MembersInjector's static setters.
 * get() performs both steps each time, while newQADetailModel performs only the first.
 */
package com.alnolio.pitaya.unicorn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QADetailModel_Factory implements Factory<QADetailModel> {
  /**
   * Supplies the constructor argument; the other two providers are used for field injection after
   * construction.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public QADetailModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public QADetailModel get() {
    // Each call creates a new model; this method keeps no instance between calls.
    QADetailModel instance = new QADetailModel(repositoryManagerProvider.get());
    QADetailModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    QADetailModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Holds the providers without querying them until get() is called.
   */
  public static Factory<QADetailModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new QADetailModel_Factory(
        repositoryManagerProvider,
        mGsonProvider,
        mApplicationProvider);
  }

  /**
   * Proxies {@link QADetailModel#QADetailModel(IRepositoryManager)}
   */
  public static QADetailModel newQADetailModel(IRepositoryManager repositoryManager) {
    // The returned model has not had mGson or mApplication injected.
    return new QADetailModel(repositoryManager);
  }
}
