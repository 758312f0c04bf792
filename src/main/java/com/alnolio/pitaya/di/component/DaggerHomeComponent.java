/*
 * Builds the objects HomeActivity needs and injects a presenter, an RxPermissions and a
 * CouponSmallAdapter into it. Unlike components that take the view directly, this one takes a
 * HomeModule, and the module supplies the view, the binding of the contract model, RxPermissions
 * and the coupon adapter. A Builder collects the module and the AppComponent, and build() rejects
 * either one missing. initialize links lazy providers, most wrapped in DoubleCheck, so each object
 * is made once per component on first use. inject then hands the three providers' results to the
 * activity's members injector.
 */
package com.alnolio.pitaya.di.component;

import android.app.Application;

import com.alnolio.pitaya.di.module.HomeModule;
import com.alnolio.pitaya.di.module.HomeModule_ProvideCouponSmallAdapterFactory;
import com.alnolio.pitaya.di.module.HomeModule_ProvideHomeModelFactory;
import com.alnolio.pitaya.di.module.HomeModule_ProvideHomeViewFactory;
import com.alnolio.pitaya.di.module.HomeModule_ProvideRxPermissionsFactory;
import com.alnolio.pitaya.mvp.contract.HomeContract;
import com.alnolio.pitaya.mvp.model.HomeModel;
import com.alnolio.pitaya.mvp.model.HomeModel_Factory;
import com.alnolio.pitaya.mvp.presenter.HomePresenter;
import com.alnolio.pitaya.mvp.presenter.HomePresenter_Factory;
import com.alnolio.pitaya.mvp.ui.activity.HomeActivity;
import com.alnolio.pitaya.mvp.ui.activity.HomeActivity_MembersInjector;
import com.alnolio.pitaya.mvp.ui.adapter.CouponSmallAdapter;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerHomeComponent implements HomeComponent {
  /**
   * Holds providers, not values, assigned once and in dependency order in initialize.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<HomeModel> homeModelProvider;

  private Provider<HomeContract.Model> provideHomeModelProvider;

  private Provider<HomeContract.View> provideHomeViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<HomePresenter> homePresenterProvider;

  private Provider<RxPermissions> provideRxPermissionsProvider;

  private Provider<CouponSmallAdapter> provideCouponSmallAdapterProvider;

  private MembersInjector<HomeActivity> homeActivityMembersInjector;

  private DaggerHomeComponent(Builder builder) {
    // The assert is active only with assertions enabled; build() has already rejected an
    // incomplete builder.
    assert builder != null;
    initialize(builder);
  }

  /**
   * The Builder is public and stands alone here, so callers call its homeModule and appComponent
   * methods directly.
   */
  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Reads the repository manager from the AppComponent on every get(), with no caching.
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);

    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    // Memoized: the concrete HomeModel is built once from the repository manager, Gson and
    // Application, then reused.
    this.homeModelProvider =
        DoubleCheck.provider(HomeModel_Factory.create(
            repositoryManagerProvider,
            gsonProvider,
            applicationProvider));

    // The module receives the concrete model provider and decides what object serves as
    // HomeContract.Model. DoubleCheck keeps that choice fixed for this component.
    this.provideHomeModelProvider =
        DoubleCheck.provider(HomeModule_ProvideHomeModelFactory.create(
            builder.homeModule,
            homeModelProvider));

    // The view comes from the module rather than the builder, and is memoized after the first
    // get().
    this.provideHomeViewProvider =
        DoubleCheck.provider(HomeModule_ProvideHomeViewFactory.create(builder.homeModule));

    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    // The presenter factory takes its arguments in this order: model, view, error handler,
    // application, image loader, app manager. Reordering them would mismatch the factory's
    // parameters. The presenter is memoized, so one component gives every injected activity the
    // same presenter.
    this.homePresenterProvider =
        DoubleCheck.provider(HomePresenter_Factory.create(
            provideHomeModelProvider,
            provideHomeViewProvider,
            rxErrorHandlerProvider,
            applicationProvider,
            imageLoaderProvider,
            appManagerProvider));

    // The module creates RxPermissions once per component; later get() calls return the same
    // instance.
    this.provideRxPermissionsProvider =
        DoubleCheck.provider(HomeModule_ProvideRxPermissionsFactory.create(builder.homeModule));

    // The coupon adapter is also memoized, so repeated injections from one component share a
    // single adapter.
    this.provideCouponSmallAdapterProvider =
        DoubleCheck.provider(HomeModule_ProvideCouponSmallAdapterFactory.create(
            builder.homeModule));

    // Created last because it captures all three providers assigned above.
    this.homeActivityMembersInjector =
        HomeActivity_MembersInjector.create(
            homePresenterProvider,
            provideRxPermissionsProvider,
            provideCouponSmallAdapterProvider);
  }

  @Override
  public void inject(HomeActivity activity) {
    // Objects are created lazily, when the injector calls get() on each provider during this call.
    homeActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private HomeModule homeModule;

    private AppComponent appComponent;

    private Builder() {}

    public HomeComponent build() {
      // The module is checked before the app component, so the first missing part is the one named
      // in the exception.
      if (homeModule == null) {
        throw new IllegalStateException(HomeModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerHomeComponent(this);
    }

    public Builder homeModule(HomeModule homeModule) {
      // A null module fails at once with a NullPointerException.
      this.homeModule = Preconditions.checkNotNull(homeModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Delegates to AppComponent.repositoryManager() on each get(); the nested providers below follow
   * the same shape for their own service.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Throws NullPointerException with the message below if the app component yields null, at
      // get() time.
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_jess_arms_di_component_AppComponent_gson implements Provider<Gson> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_gson(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(
          appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * A single instance of this provider feeds both the model and the presenter factories.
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

  /**
   * Supplies the AppManager passed last to the presenter factory.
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
