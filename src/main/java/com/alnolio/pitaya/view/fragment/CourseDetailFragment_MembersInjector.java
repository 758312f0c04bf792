/*
 * Fills a course detail fragment's injected fields. It runs the injector for the base lazy
 * fragment first, then sets mPermissionHelper from its provider. create builds the same injector
 * as the constructor.
 */
package com.alnolio.pitaya.view.fragment;

import com.alnolio.pitaya.clerk.BaseLazyFragment;
import com.alnolio.pitaya.view.activity.base.presenter.PermissionHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CourseDetailFragment_MembersInjector implements MembersInjector<CourseDetailFragment> {
  private final MembersInjector<BaseLazyFragment> supertypeInjector;
  private final Provider<PermissionHelper> mPermissionHelperProvider;

  public CourseDetailFragment_MembersInjector(
      MembersInjector<BaseLazyFragment> supertypeInjector,
      Provider<PermissionHelper> mPermissionHelperProvider) {
    // These checks run only when assertions are enabled. Otherwise a null argument is accepted
    // here and fails later in injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPermissionHelperProvider != null;
    this.mPermissionHelperProvider = mPermissionHelperProvider;
  }

  @Override
  public void injectMembers(CourseDetailFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base class fields are injected before the subclass field.
    supertypeInjector.injectMembers(instance);
    // get() is called on every injection, and whether it returns the same instance each time
    // depends on the provider.
    instance.mPermissionHelper = mPermissionHelperProvider.get();
  }

  public static MembersInjector<CourseDetailFragment> create(
      MembersInjector<BaseLazyFragment> supertypeInjector,
      Provider<PermissionHelper> mPermissionHelperProvider) {
    return new CourseDetailFragment_MembersInjector(supertypeInjector, mPermissionHelperProvider);
  }
}
