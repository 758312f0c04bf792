/*
 * Dagger factory for ClassTableModel: the repository manager goes into the constructor, and the
 * Gson and Application are then written into fields through ClassTableModel_MembersInjector. Every
 * get() reads all three providers and returns a new model with both fields already filled.
 */
package com.alnolio.pitaya.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClassTableModel_Factory implements Factory<ClassTableModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ClassTableModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ClassTableModel get() {
    // Until the two inject calls below run, mGson and mApplication are unset, so the constructor
    // must not use them.
    ClassTableModel instance = new ClassTableModel(repositoryManagerProvider.get());
    ClassTableModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ClassTableModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static Factory<ClassTableModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ClassTableModel_Factory(
        repositoryManagerProvider,
        mGsonProvider,
        mApplicationProvider);
  }

  /**
   * Proxies {@link ClassTableModel#ClassTableModel(IRepositoryManager)}
   */
  public static ClassTableModel newClassTableModel(IRepositoryManager repositoryManager) {
    // Calls only the constructor; mGson and mApplication stay unset until injectMembers or the
    // static setters are applied.
    return new ClassTableModel(repositoryManager);
  }
}
