/*
 * Assembles the dependencies of the clerk bind-search screen and injects them into
 * ClerkBindSearchActivity. A Builder collects a ClerkBindSearchModule and the AppComponent;
 * build() checks both and constructs the component, whose initialize assigns the Provider fields
 * so that each one exists before any factory that needs it. App services are read through nested
 * adapters that call the AppComponent on every get(), and the model, view and presenter are held
 * in DoubleCheck providers, one of each per component. Injection hands the activity a presenter
 * and a BindUsersAdapter.
 */
package com.alnolio.pitaya.clerk.di.component;

import android.app.Application;

import com.alnolio.pitaya.clerk.di.module.ClerkBindSearchModule;
import com.alnolio.pitaya.clerk.di.module.ClerkBindSearchModule_ProvideClerkBindSearchModelFactory;
import com.alnolio.pitaya.clerk.di.module.ClerkBindSearchModule_ProvideClerkBindSearchViewFactory;
import com.alnolio.pitaya.clerk.mvp.contract.ClerkBindSearchContract;
import com.alnolio.pitaya.clerk.mvp.model.ClerkBindSearchModel;
import com.alnolio.pitaya.clerk.mvp.model.ClerkBindSearchModel_Factory;
import com.alnolio.pitaya.clerk.mvp.presenter.ClerkBindSearchPresenter;
import com.alnolio.pitaya.clerk.mvp.presenter.ClerkBindSearchPresenter_Factory;
import com.alnolio.pitaya.clerk.mvp.ui.activity.ClerkBindSearchActivity;
import com.alnolio.pitaya.clerk.mvp.ui.activity.ClerkBindSearchActivity_MembersInjector;
import com.alnolio.pitaya.clerk.mvp.ui.adapter.BindUsersAdapter;
import com.alnolio.pitaya.clerk.mvp.ui.adapter.BindUsersAdapter_Factory;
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

public final class DaggerClerkBindSearchComponent implements ClerkBindSearchComponent {
  /**
   * These six app-level providers do no caching; they forward to the AppComponent, and only the
   * DoubleCheck providers built from them keep instances.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Concrete model made from the repository manager, Gson and Application providers; the
   * contract-typed provider wraps it through the module.
   */
  private Provider<ClerkBindSearchModel> clerkBindSearchModelProvider;

  private Provider<ClerkBindSearchContract.Model> provideClerkBindSearchModelProvider;

  private Provider<ClerkBindSearchContract.View> provideClerkBindSearchViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<ClerkBindSearchPresenter> clerkBindSearchPresenterProvider;

  /**
   * Not wrapped in DoubleCheck, so unlike the presenter it is not cached by this component.
   */
  private Provider<BindUsersAdapter> bindUsersAdapterProvider;

  private MembersInjector<ClerkBindSearchActivity> clerkBindSearchActivityMembersInjector;

  /**
   * Reached only through Builder.build(), which passes a builder whose two fields are already
   * non-null.
   */
  private DaggerClerkBindSearchComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Field order is load-bearing: create receives the value a field holds when it runs, so moving a
   * step above one it depends on would hand the factory null. The model needs the first three
   * adapters, the presenter needs the model, view and three more adapters.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);

    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    this.clerkBindSearchModelProvider =
        DoubleCheck.provider(ClerkBindSearchModel_Factory.create(
            repositoryManagerProvider,
            gsonProvider,
            applicationProvider));

    this.provideClerkBindSearchModelProvider =
        DoubleCheck.provider(ClerkBindSearchModule_ProvideClerkBindSearchModelFactory.create(
            builder.clerkBindSearchModule,
            clerkBindSearchModelProvider));

    // The view depends only on the module; DoubleCheck keeps one view per component, which the
    // presenter factory then receives.
    this.provideClerkBindSearchViewProvider =
        DoubleCheck.provider(ClerkBindSearchModule_ProvideClerkBindSearchViewFactory.create(
            builder.clerkBindSearchModule));

    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    // Parameter order matters: contract model, view, error handler, Application, image loader, app
    // manager. Building a second component gives a separate presenter; injecting twice with this
    // one reuses the first.
    this.clerkBindSearchPresenterProvider =
        DoubleCheck.provider(ClerkBindSearchPresenter_Factory.create(
            provideClerkBindSearchModelProvider,
            provideClerkBindSearchViewProvider,
            rxErrorHandlerProvider,
            applicationProvider,
            imageLoaderProvider,
            appManagerProvider));

    // No dependencies, so it can be created late; it only feeds the members injector below.
    this.bindUsersAdapterProvider = BindUsersAdapter_Factory.create();

    this.clerkBindSearchActivityMembersInjector =
        ClerkBindSearchActivity_MembersInjector.create(
            clerkBindSearchPresenterProvider,
            bindUsersAdapterProvider);
  }

  /**
   * The DoubleCheck providers are lazy, so this first call is where the model, view and presenter
   * actually get created.
   */
  @Override
  public void inject(ClerkBindSearchActivity activity) {
    clerkBindSearchActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private ClerkBindSearchModule clerkBindSearchModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Checks the module before the app component, so a builder with neither set reports
     * "com.alnolio.pitaya.clerk.di.module.ClerkBindSearchModule must be set" via
     * IllegalStateException.
     */
    public ClerkBindSearchComponent build() {
      if (clerkBindSearchModule == null) {
        throw new IllegalStateException(ClerkBindSearchModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerClerkBindSearchComponent(this);
    }

    /**
     * Rejects null with NullPointerException right away; calling it twice keeps only the last
     * module.
     */
    public Builder clerkBindSearchModule(ClerkBindSearchModule clerkBindSearchModule) {
      this.clerkBindSearchModule = Preconditions.checkNotNull(clerkBindSearchModule);
      return this;
    }

    /**
     * Same null check as the module setter, and returns the builder so calls can be chained.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  private static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Returns whatever the app component gives, but a null throws NullPointerException with the
     * message below rather than reaching the model.
     */
    @Override
    public IRepositoryManager get() {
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
   * Feeds only the presenter factory; each get() asks the app component again.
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
   * Like the other adapters, holds the app component and resolves lazily, so nothing is fetched
   * until a presenter is first created.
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
