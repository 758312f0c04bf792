/*
 * Dagger members injector for ReviewActivity. After the BaseActivity injector has run, mPresenter
 * receives a ReviewPresenter from its provider.
 */
package com.alnolio.pitaya.view.activity.live;

import com.alnolio.pitaya.view.activity.base.activity.BaseActivity;
import com.alnolio.pitaya.view.activity.live.presenter.ReviewPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReviewActivity_MembersInjector implements MembersInjector<ReviewActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<ReviewPresenter> mPresenterProvider;

  public ReviewActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<ReviewPresenter> mPresenterProvider) {
    // These asserts run only with assertions enabled. Otherwise a null provider is stored and
    // fails at the first injection.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(ReviewActivity instance) {
    // A null instance is rejected with a NullPointerException before anything is injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // The provider is asked on each injection; its scope decides whether instances are shared.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static MembersInjector<ReviewActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<ReviewPresenter> mPresenterProvider) {
    // Static factory that only wraps the constructor.
    return new ReviewActivity_MembersInjector(supertypeInjector, mPresenterProvider);
  }
}
