/*
 * Wires ClerkHomeActivity to its presenter and an RxPermissions instance. A Builder takes a
 * ClerkHomeModule and an AppComponent, initialize chains providers from AppComponent services
 * through the home model and the module's bindings to the presenter, and inject applies the result
 * to an activity. The module alone supplies the contract view and RxPermissions. The model,
 * contract model, view, presenter and RxPermissions are each memoized once per component instance.
 */
package com.alnolio.pitaya.clerk.di.component;

import android.app.Application;

import com.alnolio.pitaya.clerk.di.module.ClerkHomeModule;
import com.alnolio.pitaya.clerk.di.module.ClerkHomeModule_ProvideClerkHomeModelFactory;
import com.alnolio.pitaya.clerk.di.module.ClerkHomeModule_ProvideClerkHomeViewFactory;
import com.alnolio.pitaya.clerk.di.module.ClerkHomeModule_ProvideRxPermissionsFactory;
import com.alnolio.pitaya.clerk.mvp.contract.ClerkHomeContract;
import com.alnolio.pitaya.clerk.mvp.model.ClerkHomeModel;
import com.alnolio.pitaya.clerk.mvp.model.ClerkHomeModel_Factory;
import com.alnolio.pitaya.clerk.mvp.presenter.ClerkHomePresenter;
import com.alnolio.pitaya.clerk.mvp.presenter.ClerkHomePresenter_Factory;
import com.alnolio.pitaya.clerk.mvp.ui.activity.ClerkHomeActivity;
import com.alnolio.pitaya.clerk.mvp.ui.activity.ClerkHomeActivity_MembersInjector;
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

public final class DaggerClerkHomeComponent implements ClerkHomeComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Concrete home model, exposed to the presenter only through the module's contract-model
   * binding.
   */
  private Provider<ClerkHomeModel> clerkHomeModelProvider;

  private Provider<ClerkHomeContract.Model> provideClerkHomeModelProvider;

  private Provider<ClerkHomeContract.View> provideClerkHomeViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<ClerkHomePresenter> clerkHomePresenterProvider;

  /**
   * Memoized RxPermissions binding supplied by the module.
   */
  private Provider<RxPermissions> provideRxPermissionsProvider;

  private MembersInjector<ClerkHomeActivity> clerkHomeActivityMembersInjector;

  /**
   * Reached only from Builder.build after both dependencies are verified; the assert matters only
   * with JVM assertions on.
   */
  private DaggerClerkHomeComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each factory receives the provider fields by value at the time of its call, so every
   * dependency is assigned before its consumers. The members injector, which needs the presenter
   * and RxPermissions providers, comes last.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);

    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    // DoubleCheck builds the home model once, on first get, from the repository manager, Gson and
    // Application, and returns that object afterwards.
    this.clerkHomeModelProvider =
        DoubleCheck.provider(ClerkHomeModel_Factory.create(
            repositoryManagerProvider,
            gsonProvider,
            applicationProvider));

    // Converts the concrete model to the contract Model through the module's provider method,
    // memoized so the method runs once per component.
    this.provideClerkHomeModelProvider =
        DoubleCheck.provider(ClerkHomeModule_ProvideClerkHomeModelFactory.create(
            builder.clerkHomeModule,
            clerkHomeModelProvider));

    this.provideClerkHomeViewProvider =
        DoubleCheck.provider(ClerkHomeModule_ProvideClerkHomeViewFactory.create(
            builder.clerkHomeModule));

    // Not memoized: these wrappers ask AppComponent on each get.
    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    // Takes the memoized contract model and view plus four app-wide services; DoubleCheck makes
    // the presenter one shared instance per component.
    this.clerkHomePresenterProvider =
        DoubleCheck.provider(ClerkHomePresenter_Factory.create(
            provideClerkHomeModelProvider,
            provideClerkHomeViewProvider,
            rxErrorHandlerProvider,
            applicationProvider,
            imageLoaderProvider,
            appManagerProvider));

    // Built by the module alone and memoized, so activities injected through one component receive
    // the same RxPermissions object.
    this.provideRxPermissionsProvider =
        DoubleCheck.provider(ClerkHomeModule_ProvideRxPermissionsFactory.create(
            builder.clerkHomeModule));

    // Consumes the presenter and RxPermissions providers assigned above, so it must stay after
    // them.
    this.clerkHomeActivityMembersInjector =
        ClerkHomeActivity_MembersInjector.create(
            clerkHomePresenterProvider,
            provideRxPermissionsProvider);
  }

  /**
   * Sets the activity's presenter and RxPermissions members from the injector's providers.
   */
  @Override
  public void inject(ClerkHomeActivity activity) {
    clerkHomeActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Setters can run in any order; build checks ClerkHomeModule before AppComponent, so that is the
   * error reported when both are missing.
   */
  public static final class Builder {
    private ClerkHomeModule clerkHomeModule;

    private AppComponent appComponent;

    private Builder() {}

    public ClerkHomeComponent build() {
      if (clerkHomeModule == null) {
        throw new IllegalStateException(ClerkHomeModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerClerkHomeComponent(this);
    }

    /**
     * Null is rejected immediately with NullPointerException, so build's check only catches a
     * missing call.
     */
    public Builder clerkHomeModule(ClerkHomeModule clerkHomeModule) {
      this.clerkHomeModule = Preconditions.checkNotNull(clerkHomeModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts AppComponent.repositoryManager to Provider; a null result raises NullPointerException
   * with the given message, and the accessor is called on every get.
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
   * Same pass-through pattern, for Gson.
   */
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
   * Last wrapper; appManager is fetched from AppComponent on every get.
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
