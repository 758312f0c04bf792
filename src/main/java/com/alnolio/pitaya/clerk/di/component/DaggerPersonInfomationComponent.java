/*
 * Wires the clerk personal-information activity from a PersonInfomationModule and the
 * AppComponent. initialize() chains AppComponent services into a cached model and view, then a
 * cached presenter, and separately sets up a cached RxPermissions and an uncached CompanyAdapter
 * provider. inject(activity) gives all three to the activity's members injector, so the objects
 * are created on the first inject rather than when the component is built. The adapters over
 * AppComponent call it again on every get().
 */
package com.alnolio.pitaya.clerk.di.component;

import android.app.Application;

import com.alnolio.pitaya.clerk.di.module.PersonInfomationModule;
import com.alnolio.pitaya.clerk.di.module.PersonInfomationModule_ProvidePersonInfomationModelFactory;
import com.alnolio.pitaya.clerk.di.module.PersonInfomationModule_ProvidePersonInfomationViewFactory;
import com.alnolio.pitaya.clerk.di.module.PersonInfomationModule_ProvideRxPermissionsFactory;
import com.alnolio.pitaya.clerk.mvp.contract.PersonInfomationContract;
import com.alnolio.pitaya.clerk.mvp.model.PersonInfomationModel;
import com.alnolio.pitaya.clerk.mvp.model.PersonInfomationModel_Factory;
import com.alnolio.pitaya.clerk.mvp.presenter.PersonInfomationPresenter;
import com.alnolio.pitaya.clerk.mvp.presenter.PersonInfomationPresenter_Factory;
import com.alnolio.pitaya.clerk.mvp.ui.activity.ClerkPersonInfomationActivity;
import com.alnolio.pitaya.clerk.mvp.ui.activity.ClerkPersonInfomationActivity_MembersInjector;
import com.alnolio.pitaya.clerk.mvp.ui.adapter.CompanyAdapter;
import com.alnolio.pitaya.clerk.mvp.ui.adapter.CompanyAdapter_Factory;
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

public final class DaggerPersonInfomationComponent implements PersonInfomationComponent {
  /**
   * Adapter over AppComponent.repositoryManager(), used by the concrete model factory.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Concrete model, cached per component and reached by the presenter only through the
   * contract-typed provider.
   */
  private Provider<PersonInfomationModel> personInfomationModelProvider;

  private Provider<PersonInfomationContract.Model> providePersonInfomationModelProvider;

  /**
   * The view comes from the module alone and is cached per component.
   */
  private Provider<PersonInfomationContract.View> providePersonInfomationViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Cached presenter, the first of three providers handed to the activity injector.
   */
  private Provider<PersonInfomationPresenter> personInfomationPresenterProvider;

  /**
   * Cached RxPermissions from the module, separate from the presenter chain.
   */
  private Provider<RxPermissions> provideRxPermissionsProvider;

  /**
   * Not wrapped in DoubleCheck, so it does not cache: each get() can yield a new CompanyAdapter.
   */
  private Provider<CompanyAdapter> companyAdapterProvider;

  private MembersInjector<ClerkPersonInfomationActivity> clerkPersonInfomationActivityMembersInjector;

  /**
   * Only Builder.build() calls this, after both inputs are verified; the assert is active only
   * with JVM assertions enabled.
   */
  private DaggerPersonInfomationComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Providers are assigned before any factory that takes them, because each factory keeps the
   * field value it was given; passing a field before it is set would store null and fail on the
   * first get(). No objects are created here.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);

    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    // DoubleCheck returns the same PersonInfomationModel for every get() on this component; other
    // components get their own.
    this.personInfomationModelProvider =
        DoubleCheck.provider(PersonInfomationModel_Factory.create(
            repositoryManagerProvider,
            gsonProvider,
            applicationProvider));

    // The module turns the cached model into the contract type, and DoubleCheck caches that too.
    this.providePersonInfomationModelProvider =
        DoubleCheck.provider(PersonInfomationModule_ProvidePersonInfomationModelFactory.create(
            builder.personInfomationModule,
            personInfomationModelProvider));

    this.providePersonInfomationViewProvider =
        DoubleCheck.provider(PersonInfomationModule_ProvidePersonInfomationViewFactory.create(
            builder.personInfomationModule));

    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    // Arguments follow the presenter factory's create order: model, view, error handler,
    // application, image loader, app manager.
    this.personInfomationPresenterProvider =
        DoubleCheck.provider(PersonInfomationPresenter_Factory.create(
            providePersonInfomationModelProvider,
            providePersonInfomationViewProvider,
            rxErrorHandlerProvider,
            applicationProvider,
            imageLoaderProvider,
            appManagerProvider));

    // Does not depend on the presenter, so it only has to come before the members injector.
    this.provideRxPermissionsProvider =
        DoubleCheck.provider(PersonInfomationModule_ProvideRxPermissionsFactory.create(
            builder.personInfomationModule));

    // A factory with no inputs, so nothing here needs to be assigned before it.
    this.companyAdapterProvider = CompanyAdapter_Factory.create();

    // Arguments match the injector's create order: presenter, permissions, adapter.
    this.clerkPersonInfomationActivityMembersInjector =
        ClerkPersonInfomationActivity_MembersInjector.create(
            personInfomationPresenterProvider,
            provideRxPermissionsProvider,
            companyAdapterProvider);
  }

  /**
   * The first call builds the presenter chain; repeated calls on the same component reuse the
   * presenter and RxPermissions but take the adapter from its uncached provider.
   */
  @Override
  public void inject(ClerkPersonInfomationActivity activity) {
    clerkPersonInfomationActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Setters throw NullPointerException on null immediately; an input that is never set fails only
   * in build().
   */
  public static final class Builder {
    private PersonInfomationModule personInfomationModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked before AppComponent, so a builder with only appComponent set throws
     * IllegalStateException naming PersonInfomationModule.
     */
    public PersonInfomationComponent build() {
      if (personInfomationModule == null) {
        throw new IllegalStateException(PersonInfomationModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPersonInfomationComponent(this);
    }

    public Builder personInfomationModule(PersonInfomationModule personInfomationModule) {
      this.personInfomationModule = Preconditions.checkNotNull(personInfomationModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Uncached bridge to AppComponent.repositoryManager(); AppComponent decides whether the same
   * instance comes back.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Null from AppComponent becomes a NullPointerException with the message below, not a null
     * model input.
     */
    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same bridge for gson(), with a null check on each get().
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

  /**
   * Bridge for application(), used by both the model factory and the presenter factory.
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
   * Bridge for rxErrorHandler(), a presenter input.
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
   * Bridge for imageLoader(), a presenter input.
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

  /**
   * Bridge for appManager(), the last presenter input.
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
