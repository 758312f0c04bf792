/*
 * Wires up a RechargeRecordActivity from a RechargeRecordModule and an AppComponent. The Builder
 * checks that both are supplied, and the constructor runs initialize once. initialize links two
 * AppComponent adapters into cached model, view and presenter providers, plus an uncached adapter
 * provider. inject hands the activity to a members injector that pulls the presenter and the
 * RechargeRecordAdapter from those providers.
 */
package com.alnolio.pitaya.di.component;

import com.alnolio.pitaya.di.module.RechargeRecordModule;
import com.alnolio.pitaya.di.module.RechargeRecordModule_ProvideRechargeRecordModelFactory;
import com.alnolio.pitaya.di.module.RechargeRecordModule_ProvideRechargeRecordViewFactory;
import com.alnolio.pitaya.mvp.contract.RechargeRecordContract;
import com.alnolio.pitaya.mvp.model.RechargeRecordModel;
import com.alnolio.pitaya.mvp.model.RechargeRecordModel_Factory;
import com.alnolio.pitaya.mvp.presenter.RechargeRecordPresenter;
import com.alnolio.pitaya.mvp.presenter.RechargeRecordPresenter_Factory;
import com.alnolio.pitaya.mvp.ui.activity.RechargeRecordActivity;
import com.alnolio.pitaya.mvp.ui.activity.RechargeRecordActivity_MembersInjector;
import com.alnolio.pitaya.mvp.ui.adapter.RechargeRecordAdapter;
import com.alnolio.pitaya.mvp.ui.adapter.RechargeRecordAdapter_Factory;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerRechargeRecordComponent implements RechargeRecordComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<RechargeRecordModel> rechargeRecordModelProvider;

  private Provider<RechargeRecordContract.Model> provideRechargeRecordModelProvider;

  private Provider<RechargeRecordContract.View> provideRechargeRecordViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<RechargeRecordPresenter> rechargeRecordPresenterProvider;

  private Provider<RechargeRecordAdapter> rechargeRecordAdapterProvider;

  private MembersInjector<RechargeRecordActivity> rechargeRecordActivityMembersInjector;

  /**
   * Reached only through Builder.build, which has already rejected a missing module or
   * AppComponent.
   */
  private DaggerRechargeRecordComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The order matters: every create call reads fields assigned above it, so a field used before
   * assignment would be passed as null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // The adapter calls AppComponent.repositoryManager() only when get() runs, not here.
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    // The model needs only the repository manager. DoubleCheck keeps the first instance for the
    // life of this component.
    this.rechargeRecordModelProvider =
        DoubleCheck.provider(RechargeRecordModel_Factory.create(repositoryManagerProvider));

    // The module method receives the cached concrete model provider, and its Contract.Model result
    // is cached in turn.
    this.provideRechargeRecordModelProvider =
        DoubleCheck.provider(RechargeRecordModule_ProvideRechargeRecordModelFactory.create(
            builder.rechargeRecordModule,
            rechargeRecordModelProvider));

    // The view comes from the module instance alone and is cached, so the presenter and any later
    // request see the same value.
    this.provideRechargeRecordViewProvider =
        DoubleCheck.provider(RechargeRecordModule_ProvideRechargeRecordViewFactory.create(
            builder.rechargeRecordModule));

    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    // The presenter is built from the cached model and view plus the error handler from
    // AppComponent. It is memoized, so one component yields one presenter.
    this.rechargeRecordPresenterProvider =
        DoubleCheck.provider(RechargeRecordPresenter_Factory.create(
            provideRechargeRecordModelProvider,
            provideRechargeRecordViewProvider,
            rxErrorHandlerProvider));

    // This provider is not wrapped in DoubleCheck, so nothing is cached here; whatever the factory
    // returns on each get() goes straight to the activity's injector.
    this.rechargeRecordAdapterProvider = RechargeRecordAdapter_Factory.create();

    // The injector holds both providers and reads them only when injectMembers runs.
    this.rechargeRecordActivityMembersInjector =
        RechargeRecordActivity_MembersInjector.create(
            rechargeRecordPresenterProvider,
            rechargeRecordAdapterProvider);
  }

  /**
   * On first use this builds the presenter chain and fetches an adapter. A second call on the same
   * component reuses the presenter but asks the adapter factory again.
   */
  @Override
  public void inject(RechargeRecordActivity activity) {
    rechargeRecordActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private RechargeRecordModule rechargeRecordModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Checks the module first, then AppComponent. With neither set, the IllegalStateException
     * names RechargeRecordModule.
     */
    public RechargeRecordComponent build() {
      if (rechargeRecordModule == null) {
        throw new IllegalStateException(RechargeRecordModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerRechargeRecordComponent(this);
    }

    /**
     * checkNotNull throws NullPointerException at once on null. Calling a setter twice keeps the
     * last value.
     */
    public Builder rechargeRecordModule(RechargeRecordModule rechargeRecordModule) {
      this.rechargeRecordModule = Preconditions.checkNotNull(rechargeRecordModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Each get() queries AppComponent afresh. A null return becomes a NullPointerException carrying
   * the message below.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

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
