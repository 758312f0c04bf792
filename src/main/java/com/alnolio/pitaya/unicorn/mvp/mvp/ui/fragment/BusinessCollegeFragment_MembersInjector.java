/*
 * Fills the fragment's injected fields from Dagger providers: the presenter through the base
 * fragment's injector, and the three section adapters through one shared adapter provider.
 */
package com.alnolio.pitaya.unicorn.mvp.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.alnolio.pitaya.unicorn.mvp.mvp.presenter.BusinessCollegePresenter;
import com.alnolio.pitaya.unicorn.mvp.ui.adapter.ActivityFlowAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BusinessCollegeFragment_MembersInjector implements MembersInjector<BusinessCollegeFragment> {
  private final Provider<BusinessCollegePresenter> mPresenterProvider;

  /**
   * This one provider backs all three adapter fields.
   */
  private final Provider<ActivityFlowAdapter> mActivityFlowAdapterProvider;

  public BusinessCollegeFragment_MembersInjector(
      Provider<BusinessCollegePresenter> mPresenterProvider,
      Provider<ActivityFlowAdapter> mActivityFlowAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mActivityFlowAdapterProvider = mActivityFlowAdapterProvider;
  }

  public static MembersInjector<BusinessCollegeFragment> create(
      Provider<BusinessCollegePresenter> mPresenterProvider,
      Provider<ActivityFlowAdapter> mActivityFlowAdapterProvider) {
    return new BusinessCollegeFragment_MembersInjector(
        mPresenterProvider, mActivityFlowAdapterProvider);
  }

  @Override
  public void injectMembers(BusinessCollegeFragment instance) {
    // The presenter field lives in the base fragment, so it is set through that class's injector
    // rather than here.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    // get() is called once per field. Whether the three adapters are distinct objects depends on
    // how the provider's binding is scoped.
    injectMActivityFlowAdapter(instance, mActivityFlowAdapterProvider.get());
    injectMSaleManagerAdapter(instance, mActivityFlowAdapterProvider.get());
    injectMWorkLogAdapter(instance, mActivityFlowAdapterProvider.get());
  }

  /**
   * Static and assigning the field directly, which works because the adapter fields have package
   * access and this class is in the same package.
   */
  public static void injectMActivityFlowAdapter(
      BusinessCollegeFragment instance, ActivityFlowAdapter mActivityFlowAdapter) {
    instance.mActivityFlowAdapter = mActivityFlowAdapter;
  }

  public static void injectMSaleManagerAdapter(
      BusinessCollegeFragment instance, ActivityFlowAdapter mSaleManagerAdapter) {
    instance.mSaleManagerAdapter = mSaleManagerAdapter;
  }

  public static void injectMWorkLogAdapter(
      BusinessCollegeFragment instance, ActivityFlowAdapter mWorkLogAdapter) {
    instance.mWorkLogAdapter = mWorkLogAdapter;
  }
}
