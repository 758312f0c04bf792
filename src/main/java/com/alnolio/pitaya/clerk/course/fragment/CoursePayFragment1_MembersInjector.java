/*
 * Fills the injected fields of a CoursePayFragment1. injectMembers runs the BaseLazyFragment
 * injector first, then sets the adapter and the helper from their providers. create builds the
 * injector from the same three inputs.
 */
package com.alnolio.pitaya.clerk.course.fragment;

import com.alnolio.pitaya.clerk.BaseLazyFragment;
import com.alnolio.pitaya.clerk.course.adapter.CoursePayAdapter;
import com.alnolio.pitaya.clerk.course.presenter.CoursePayHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CoursePayFragment1_MembersInjector implements MembersInjector<CoursePayFragment1> {
  private final MembersInjector<BaseLazyFragment> supertypeInjector;
  private final Provider<CoursePayAdapter> adapterProvider;
  private final Provider<CoursePayHelper> mHelperProvider;

  public CoursePayFragment1_MembersInjector(
      MembersInjector<BaseLazyFragment> supertypeInjector,
      Provider<CoursePayAdapter> adapterProvider,
      Provider<CoursePayHelper> mHelperProvider) {
    // These checks are skipped unless Java assertions are enabled.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
    assert mHelperProvider != null;
    this.mHelperProvider = mHelperProvider;
  }

  @Override
  public void injectMembers(CoursePayFragment1 instance) {
    // Fails on a null target before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class members are set first, then the two fields of this class.
    supertypeInjector.injectMembers(instance);
    instance.adapter = adapterProvider.get();
    instance.mHelper = mHelperProvider.get();
  }

  public static MembersInjector<CoursePayFragment1> create(
      MembersInjector<BaseLazyFragment> supertypeInjector,
      Provider<CoursePayAdapter> adapterProvider,
      Provider<CoursePayHelper> mHelperProvider) {
    return new CoursePayFragment1_MembersInjector(supertypeInjector, adapterProvider, mHelperProvider);
  }
}
