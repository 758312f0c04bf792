/*
 * Fills a LookOverReviewActivity's injected fields: it first runs the BaseActivity injector, then
 * sets the adapter and the helper from their providers. create() is a static factory that takes
 * the same three dependencies as the constructor.
 */
package com.alnolio.pitaya.view.activity.live;

import com.alnolio.pitaya.view.activity.base.activity.BaseActivity;
import com.alnolio.pitaya.view.activity.live.adapter.LookOverReviewAdapter;
import com.alnolio.pitaya.view.activity.live.presenter.LookOverReviewHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LookOverReviewActivity_MembersInjector implements MembersInjector<LookOverReviewActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<LookOverReviewAdapter> mReviewAdapterProvider;
  private final Provider<LookOverReviewHelper> mHelperProvider;

  public LookOverReviewActivity_MembersInjector(MembersInjector<BaseActivity> supertypeInjector,
      Provider<LookOverReviewAdapter> mReviewAdapterProvider,
      Provider<LookOverReviewHelper> mHelperProvider) {
    // These asserts run only when assertions are enabled; otherwise a null argument surfaces
    // later, when injectMembers uses it.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mReviewAdapterProvider != null;
    this.mReviewAdapterProvider = mReviewAdapterProvider;
    assert mHelperProvider != null;
    this.mHelperProvider = mHelperProvider;
  }

  @Override
  public void injectMembers(LookOverReviewActivity instance) {
    // A null instance is rejected with an explicit message instead of failing on the first field
    // write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // BaseActivity's members are injected first, before this class's own fields.
    supertypeInjector.injectMembers(instance);
    // Each call asks the provider again, so whether a fresh instance is returned depends on how
    // the provider is scoped.
    instance.mReviewAdapter = mReviewAdapterProvider.get();
    instance.mHelper = mHelperProvider.get();
  }

  public static MembersInjector<LookOverReviewActivity> create(MembersInjector<BaseActivity> supertypeInjector,
      Provider<LookOverReviewAdapter> mReviewAdapterProvider,
      Provider<LookOverReviewHelper> mHelperProvider) {
    return new LookOverReviewActivity_MembersInjector(supertypeInjector, mReviewAdapterProvider, mHelperProvider);
  }
}
