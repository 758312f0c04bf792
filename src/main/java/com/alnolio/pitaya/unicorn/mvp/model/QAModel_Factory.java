/*
 * Creates QAModel objects in two steps. The provided repository manager goes into the constructor,
 * then Gson and Application are written into fields through QAModel_MembersInjector. get() repeats
 * both steps per call, while newQAModel only constructs.
 */
package com.alnolio.pitaya.unicorn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QAModel_Factory implements Factory<QAModel> {
  /**
   * Feeds the constructor alone; the other two providers are read after the instance exists.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public QAModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public QAModel get() {
    // The instance must be built before the setters can write to it.
    QAModel instance = new QAModel(repositoryManagerProvider.get());
    QAModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    QAModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static Factory<QAModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Stores the providers without calling them.
    return new QAModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Proxies {@link QAModel#QAModel(IRepositoryManager)}
   */
  public static QAModel newQAModel(IRepositoryManager repositoryManager) {
    // Returns a model whose mGson and mApplication have not been injected.
    return new QAModel(repositoryManager);
  }
}
