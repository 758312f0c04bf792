/*
 * Dagger factory that builds a CommentDetail2Model from three providers. Each get() reads the
 * repository manager, Gson and Application providers at that moment and constructs a new model, so
 * the factory itself keeps no instance; reuse within one activity depends on how the consumer
 * wraps it. create() is a static shortcut to the constructor.
 */
package com.alnolio.pitaya.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommentDetail2Model_Factory implements Factory<CommentDetail2Model> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public CommentDetail2Model_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CommentDetail2Model get() {
    return new CommentDetail2Model(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static Factory<CommentDetail2Model> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new CommentDetail2Model_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
