/*
 * Dagger members injector for CourseCatalogFragment: it runs the BaseLazyFragment injector first
 * and then sets mUrlHelper from its provider. onCreate passes the fragment to that field's
 * setBaseView right after injection.
 */
package com.alnolio.pitaya.view.fragment;

import com.alnolio.pitaya.clerk.BaseLazyFragment;
import com.alnolio.pitaya.view.activity.live.presenter.UrlHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CourseCatalogFragment_MembersInjector
    implements MembersInjector<CourseCatalogFragment> {
  private final MembersInjector<BaseLazyFragment> supertypeInjector;
  private final Provider<UrlHelper> mUrlHelperProvider;

  public CourseCatalogFragment_MembersInjector(
      MembersInjector<BaseLazyFragment> supertypeInjector,
      Provider<UrlHelper> mUrlHelperProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mUrlHelperProvider != null;
    this.mUrlHelperProvider = mUrlHelperProvider;
  }

  @Override
  public void injectMembers(CourseCatalogFragment instance) {
    // Rejects a null target before touching any field, so no partial injection happens.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // mUrlHelper is null until this line runs, so the fragment's setBaseView call depends on
    // injection having completed.
    instance.mUrlHelper = mUrlHelperProvider.get();
  }

  public static MembersInjector<CourseCatalogFragment> create(
      MembersInjector<BaseLazyFragment> supertypeInjector,
      Provider<UrlHelper> mUrlHelperProvider) {
    return new CourseCatalogFragment_MembersInjector(supertypeInjector, mUrlHelperProvider);
  }
}
