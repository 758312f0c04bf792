/*
 * Produces RecordCourseCommentModel instances. The repository manager goes into the constructor,
 * then Gson and Application are written into fields through
 * RecordCourseCommentModel_MembersInjector's static setters. get() performs the full sequence on
 * each call, while newRecordCourseCommentModel skips the field step.
 */
package com.alnolio.pitaya.unicorn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecordCourseCommentModel_Factory implements Factory<RecordCourseCommentModel> {
  /**
   * Only this provider feeds the constructor; the Gson and Application providers serve field
   * injection afterwards.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public RecordCourseCommentModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public RecordCourseCommentModel get() {
    // Construction comes first because the setters below need an existing instance.
    RecordCourseCommentModel instance = new RecordCourseCommentModel(
        repositoryManagerProvider.get());
    // Fields are set after the constructor returns, so the constructor body cannot use mGson or
    // mApplication.
    RecordCourseCommentModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    RecordCourseCommentModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Equivalent to the constructor, and no provider is queried here.
   */
  public static Factory<RecordCourseCommentModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new RecordCourseCommentModel_Factory(
        repositoryManagerProvider,
        mGsonProvider,
        mApplicationProvider);
  }

  /**
   * Proxies {@link RecordCourseCommentModel#RecordCourseCommentModel(IRepositoryManager)}
   */
  public static RecordCourseCommentModel newRecordCourseCommentModel(
      IRepositoryManager repositoryManager) {
    // Only the constructor runs, so both injected fields remain unset on the result.
    return new RecordCourseCommentModel(repositoryManager);
  }
}
