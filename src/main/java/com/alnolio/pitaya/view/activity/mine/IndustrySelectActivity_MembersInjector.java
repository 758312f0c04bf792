/*
 * Fills IndustrySelectActivity's injected field. The BaseActivity injector runs first, then the
 * PostIndustryHelper provider supplies mPostIndustryHelper.
 */
package com.alnolio.pitaya.view.activity.mine;

import com.alnolio.pitaya.view.activity.base.activity.BaseActivity;
import com.alnolio.pitaya.view.activity.mine.presenter.PostIndustryHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IndustrySelectActivity_MembersInjector implements MembersInjector<IndustrySelectActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<PostIndustryHelper> mPostIndustryHelperProvider;

  public IndustrySelectActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<PostIndustryHelper> mPostIndustryHelperProvider) {
    // These asserts check for null only when assertions are enabled; otherwise a null provider is
    // stored and fails when injection calls it.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPostIndustryHelperProvider != null;
    this.mPostIndustryHelperProvider = mPostIndustryHelperProvider;
  }

  @Override
  public void injectMembers(IndustrySelectActivity instance) {
    // A null activity is rejected with a NullPointerException before any injector runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited fields are filled before this class's own field, following the class hierarchy
    // from the top down.
    supertypeInjector.injectMembers(instance);
    instance.mPostIndustryHelper = mPostIndustryHelperProvider.get();
  }

  public static MembersInjector<IndustrySelectActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<PostIndustryHelper> mPostIndustryHelperProvider) {
    return new IndustrySelectActivity_MembersInjector(supertypeInjector, mPostIndustryHelperProvider);
  }
}
