/*
 * A Dagger members injector that fills the three @Inject fields of a PayWaitFragment from
 * providers. Before that, it runs the injector for the BaseLazyFragment part. create builds it
 * from those providers, and each injectMembers call fills one fragment.
 */
package com.alnolio.pitaya.view.fragment;

import com.alnolio.pitaya.clerk.BaseLazyFragment;
import com.alnolio.pitaya.support.view.CustomLoadMoreView;
import com.alnolio.pitaya.view.activity.mine.adapter.PayWaitAdapter;
import com.alnolio.pitaya.view.activity.mine.presenter.PayWaitHepler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PayWaitFragment_MembersInjector implements MembersInjector<PayWaitFragment> {
  /**
   * Fills the fields that BaseLazyFragment declares for injection. It runs before this class sets
   * its own fields.
   */
  private final MembersInjector<BaseLazyFragment> supertypeInjector;

  private final Provider<PayWaitHepler> mPayWaitHeplerProvider;

  private final Provider<CustomLoadMoreView> mCustomLoadMoreViewProvider;

  private final Provider<PayWaitAdapter> mPayWaitAdapterProvider;

  public PayWaitFragment_MembersInjector(
      MembersInjector<BaseLazyFragment> supertypeInjector,
      Provider<PayWaitHepler> mPayWaitHeplerProvider,
      Provider<CustomLoadMoreView> mCustomLoadMoreViewProvider,
      Provider<PayWaitAdapter> mPayWaitAdapterProvider) {
    // These checks run only when Java assertions are enabled. Otherwise a null provider fails
    // later, in injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPayWaitHeplerProvider != null;
    this.mPayWaitHeplerProvider = mPayWaitHeplerProvider;
    assert mCustomLoadMoreViewProvider != null;
    this.mCustomLoadMoreViewProvider = mCustomLoadMoreViewProvider;
    assert mPayWaitAdapterProvider != null;
    this.mPayWaitAdapterProvider = mPayWaitAdapterProvider;
  }

  @Override
  public void injectMembers(PayWaitFragment instance) {
    if (instance == null) {
      // A null fragment is rejected at once, before the superclass injector or any provider is
      // touched.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // The fields are assigned directly, so they must stay non-private and in this package. Each
    // call takes its value from get(), and the provider's scope decides whether that instance is
    // shared.
    instance.mPayWaitHepler = mPayWaitHeplerProvider.get();
    instance.mCustomLoadMoreView = mCustomLoadMoreViewProvider.get();
    instance.mPayWaitAdapter = mPayWaitAdapterProvider.get();
  }

  public static MembersInjector<PayWaitFragment> create(
      MembersInjector<BaseLazyFragment> supertypeInjector,
      Provider<PayWaitHepler> mPayWaitHeplerProvider,
      Provider<CustomLoadMoreView> mCustomLoadMoreViewProvider,
      Provider<PayWaitAdapter> mPayWaitAdapterProvider) {
    return new PayWaitFragment_MembersInjector(
        supertypeInjector,
        mPayWaitHeplerProvider,
        mCustomLoadMoreViewProvider,
        mPayWaitAdapterProvider);
  }
}
