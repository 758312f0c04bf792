/*
 * Exposes the PublishedMicroCourseContract.View held by a PublishedMicroCourseModule through the
 * Factory interface. Every get() call goes back to the module and refuses a null result. The
 * static create() builds the factory, and the static proxy reaches the module method without an
 * instance of this class.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.PublishedMicroCourseContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PublishedMicroCourseModule_ProvidePublishedMicroCourseViewFactory implements Factory<PublishedMicroCourseContract.View> {
  private final PublishedMicroCourseModule module;

  public PublishedMicroCourseModule_ProvidePublishedMicroCourseViewFactory(
      PublishedMicroCourseModule module) {
    this.module = module;
  }

  @Override
  public PublishedMicroCourseContract.View get() {
    // A null view from the module becomes a NullPointerException with the message below, so the
    // injection site never receives null.
    return Preconditions.checkNotNull(
        module.providePublishedMicroCourseView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PublishedMicroCourseContract.View> create(
      PublishedMicroCourseModule module) {
    // Wraps the module without checking it; a null module would only fail when get() first runs.
    return new PublishedMicroCourseModule_ProvidePublishedMicroCourseViewFactory(module);
  }

  /** Proxies {@link PublishedMicroCourseModule#providePublishedMicroCourseView()}. */
  public static PublishedMicroCourseContract.View proxyProvidePublishedMicroCourseView(
      PublishedMicroCourseModule instance) {
    // Returns whatever the module gives, null included, since this path skips the check done in
    // get().
    return instance.providePublishedMicroCourseView();
  }
}
