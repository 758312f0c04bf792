/*
 * Dagger factory for the Model binding. get() asks modelProvider for a CommentDetail2Model, hands
 * it to CourseDetail2Module.provideCourseDetail2Model and refuses a null result. create() wraps a
 * module and a provider into a new factory. The static proxy calls the module method directly with
 * a model the caller already holds, skipping both the provider and the null check.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.CommentDetail2Contract;
import com.alnolio.pitaya.mvp.model.CommentDetail2Model;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CourseDetail2Module_ProvideCourseDetail2ModelFactory implements Factory<CommentDetail2Contract.Model> {
  private final CourseDetail2Module module;

  private final Provider<CommentDetail2Model> modelProvider;

  public CourseDetail2Module_ProvideCourseDetail2ModelFactory(
      CourseDetail2Module module, Provider<CommentDetail2Model> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CommentDetail2Contract.Model get() {
    // A null from the module method raises NullPointerException carrying this message, so the
    // consumer never receives a null Model.
    return Preconditions.checkNotNull(
        module.provideCourseDetail2Model(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CommentDetail2Contract.Model> create(
      CourseDetail2Module module, Provider<CommentDetail2Model> modelProvider) {
    return new CourseDetail2Module_ProvideCourseDetail2ModelFactory(module, modelProvider);
  }

  /** Proxies {@link CourseDetail2Module#provideCourseDetail2Model(CommentDetail2Model)}. */
  public static CommentDetail2Contract.Model proxyProvideCourseDetail2Model(
      CourseDetail2Module instance, CommentDetail2Model model) {
    return instance.provideCourseDetail2Model(model);
  }
}
