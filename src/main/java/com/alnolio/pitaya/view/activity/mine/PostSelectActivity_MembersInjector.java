/*
 * Fills PostSelectActivity's injected field. injectMembers first runs the BaseActivity injector,
 * then assigns what the provider returns to mPostIndustryHelper. create is a static factory with
 * the same arguments as the constructor.
 */
package com.alnolio.pitaya.view.activity.mine;

import com.alnolio.pitaya.view.activity.base.activity.BaseActivity;
import com.alnolio.pitaya.view.activity.mine.presenter.PostIndustryHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PostSelectActivity_MembersInjector implements MembersInjector<PostSelectActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<PostIndustryHelper> mPostIndustryHelperProvider;

  public PostSelectActivity_MembersInjector(MembersInjector<BaseActivity> supertypeInjector, Provider<PostIndustryHelper> mPostIndustryHelperProvider) {  
    // Assertions run only when enabled, so otherwise a null argument is not rejected here.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPostIndustryHelperProvider != null;
    this.mPostIndustryHelperProvider = mPostIndustryHelperProvider;
  }

  @Override
  public void injectMembers(PostSelectActivity instance) {  
    // A null activity is rejected before any injector runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class members are injected before the subclass field.
    supertypeInjector.injectMembers(instance);
    instance.mPostIndustryHelper = mPostIndustryHelperProvider.get();
  }

  public static MembersInjector<PostSelectActivity> create(MembersInjector<BaseActivity> supertypeInjector, Provider<PostIndustryHelper> mPostIndustryHelperProvider) {  
      return new PostSelectActivity_MembersInjector(supertypeInjector, mPostIndustryHelperProvider);
  }
}
