/*
 * Produces QAAnswerDetailModel objects. The provided repository manager goes to the constructor,
 * then Gson and Application are injected as fields through QAAnswerDetailModel_MembersInjector.
 * get() runs the whole sequence per call, while newQAAnswerDetailModel only constructs and leaves
 * both fields uninjected.
 */
package com.alnolio.pitaya.unicorn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QAAnswerDetailModel_Factory implements Factory<QAAnswerDetailModel> {
  /**
   * Only this provider's value reaches the constructor; Gson and Application are set afterwards.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public QAAnswerDetailModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public QAAnswerDetailModel get() {
    // Construction comes first because the field setters need an instance to write into.
    QAAnswerDetailModel instance = new QAAnswerDetailModel(repositoryManagerProvider.get());
    QAAnswerDetailModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    QAAnswerDetailModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Equivalent to the constructor; the providers are kept but not queried here.
   */
  public static Factory<QAAnswerDetailModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new QAAnswerDetailModel_Factory(
        repositoryManagerProvider,
        mGsonProvider,
        mApplicationProvider);
  }

  /**
   * Proxies {@link QAAnswerDetailModel#QAAnswerDetailModel(IRepositoryManager)}
   */
  public static QAAnswerDetailModel newQAAnswerDetailModel(IRepositoryManager repositoryManager) {
    // Only the constructor runs, so the returned model lacks mGson and mApplication until someone
    // injects them.
    return new QAAnswerDetailModel(repositoryManager);
  }
}
