/*
 * Wires up the dependencies of OrderActivity. A Builder requires an OrderModule, a WexinModule and
 * an AppComponent. initialize makes a cached OrderModel from the repository manager, which the
 * module exposes as the contract Model next to the contract View. The presenter combines these
 * with the AppComponent's RxErrorHandler and an IWXAPI from the WexinModule. inject passes the
 * activity to a members injector that holds the cached presenter provider.
 */
package com.alnolio.pitaya.di.component;

import com.alnolio.pitaya.di.module.OrderModule;
import com.alnolio.pitaya.di.module.OrderModule_ProvideOrderModelFactory;
import com.alnolio.pitaya.di.module.OrderModule_ProvideOrderViewFactory;
import com.alnolio.pitaya.di.module.WexinModule;
import com.alnolio.pitaya.di.module.WexinModule_ProvideWXAPIFactory;
import com.alnolio.pitaya.mvp.contract.OrderContract;
import com.alnolio.pitaya.mvp.model.OrderModel;
import com.alnolio.pitaya.mvp.model.OrderModel_Factory;
import com.alnolio.pitaya.mvp.presenter.OrderPresenter;
import com.alnolio.pitaya.mvp.presenter.OrderPresenter_Factory;
import com.alnolio.pitaya.mvp.ui.activity.OrderActivity;
import com.alnolio.pitaya.mvp.ui.activity.OrderActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerOrderComponent implements OrderComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  /**
   * Cached per component, so the model is built once from the repository manager on first use.
   */
  private Provider<OrderModel> orderModelProvider;

  private Provider<OrderContract.Model> provideOrderModelProvider;

  private Provider<OrderContract.View> provideOrderViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  /**
   * Not cached by this component. Each get() calls the WexinModule factory, but the cached
   * presenter asks only once.
   */
  private Provider<IWXAPI> provideWXAPIProvider;

  private Provider<OrderPresenter> orderPresenterProvider;

  private MembersInjector<OrderActivity> orderActivityMembersInjector;

  private DaggerOrderComponent(Builder builder) {
    assert builder != null;
    // The constructor is reached only from build(), after every required input has been checked.
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.orderModelProvider =
        DoubleCheck.provider(OrderModel_Factory.create(repositoryManagerProvider));

    // The module receives the cached model provider and returns the contract Model, which is also
    // cached here.
    this.provideOrderModelProvider =
        DoubleCheck.provider(OrderModule_ProvideOrderModelFactory.create(
            builder.orderModule,
            orderModelProvider));

    this.provideOrderViewProvider =
        DoubleCheck.provider(OrderModule_ProvideOrderViewFactory.create(builder.orderModule));

    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    // Unlike the AppComponent values, this comes from a module that the caller passes in, so it
    // has to be set on the Builder.
    this.provideWXAPIProvider = WexinModule_ProvideWXAPIFactory.create(builder.wexinModule);

    // The argument order follows the factory's parameters: model, view, error handler, WXAPI.
    this.orderPresenterProvider =
        DoubleCheck.provider(OrderPresenter_Factory.create(
            provideOrderModelProvider,
            provideOrderViewProvider,
            rxErrorHandlerProvider,
            provideWXAPIProvider));

    this.orderActivityMembersInjector =
        OrderActivity_MembersInjector.create(orderPresenterProvider);
  }

  @Override
  public void inject(OrderActivity activity) {
    // Only works on a component created by build(). Every OrderActivity injected by this instance
    // receives the same presenter.
    orderActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private OrderModule orderModule;

    private WexinModule wexinModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The checks run in order: OrderModule, then WexinModule, then AppComponent. The first one
     * missing is the one named in the exception.
     */
    public OrderComponent build() {
      if (orderModule == null) {
        throw new IllegalStateException(OrderModule.class.getCanonicalName() + " must be set");
      }
      if (wexinModule == null) {
        throw new IllegalStateException(WexinModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerOrderComponent(this);
    }

    public Builder orderModule(OrderModule orderModule) {
      this.orderModule = Preconditions.checkNotNull(orderModule);
      return this;
    }

    /**
     * A null value throws a NullPointerException here, so build() only reports this module if the
     * setter was never called.
     */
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
   * Forwards get() to AppComponent.repositoryManager() and rejects a null result with the given
   * message.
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

  /**
   * Forwards get() to AppComponent.rxErrorHandler(). The cached presenter makes this run only once
   * per component.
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
