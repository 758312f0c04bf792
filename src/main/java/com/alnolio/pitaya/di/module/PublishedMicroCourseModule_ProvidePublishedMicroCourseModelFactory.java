/*
 * Produces a PublishedMicroCourseContract.Model by taking a PublishedMicroCourseModel from its
 * provider and routing it through the module's provide method. The module and provider are fixed
 * when the factory is built. Each get() call resolves the provider again, so any sharing of one
 * model across calls comes from the provider's scoping, not from this class.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.PublishedMicroCourseContract;
import com.alnolio.pitaya.mvp.model.PublishedMicroCourseModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PublishedMicroCourseModule_ProvidePublishedMicroCourseModelFactory implements Factory<PublishedMicroCourseContract.Model> {
  private final PublishedMicroCourseModule module;

  /**
   * Supplies the concrete course model; the result is not cached here.
   */
  private final Provider<PublishedMicroCourseModel> modelProvider;

  public PublishedMicroCourseModule_ProvidePublishedMicroCourseModelFactory(
      PublishedMicroCourseModule module,
      Provider<PublishedMicroCourseModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PublishedMicroCourseContract.Model get() {
    // The provider is read before the module method is called; a null from the module ends
    // injection with a NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        module.providePublishedMicroCourseModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PublishedMicroCourseContract.Model> create(
      PublishedMicroCourseModule module,
      Provider<PublishedMicroCourseModel> modelProvider) {
    // Static entry point that wraps the two collaborators without further checks.
    return new PublishedMicroCourseModule_ProvidePublishedMicroCourseModelFactory(module, modelProvider);
  }

  /** Proxies {@link PublishedMicroCourseModule#providePublishedMicroCourseModel(PublishedMicroCourseModel)}. */
  public static PublishedMicroCourseContract.Model proxyProvidePublishedMicroCourseModel(
      PublishedMicroCourseModule instance,
      PublishedMicroCourseModel model) {
    // Passes a caller-supplied model straight to the module and returns its result; unlike get(),
    // no null check is made.
    return instance.providePublishedMicroCourseModel(model);
  }
}
