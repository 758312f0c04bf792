/*
 * Prepares an ExchangeCodeHelper by running the BasePresenter<ExchangeCodeView> injector on it,
 * then setting mExchangeCodeDataStore from the stored provider. create is a static shortcut to the
 * constructor.
 */
package com.alnolio.pitaya.view.activity.mine.presenter;

import com.alnolio.data.repository.service.mine.ExchangeCodeDataStore;
import com.alnolio.pitaya.view.activity.base.presenter.BasePresenter;
import com.alnolio.pitaya.view.activity.mine.modelview.ExchangeCodeView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExchangeCodeHelper_MembersInjector implements MembersInjector<ExchangeCodeHelper> {
  private final MembersInjector<BasePresenter<ExchangeCodeView>> supertypeInjector;
  private final Provider<ExchangeCodeDataStore> mExchangeCodeDataStoreProvider;

  public ExchangeCodeHelper_MembersInjector(
      MembersInjector<BasePresenter<ExchangeCodeView>> supertypeInjector,
      Provider<ExchangeCodeDataStore> mExchangeCodeDataStoreProvider) {
    // Argument checks apply only with assertions enabled; otherwise a null is stored and fails
    // later during injection.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mExchangeCodeDataStoreProvider != null;
    this.mExchangeCodeDataStoreProvider = mExchangeCodeDataStoreProvider;
  }

  @Override
  public void injectMembers(ExchangeCodeHelper instance) {
    // A null target throws before either injection step.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // Set after the base-class fields; the provider is asked anew on each injection.
    instance.mExchangeCodeDataStore = mExchangeCodeDataStoreProvider.get();
  }

  public static MembersInjector<ExchangeCodeHelper> create(
      MembersInjector<BasePresenter<ExchangeCodeView>> supertypeInjector,
      Provider<ExchangeCodeDataStore> mExchangeCodeDataStoreProvider) {
    return new ExchangeCodeHelper_MembersInjector(supertypeInjector, mExchangeCodeDataStoreProvider);
  }
}
