/*
 * Lets Dagger build QRcodeResultModel. The three providers are stored at creation, and every get()
 * asks each one for a value and passes them to the model's constructor in the order repository
 * manager, Gson, Application. The factory keeps no instance of its own, so each get() returns a
 * new model, while newQRcodeResultModel builds one from values the caller already holds.
 */
package com.alnolio.pitaya.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QRcodeResultModel_Factory implements Factory<QRcodeResultModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public QRcodeResultModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public QRcodeResultModel get() {
    // Argument order has to match the constructor; gsonProvider and applicationProvider cannot be
    // swapped by mistake because their types differ and it would not compile.
    return new QRcodeResultModel(
        repositoryManagerProvider.get(),
        gsonProvider.get(),
        applicationProvider.get());
  }

  public static Factory<QRcodeResultModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new QRcodeResultModel_Factory(
        repositoryManagerProvider,
        gsonProvider,
        applicationProvider);
  }

  /**
   * Proxies {@link QRcodeResultModel#QRcodeResultModel(IRepositoryManager, Gson, Application)}
   */
  public static QRcodeResultModel newQRcodeResultModel(
      IRepositoryManager repositoryManager,
      Gson gson,
      Application application) {
    return new QRcodeResultModel(repositoryManager, gson, application);
  }
}
