/*
 * Assembles the order confirmation screen for ConfirmOrderActivity from an AppComponent, a
 * ConfirmOrderModule and a WexinModule, all three of which build() requires. initialize links
 * providers in dependency order: the repository manager feeds the order model, ConfirmOrderModule
 * exposes model and view under ConfirmOrderContract, and the presenter takes those plus the error
 * handler, app manager, Application, image loader and the IWXAPI from WexinModule. inject hands
 * the activity that presenter together with an order item adapter and a coupon list adapter.
 * Model, contract bindings and presenter are cached per component instance; the remaining
 * providers are not cached here.
 */
package com.alnolio.pitaya.di.component;

import android.app.Application;

import com.alnolio.pitaya.di.module.ConfirmOrderModule;
import com.alnolio.pitaya.di.module.ConfirmOrderModule_ProvideConfirmOrderModelFactory;
import com.alnolio.pitaya.di.module.ConfirmOrderModule_ProvideConfirmOrderViewFactory;
import com.alnolio.pitaya.di.module.WexinModule;
import com.alnolio.pitaya.di.module.WexinModule_ProvideWXAPIFactory;
import com.alnolio.pitaya.mvp.contract.ConfirmOrderContract;
import com.alnolio.pitaya.mvp.model.ConfirmOrderModel;
import com.alnolio.pitaya.mvp.model.ConfirmOrderModel_Factory;
import com.alnolio.pitaya.mvp.presenter.ConfirmOrderPresenter;
import com.alnolio.pitaya.mvp.presenter.ConfirmOrderPresenter_Factory;
import com.alnolio.pitaya.mvp.ui.activity.ConfirmOrderActivity;
import com.alnolio.pitaya.mvp.ui.activity.ConfirmOrderActivity_MembersInjector;
import com.alnolio.pitaya.mvp.ui.adapter.CouponListAdapter;
import com.alnolio.pitaya.mvp.ui.adapter.CouponListAdapter_Factory;
import com.alnolio.pitaya.mvp.ui.adapter.OrderItemAdapter;
import com.alnolio.pitaya.mvp.ui.adapter.OrderItemAdapter_Factory;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerConfirmOrderComponent implements ConfirmOrderComponent {
  /**
   * One of four app-wide providers; each get() delegates to the app component anew.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<ConfirmOrderModel> confirmOrderModelProvider;

  private Provider<ConfirmOrderContract.Model> provideConfirmOrderModelProvider;

  private Provider<ConfirmOrderContract.View> provideConfirmOrderViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<Application> applicationProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  /**
   * Comes from WexinModule, not the app component, and is not wrapped in DoubleCheck, so this
   * component keeps no copy of its own.
   */
  private Provider<IWXAPI> provideWXAPIProvider;

  private Provider<ConfirmOrderPresenter> confirmOrderPresenterProvider;

  private Provider<OrderItemAdapter> orderItemAdapterProvider;

  private Provider<CouponListAdapter> couponListAdapterProvider;

  private MembersInjector<ConfirmOrderActivity> confirmOrderActivityMembersInjector;

  /**
   * Reachable only through Builder.build(), which has already rejected any missing module or app
   * component.
   */
  private DaggerConfirmOrderComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Every provider must be assigned before a create() call that takes it, because the factories
    // capture the field value current at that moment; reordering could hand them null.
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    // DoubleCheck returns the first model created for all later requests, with locking for
    // concurrent first access.
    this.confirmOrderModelProvider =
        DoubleCheck.provider(ConfirmOrderModel_Factory.create(repositoryManagerProvider));

    // Wraps the cached model under its contract type through ConfirmOrderModule; since both layers
    // cache, they resolve to one model.
    this.provideConfirmOrderModelProvider =
        DoubleCheck.provider(ConfirmOrderModule_ProvideConfirmOrderModelFactory.create(
            builder.confirmOrderModule,
            confirmOrderModelProvider));

    // The view binding takes only the module as input.
    this.provideConfirmOrderViewProvider =
        DoubleCheck.provider(ConfirmOrderModule_ProvideConfirmOrderViewFactory.create(
            builder.confirmOrderModule));

    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    // The app manager, Application and image loader are needed only by the presenter below.
    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    // Uses the WexinModule instance passed to the builder; build() guarantees it is non-null here.
    this.provideWXAPIProvider = WexinModule_ProvideWXAPIFactory.create(builder.wexinModule);

    // Seven inputs in the factory's parameter order; the result is cached, so one presenter per
    // component however many times the activity is injected.
    this.confirmOrderPresenterProvider =
        DoubleCheck.provider(ConfirmOrderPresenter_Factory.create(
            provideConfirmOrderModelProvider,
            provideConfirmOrderViewProvider,
            rxErrorHandlerProvider,
            appManagerProvider,
            applicationProvider,
            imageLoaderProvider,
            provideWXAPIProvider));

    // Both adapters are unscoped, so this component holds neither between requests.
    this.orderItemAdapterProvider = OrderItemAdapter_Factory.create();

    this.couponListAdapterProvider = CouponListAdapter_Factory.create();

    // Parameter order is presenter, order item adapter, coupon list adapter.
    this.confirmOrderActivityMembersInjector =
        ConfirmOrderActivity_MembersInjector.create(
            confirmOrderPresenterProvider,
            orderItemAdapterProvider,
            couponListAdapterProvider);
  }

  /**
   * Repeated injection through the same component reuses the presenter but asks the adapter
   * providers again.
   */
  @Override
  public void inject(ConfirmOrderActivity activity) {
    confirmOrderActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private ConfirmOrderModule confirmOrderModule;

    private WexinModule wexinModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Checks ConfirmOrderModule, then WexinModule, then AppComponent, throwing
     * IllegalStateException for the first one missing; a builder with only the app component set
     * therefore reports ConfirmOrderModule.
     */
    public ConfirmOrderComponent build() {
      if (confirmOrderModule == null) {
        throw new IllegalStateException(ConfirmOrderModule.class.getCanonicalName() + " must be set");
      }
      if (wexinModule == null) {
        throw new IllegalStateException(WexinModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerConfirmOrderComponent(this);
    }

    /**
     * Rejects null immediately with NullPointerException; a repeat call overwrites.
     */
    public Builder confirmOrderModule(ConfirmOrderModule confirmOrderModule) {
      this.confirmOrderModule = Preconditions.checkNotNull(confirmOrderModule);
      return this;
    }

    /**
     * Same null rule; whatever is stored here is what the IWXAPI provider uses.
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
   * get() throws NullPointerException with the given message when the app component returns null,
   * so the failure shows on first use.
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
   * Supplies the presenter's error handler with the same null check.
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

  /**
   * Delegates to the app component's app manager on each call.
   */
  private static class com_jess_arms_di_component_AppComponent_appManager implements Provider<AppManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_appManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Application lookup for the presenter; not cached here.
   */
  private static class com_jess_arms_di_component_AppComponent_application implements Provider<Application> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_application(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(
          appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Image loader lookup for the presenter; a null result throws NullPointerException.
   */
  private static class com_jess_arms_di_component_AppComponent_imageLoader implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_imageLoader(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(
          appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
