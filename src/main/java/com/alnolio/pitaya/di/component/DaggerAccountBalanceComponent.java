/*
 * Wires the account-balance screen. The Builder collects AccountBalanceModule, WexinModule and
 * AppComponent, initialize() chains providers from the repository manager through the model up to
 * the presenter, and inject() fills an AccountBalanceActivity from them. The presenter receives
 * the contract model, the contract view, the RxErrorHandler and an IWXAPI. Values from
 * AppComponent are read through small wrapper providers. build() must succeed before inject() is
 * called, and model, view and presenter are then held once per component instance.
 */
package com.alnolio.pitaya.di.component;

import com.alnolio.pitaya.di.module.AccountBalanceModule;
import com.alnolio.pitaya.di.module.AccountBalanceModule_ProvideAccountBalanceModelFactory;
import com.alnolio.pitaya.di.module.AccountBalanceModule_ProvideAccountBalanceViewFactory;
import com.alnolio.pitaya.di.module.WexinModule;
import com.alnolio.pitaya.di.module.WexinModule_ProvideWXAPIFactory;
import com.alnolio.pitaya.mvp.contract.AccountBalanceContract;
import com.alnolio.pitaya.mvp.model.AccountBalanceModel;
import com.alnolio.pitaya.mvp.model.AccountBalanceModel_Factory;
import com.alnolio.pitaya.mvp.presenter.AccountBalancePresenter;
import com.alnolio.pitaya.mvp.presenter.AccountBalancePresenter_Factory;
import com.alnolio.pitaya.mvp.ui.activity.AccountBalanceActivity;
import com.alnolio.pitaya.mvp.ui.activity.AccountBalanceActivity_MembersInjector;
import com.alnolio.pitaya.mvp.ui.adapter.AccountBalanceAdapter;
import com.alnolio.pitaya.mvp.ui.adapter.AccountBalanceAdapter_Factory;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerAccountBalanceComponent implements AccountBalanceComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<AccountBalanceModel> accountBalanceModelProvider;

  private Provider<AccountBalanceContract.Model> provideAccountBalanceModelProvider;

  private Provider<AccountBalanceContract.View> provideAccountBalanceViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<IWXAPI> provideWXAPIProvider;

  private Provider<AccountBalancePresenter> accountBalancePresenterProvider;

  private Provider<AccountBalanceAdapter> accountBalanceAdapterProvider;

  private MembersInjector<AccountBalanceActivity> accountBalanceActivityMembersInjector;

  /**
   * Only Builder.build() reaches this, after all three inputs are checked; the assert runs only
   * when assertions are enabled.
   */
  private DaggerAccountBalanceComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // The wrapper keeps the AppComponent and asks it again on every get(), so no value is cached
    // at this level.
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    // DoubleCheck keeps the first instance it creates, so everything in this component that needs
    // AccountBalanceModel shares one object.
    this.accountBalanceModelProvider =
        DoubleCheck.provider(AccountBalanceModel_Factory.create(repositoryManagerProvider));

    // The module method receives the cached model, and its result is cached as well, so the
    // contract model is one object per component.
    this.provideAccountBalanceModelProvider =
        DoubleCheck.provider(AccountBalanceModule_ProvideAccountBalanceModelFactory.create(
            builder.accountBalanceModule,
            accountBalanceModelProvider));

    this.provideAccountBalanceViewProvider =
        DoubleCheck.provider(AccountBalanceModule_ProvideAccountBalanceViewFactory.create(
            builder.accountBalanceModule));

    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    // This provider is not wrapped in DoubleCheck, so each get() runs WexinModule's provider
    // method again.
    this.provideWXAPIProvider = WexinModule_ProvideWXAPIFactory.create(builder.wexinModule);

    // Every provider passed here has been assigned above. The factories capture these references
    // when create() runs, so moving this statement earlier would hand them null.
    this.accountBalancePresenterProvider =
        DoubleCheck.provider(AccountBalancePresenter_Factory.create(
            provideAccountBalanceModelProvider,
            provideAccountBalanceViewProvider,
            rxErrorHandlerProvider,
            provideWXAPIProvider));

    // The adapter has no dependencies and no scope, so each get() returns a new adapter.
    this.accountBalanceAdapterProvider = AccountBalanceAdapter_Factory.create();

    // The injector holds the providers, not values; it pulls a presenter and an adapter only when
    // injectMembers runs.
    this.accountBalanceActivityMembersInjector =
        AccountBalanceActivity_MembersInjector.create(
            accountBalancePresenterProvider,
            accountBalanceAdapterProvider);
  }

  @Override
  public void inject(AccountBalanceActivity activity) {
    // Injecting a second activity through the same component gives it the same cached presenter
    // but a new adapter.
    accountBalanceActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private AccountBalanceModule accountBalanceModule;

    private WexinModule wexinModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The checks run in field order, so when several inputs are missing the message names
     * AccountBalanceModule first.
     */
    public AccountBalanceComponent build() {
      if (accountBalanceModule == null) {
        throw new IllegalStateException(AccountBalanceModule.class.getCanonicalName() + " must be set");
      }
      if (wexinModule == null) {
        throw new IllegalStateException(WexinModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAccountBalanceComponent(this);
    }

    public Builder accountBalanceModule(AccountBalanceModule accountBalanceModule) {
      // A null argument fails here with NullPointerException, not at build(). Calling a setter
      // twice keeps the last value.
      this.accountBalanceModule = Preconditions.checkNotNull(accountBalanceModule);
      return this;
    }

    public Builder wexinModule(WexinModule wexinModule) {
      this.wexinModule = Preconditions.checkNotNull(wexinModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts AppComponent.repositoryManager() to the Provider interface the model factory expects.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null from AppComponent throws NullPointerException with this message, so no consumer
      // receives null.
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same adapter for rxErrorHandler(), which the presenter takes as its third argument.
   */
  private static class com_jess_arms_di_component_AppComponent_rxErrorHandler implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_rxErrorHandler(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
