/*
 * A Dagger members injector that fills the three @Inject fields of a PayFinishFragment from
 * providers. Before that, it runs the injector for the BaseLazyFragment part. create builds it
 * from those providers, and each injectMembers call fills one fragment.
 */
package com.alnolio.pitaya.view.fragment;

import com.alnolio.pitaya.clerk.BaseLazyFragment;
import com.alnolio.pitaya.support.view.CustomLoadMoreView;
import com.alnolio.pitaya.view.activity.mine.adapter.PayFinishAdapter;
import com.alnolio.pitaya.view.activity.mine.presenter.PayFinishHepler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PayFinishFragment_MembersInjector implements MembersInjector<PayFinishFragment> {
  /**
   * Fills the fields that BaseLazyFragment declares for injection. It runs before this class sets
   * its own fields.
   */
  private final MembersInjector<BaseLazyFragment> supertypeInjector;

  private final Provider<PayFinishHepler> mPayFinishHeplerProvider;

  private final Provider<CustomLoadMoreView> mCustomLoadMoreViewProvider;

  private final Provider<PayFinishAdapter> mPayFinishAdapterProvider;

  public PayFinishFragment_MembersInjector(
      MembersInjector<BaseLazyFragment> supertypeInjector,
      Provider<PayFinishHepler> mPayFinishHeplerProvider,
      Provider<CustomLoadMoreView> mCustomLoadMoreViewProvider,
      Provider<PayFinishAdapter> mPayFinishAdapterProvider) {
    // These checks run only when Java assertions are enabled. Otherwise a null provider fails
    // later, in injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPayFinishHeplerProvider != null;
    this.mPayFinishHeplerProvider = mPayFinishHeplerProvider;
    assert mCustomLoadMoreViewProvider != null;
    this.mCustomLoadMoreViewProvider = mCustomLoadMoreViewProvider;
    assert mPayFinishAdapterProvider != null;
    this.mPayFinishAdapterProvider = mPayFinishAdapterProvider;
  }

  @Override
  public void injectMembers(PayFinishFragment instance) {
    if (instance == null) {
      // A null fragment is rejected at once, before the superclass injector or any provider is
      // touched.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // The fields are assigned directly, so they must stay non-private and in this package. Each
    // call takes its value from get(), and the provider's scope decides whether that instance is
    // shared with others.
    instance.mPayFinishHepler = mPayFinishHeplerProvider.get();
    instance.mCustomLoadMoreView = mCustomLoadMoreViewProvider.get();
    instance.mPayFinishAdapter = mPayFinishAdapterProvider.get();
  }

  public static MembersInjector<PayFinishFragment> create(
      MembersInjector<BaseLazyFragment> supertypeInjector,
      Provider<PayFinishHepler> mPayFinishHeplerProvider,
      Provider<CustomLoadMoreView> mCustomLoadMoreViewProvider,
      Provider<PayFinishAdapter> mPayFinishAdapterProvider) {
    return new PayFinishFragment_MembersInjector(
        supertypeInjector,
        mPayFinishHeplerProvider,
        mCustomLoadMoreViewProvider,
        mPayFinishAdapterProvider);
  }
}
