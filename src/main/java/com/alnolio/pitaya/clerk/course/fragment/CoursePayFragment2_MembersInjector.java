/*
 * Dagger members injector for CoursePayFragment2. It first runs the injector for BaseLazyFragment
 * on the instance, then fills the fragment's adapter and mHelper fields from their providers. Each
 * field gets whatever its provider returns at that call, so whether the instances are shared
 * depends on how the providers are scoped.
 */
package com.alnolio.pitaya.clerk.course.fragment;

import com.alnolio.pitaya.clerk.BaseLazyFragment;
import com.alnolio.pitaya.clerk.course.adapter.CourseIntentAdapter;
import com.alnolio.pitaya.clerk.course.presenter.CourseIntentHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class CoursePayFragment2_MembersInjector implements MembersInjector<CoursePayFragment2> {
  /**
   * Fills the fields declared in BaseLazyFragment before this class fills its own.
   */
  private final MembersInjector<BaseLazyFragment> supertypeInjector;
  private final Provider<CourseIntentAdapter> adapterProvider;
  private final Provider<CourseIntentHelper> mHelperProvider;

  public CoursePayFragment2_MembersInjector(
      MembersInjector<BaseLazyFragment> supertypeInjector,
      Provider<CourseIntentAdapter> adapterProvider,
      Provider<CourseIntentHelper> mHelperProvider) {
    // These assert statements run only when Java assertions are enabled; otherwise a null provider
    // is stored and fails later, at injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
    assert mHelperProvider != null;
    this.mHelperProvider = mHelperProvider;
  }

  @Override
  public void injectMembers(CoursePayFragment2 instance) {
    // Fails fast with a clear message instead of a later NullPointerException on a field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Supertype fields go first, so base-class state is already set when the subclass fields are
    // assigned.
    supertypeInjector.injectMembers(instance);
    instance.adapter = adapterProvider.get();
    instance.mHelper = mHelperProvider.get();
  }

  /**
   * Static factory that only forwards to the constructor; the generated component uses it to build
   * this injector from its providers.
   */
  public static MembersInjector<CoursePayFragment2> create(
      MembersInjector<BaseLazyFragment> supertypeInjector,
      Provider<CourseIntentAdapter> adapterProvider,
      Provider<CourseIntentHelper> mHelperProvider) {
    return new CoursePayFragment2_MembersInjector(
        supertypeInjector, adapterProvider, mHelperProvider);
  }
}
