/*
 * Provides ClerkChatModel instances to Dagger. The factory keeps providers for the repository
 * manager, Gson and Application. On each get(), it reads them in that order and passes them to the
 * ClerkChatModel constructor. create() offers a static route to the same factory, typed as
 * Factory.
 */
package com.alnolio.pitaya.clerk.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClerkChatModel_Factory implements Factory<ClerkChatModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ClerkChatModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ClerkChatModel get() {
    // Every call builds a fresh ClerkChatModel, since the providers are read anew and no instance
    // is stored.
    return new ClerkChatModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static Factory<ClerkChatModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // The three providers are passed straight to the constructor in the order they were received.
    return new ClerkChatModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
