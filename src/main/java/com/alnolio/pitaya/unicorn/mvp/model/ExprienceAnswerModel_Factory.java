/*
 * Builds ExprienceAnswerModel instances: get() passes an IRepositoryManager from its provider to
 * the constructor, then sets the Gson and Application fields through
 * ExprienceAnswerModel_MembersInjector's static setters. Every get() call asks all three providers
 * and returns a new model, with no caching. create wraps the three providers in a factory.
 */
package com.alnolio.pitaya.unicorn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExprienceAnswerModel_Factory implements Factory<ExprienceAnswerModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ExprienceAnswerModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ExprienceAnswerModel get() {
    ExprienceAnswerModel instance = new ExprienceAnswerModel(repositoryManagerProvider.get());
    // Runs only after the constructor returns, so the constructor cannot see mGson or mApplication
    // set by this factory. Gson is set before Application.
    ExprienceAnswerModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ExprienceAnswerModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static Factory<ExprienceAnswerModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ExprienceAnswerModel_Factory(
        repositoryManagerProvider,
        mGsonProvider,
        mApplicationProvider);
  }

  /**
   * Proxies {@link ExprienceAnswerModel#ExprienceAnswerModel(IRepositoryManager)}
   */
  public static ExprienceAnswerModel newExprienceAnswerModel(IRepositoryManager repositoryManager) {
    // Skips field injection, so a model built here has no Gson or Application until the caller
    // injects them.
    return new ExprienceAnswerModel(repositoryManager);
  }
}
