/*
 * Fills the injectable fields of a StudentContactFragment: it first runs the injector for
 * BaseLazyFragment, then sets mHelper from its provider. The provider is asked on every injection,
 * so whether fragments share one ContactHelper depends on how that provider is bound.
 */
package com.alnolio.pitaya.clerk.mine.fragment;

import com.alnolio.pitaya.clerk.BaseLazyFragment;
import com.alnolio.pitaya.clerk.chat.presenter.ContactHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StudentContactFragment_MembersInjector
    implements MembersInjector<StudentContactFragment> {
  private final MembersInjector<BaseLazyFragment> supertypeInjector;
  private final Provider<ContactHelper> mHelperProvider;

  public StudentContactFragment_MembersInjector(
      MembersInjector<BaseLazyFragment> supertypeInjector,
      Provider<ContactHelper> mHelperProvider) {
    // Both arguments must be non-null; these checks run only when assertions are enabled.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mHelperProvider != null;
    this.mHelperProvider = mHelperProvider;
  }

  @Override
  public void injectMembers(StudentContactFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are set before this class's own field.
    supertypeInjector.injectMembers(instance);
    instance.mHelper = mHelperProvider.get();
  }

  public static MembersInjector<StudentContactFragment> create(
      MembersInjector<BaseLazyFragment> supertypeInjector,
      Provider<ContactHelper> mHelperProvider) {
    return new StudentContactFragment_MembersInjector(supertypeInjector, mHelperProvider);
  }
}
