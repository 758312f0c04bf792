/*
 * Supplies ClerkConversationModel to Dagger. It holds providers for the repository manager, Gson
 * and Application, reads each once per get() call, and passes them to the ClerkConversationModel
 * constructor in that order. The static create() method builds this factory and returns it typed
 * as Factory.
 */
package com.alnolio.pitaya.clerk.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClerkConversationModel_Factory implements Factory<ClerkConversationModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ClerkConversationModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ClerkConversationModel get() {
    // Each call creates a separate ClerkConversationModel, since nothing is stored between calls.
    return new ClerkConversationModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static Factory<ClerkConversationModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Produces the same factory as the public constructor, given the same three providers in the
    // same order.
    return new ClerkConversationModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
