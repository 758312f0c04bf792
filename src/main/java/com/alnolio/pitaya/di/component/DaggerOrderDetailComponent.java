/*
 * Wires up the dependencies of OrderDetailActivity. A Builder requires an OrderDetailModule and an
 * AppComponent. initialize makes a cached OrderDetailModel from the repository manager and lets
 * the module expose it as the contract Model along with the contract View. These feed a cached
 * presenter together with the AppComponent's RxErrorHandler. inject passes the activity to a
 * members injector that holds the presenter provider.
 */
package com.alnolio.pitaya.di.component;

import com.alnolio.pitaya.di.module.OrderDetailModule;
import com.alnolio.pitaya.di.module.OrderDetailModule_ProvideOrderDetailModelFactory;
import com.alnolio.pitaya.di.module.OrderDetailModule_ProvideOrderDetailViewFactory;
import com.alnolio.pitaya.mvp.contract.OrderDetailContract;
import com.alnolio.pitaya.mvp.model.OrderDetailModel;
import com.alnolio.pitaya.mvp.model.OrderDetailModel_Factory;
import com.alnolio.pitaya.mvp.presenter.OrderDetailPresenter;
import com.alnolio.pitaya.mvp.presenter.OrderDetailPresenter_Factory;
import com.alnolio.pitaya.mvp.ui.activity.OrderDetailActivity;
import com.alnolio.pitaya.mvp.ui.activity.OrderDetailActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerOrderDetailComponent implements OrderDetailComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  /**
   * Cached per component. Its only input is the repository manager adapter that is assigned just
   * before it.
   */
  private Provider<OrderDetailModel> orderDetailModelProvider;

  private Provider<OrderDetailContract.Model> provideOrderDetailModelProvider;

  private Provider<OrderDetailContract.View> provideOrderDetailViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  /**
   * Cached, so one presenter serves every activity injected by this component instance.
   */
  private Provider<OrderDetailPresenter> orderDetailPresenterProvider;

  private MembersInjector<OrderDetailActivity> orderDetailActivityMembersInjector;

  private DaggerOrderDetailComponent(Builder builder) {
    assert builder != null;
    // initialize runs before the constructor returns, so no provider field is left null.
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.orderDetailModelProvider =
        DoubleCheck.provider(OrderDetailModel_Factory.create(repositoryManagerProvider));

    // The module wraps the cached model provider, and the contract Model it returns is cached
    // again here.
    this.provideOrderDetailModelProvider =
        DoubleCheck.provider(OrderDetailModule_ProvideOrderDetailModelFactory.create(
            builder.orderDetailModule,
            orderDetailModelProvider));

    // The View factory needs only the module, so no AppComponent call happens for the view.
    this.provideOrderDetailViewProvider =
        DoubleCheck.provider(OrderDetailModule_ProvideOrderDetailViewFactory.create(
            builder.orderDetailModule));

    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    // The inputs are passed in the factory's parameter order: model, view, error handler.
    this.orderDetailPresenterProvider =
        DoubleCheck.provider(OrderDetailPresenter_Factory.create(
            provideOrderDetailModelProvider,
            provideOrderDetailViewProvider,
            rxErrorHandlerProvider));

    this.orderDetailActivityMembersInjector =
        OrderDetailActivity_MembersInjector.create(orderDetailPresenterProvider);
  }

  @Override
  public void inject(OrderDetailActivity activity) {
    // Delegates to the members injector created in initialize. Its presenter provider resolves the
    // whole chain the first time.
    orderDetailActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private OrderDetailModule orderDetailModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * If the module is missing, the exception names it first, and no component is created when
     * either check fails.
     */
    public OrderDetailComponent build() {
      if (orderDetailModule == null) {
        throw new IllegalStateException(OrderDetailModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerOrderDetailComponent(this);
    }

    public Builder orderDetailModule(OrderDetailModule orderDetailModule) {
      this.orderDetailModule = Preconditions.checkNotNull(orderDetailModule);
      return this;
    }

    /**
     * Returns the builder for chaining. A null AppComponent is rejected here rather than in
     * build().
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * The AppComponent is stored at construction, and it is queried only when get() is called.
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
   * If AppComponent.rxErrorHandler() returns null, get() throws a NullPointerException with the
   * given message.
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
