/*
 * Injects a PayFinishDetailHepler. It runs the BasePresenter<PayFinishDetailView> injector first,
 * then assigns mPayDataStore from its Provider. Both dependencies are captured when the injector
 * is built, either through the constructor or through the static create shortcut.
 */
package com.alnolio.pitaya.view.activity.mine.presenter;

import com.alnolio.data.repository.service.pay.PayDataStore;
import com.alnolio.pitaya.view.activity.base.presenter.BasePresenter;
import com.alnolio.pitaya.view.activity.mine.modelview.PayFinishDetailView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PayFinishDetailHepler_MembersInjector
    implements MembersInjector<PayFinishDetailHepler> {
  private final MembersInjector<BasePresenter<PayFinishDetailView>> supertypeInjector;
  private final Provider<PayDataStore> mPayDataStoreProvider;

  public PayFinishDetailHepler_MembersInjector(
      MembersInjector<BasePresenter<PayFinishDetailView>> supertypeInjector,
      Provider<PayDataStore> mPayDataStoreProvider) {
    // Checked only when JVM assertions are on; otherwise a null dependency surfaces as an
    // exception at injection time.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPayDataStoreProvider != null;
    this.mPayDataStoreProvider = mPayDataStoreProvider;
  }

  @Override
  public void injectMembers(PayFinishDetailHepler instance) {
    // A null target is rejected up front with a NullPointerException that carries an explicit
    // message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class members are set before this class's own field.
    supertypeInjector.injectMembers(instance);
    instance.mPayDataStore = mPayDataStoreProvider.get();
  }

  public static MembersInjector<PayFinishDetailHepler> create(
      MembersInjector<BasePresenter<PayFinishDetailView>> supertypeInjector,
      Provider<PayDataStore> mPayDataStoreProvider) {
    return new PayFinishDetailHepler_MembersInjector(supertypeInjector, mPayDataStoreProvider);
  }
}
