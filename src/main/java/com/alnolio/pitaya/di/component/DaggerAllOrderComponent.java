/*
 * Wires the all-orders fragment. The Builder takes AllOrderModule and AppComponent, initialize()
 * builds providers for the model, the contract view and the presenter, and inject() hands the
 * presenter and a PayOrderAdapter to an AllOrderFragment. The model is built from the repository
 * manager, Gson and the Application. The presenter adds the error handler, image loader,
 * AppManager and the Application to the model and view. Six wrapper classes read these shared
 * objects from AppComponent on demand, and the DoubleCheck-wrapped providers keep one instance per
 * built component.
 */
package com.alnolio.pitaya.di.component;

import android.app.Application;

import com.alnolio.pitaya.di.module.AllOrderModule;
import com.alnolio.pitaya.di.module.AllOrderModule_ProvideAllOrderModelFactory;
import com.alnolio.pitaya.di.module.AllOrderModule_ProvideAllOrderViewFactory;
import com.alnolio.pitaya.mvp.contract.AllOrderContract;
import com.alnolio.pitaya.mvp.model.AllOrderModel;
import com.alnolio.pitaya.mvp.model.AllOrderModel_Factory;
import com.alnolio.pitaya.mvp.presenter.AllOrderPresenter;
import com.alnolio.pitaya.mvp.presenter.AllOrderPresenter_Factory;
import com.alnolio.pitaya.mvp.ui.adapter.PayOrderAdapter;
import com.alnolio.pitaya.mvp.ui.adapter.PayOrderAdapter_Factory;
import com.alnolio.pitaya.mvp.ui.fragment.AllOrderFragment;
import com.alnolio.pitaya.mvp.ui.fragment.AllOrderFragment_MembersInjector;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerAllOrderComponent implements AllOrderComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<AllOrderModel> allOrderModelProvider;

  private Provider<AllOrderContract.Model> provideAllOrderModelProvider;

  private Provider<AllOrderContract.View> provideAllOrderViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<AllOrderPresenter> allOrderPresenterProvider;

  private Provider<PayOrderAdapter> payOrderAdapterProvider;

  private MembersInjector<AllOrderFragment> allOrderFragmentMembersInjector;

  /**
   * Reached only from Builder.build(), after both inputs are verified non-null; the assert only
   * fires with assertions enabled.
   */
  private DaggerAllOrderComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // The three AppComponent wrappers come first because the model factory below captures them
    // when it is created.
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);

    // This provider is used twice, by the model and by the presenter. Each get() asks AppComponent
    // again, so both receive whatever application() returns.
    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    // The model takes the repository manager, Gson and the Application. DoubleCheck makes all
    // later get() calls return this first instance.
    this.allOrderModelProvider =
        DoubleCheck.provider(AllOrderModel_Factory.create(
            repositoryManagerProvider,
            gsonProvider,
            applicationProvider));

    // The module method receives the cached model, and its result is cached too, so the contract
    // model is created at most once per component.
    this.provideAllOrderModelProvider =
        DoubleCheck.provider(AllOrderModule_ProvideAllOrderModelFactory.create(
            builder.allOrderModule,
            allOrderModelProvider));

    // The view comes only from the module, with no other inputs, and is cached so the presenter
    // always sees the same view object.
    this.provideAllOrderViewProvider =
        DoubleCheck.provider(AllOrderModule_ProvideAllOrderViewFactory.create(
            builder.allOrderModule));

    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    // The image loader and AppManager are fetched only for the presenter; they stay as plain
    // wrappers without caching at this level.
    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    // Argument order matches the presenter factory's parameters: model, view, error handler, image
    // loader, AppManager, application. Every provider must be assigned above, because create()
    // stores the references it is given.
    this.allOrderPresenterProvider =
        DoubleCheck.provider(AllOrderPresenter_Factory.create(
            provideAllOrderModelProvider,
            provideAllOrderViewProvider,
            rxErrorHandlerProvider,
            imageLoaderProvider,
            appManagerProvider,
            applicationProvider));

    // Unscoped and without dependencies, so each get() creates a new PayOrderAdapter.
    this.payOrderAdapterProvider = PayOrderAdapter_Factory.create();

    // The injector reads one presenter and one adapter from these providers each time
    // injectMembers runs.
    this.allOrderFragmentMembersInjector =
        AllOrderFragment_MembersInjector.create(allOrderPresenterProvider, payOrderAdapterProvider);
  }

  @Override
  public void inject(AllOrderFragment fragment) {
    // A second fragment injected through the same component shares the cached presenter and model
    // but gets its own adapter.
    allOrderFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private AllOrderModule allOrderModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked before AppComponent, so with both missing the error names
     * AllOrderModule.
     */
    public AllOrderComponent build() {
      if (allOrderModule == null) {
        throw new IllegalStateException(AllOrderModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAllOrderComponent(this);
    }

    /**
     * Null is rejected at once with NullPointerException. A second call replaces the earlier
     * module.
     */
    public Builder allOrderModule(AllOrderModule allOrderModule) {
      this.allOrderModule = Preconditions.checkNotNull(allOrderModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Turns AppComponent.repositoryManager() into a Provider for the model factory, calling it
   * afresh on each get().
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
   * Supplies AppComponent's Gson to the model; each get() queries AppComponent again.
   */
  private static class com_jess_arms_di_component_AppComponent_gson implements Provider<Gson> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_gson(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      // A null Gson from AppComponent throws NullPointerException here with this message, not
      // later inside the model.
      return Preconditions.checkNotNull(
          appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the Application, shared between the model and the presenter.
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
   * Supplies AppComponent's RxErrorHandler, which the presenter takes as its third argument.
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
   * Supplies AppComponent's ImageLoader to the presenter.
   */
  private static class com_jess_arms_di_component_AppComponent_imageLoader implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_imageLoader(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      // Like every wrapper here, it turns a null from AppComponent into NullPointerException with
      // this message.
      return Preconditions.checkNotNull(
          appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies AppComponent's AppManager to the presenter; nothing else in this component uses it.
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
}
