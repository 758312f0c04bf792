/*
 * Wires CoopActivity from an AppComponent and a CoopModule, both required by build(). initialize
 * links providers in dependency order: repository manager, Gson and Application from the app
 * component feed the coop model, CoopModule exposes model and view under CoopContract, and the
 * presenter combines those with the error handler, app manager, Application and image loader.
 * inject places only the presenter into the activity. Model, contract bindings and presenter are
 * cached for one component instance; app-wide lookups go back to the app component on every
 * request.
 */
package com.alnolio.pitaya.di.component;

import android.app.Application;

import com.alnolio.pitaya.di.module.CoopModule;
import com.alnolio.pitaya.di.module.CoopModule_ProvideCoopModelFactory;
import com.alnolio.pitaya.di.module.CoopModule_ProvideCoopViewFactory;
import com.alnolio.pitaya.mvp.contract.CoopContract;
import com.alnolio.pitaya.mvp.model.CoopModel;
import com.alnolio.pitaya.mvp.model.CoopModel_Factory;
import com.alnolio.pitaya.mvp.presenter.CoopPresenter;
import com.alnolio.pitaya.mvp.presenter.CoopPresenter_Factory;
import com.alnolio.pitaya.mvp.ui.activity.CoopActivity;
import com.alnolio.pitaya.mvp.ui.activity.CoopActivity_MembersInjector;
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

public final class DaggerCoopComponent implements CoopComponent {
  /**
   * Each app-wide provider here asks the app component anew on every get() and caches nothing.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  /**
   * Shared by the model and the presenter; both receive this same provider object.
   */
  private Provider<Application> applicationProvider;

  private Provider<CoopModel> coopModelProvider;

  private Provider<CoopContract.Model> provideCoopModelProvider;

  private Provider<CoopContract.View> provideCoopViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<CoopPresenter> coopPresenterProvider;

  private MembersInjector<CoopActivity> coopActivityMembersInjector;

  /**
   * Only Builder.build() calls this, after verifying both dependencies.
   */
  private DaggerCoopComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Fields must be assigned before any create() that takes them, because the factories capture
    // the current field values; a later assignment would pass null.
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);

    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    // DoubleCheck keeps the first model built from these three inputs and returns it on every
    // later call, locking so concurrent first calls still yield one.
    this.coopModelProvider =
        DoubleCheck.provider(CoopModel_Factory.create(
            repositoryManagerProvider,
            gsonProvider,
            applicationProvider));

    // Exposes the cached model under its contract type through CoopModule; this layer is cached
    // too.
    this.provideCoopModelProvider =
        DoubleCheck.provider(CoopModule_ProvideCoopModelFactory.create(
            builder.coopModule,
            coopModelProvider));

    // The view binding depends only on the module.
    this.provideCoopViewProvider =
        DoubleCheck.provider(CoopModule_ProvideCoopViewFactory.create(builder.coopModule));

    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    // Six inputs in factory parameter order; the presenter is cached, so one per component
    // regardless of how many injections follow.
    this.coopPresenterProvider =
        DoubleCheck.provider(CoopPresenter_Factory.create(
            provideCoopModelProvider,
            provideCoopViewProvider,
            rxErrorHandlerProvider,
            appManagerProvider,
            applicationProvider,
            imageLoaderProvider));

    // The activity receives only the presenter from this component.
    this.coopActivityMembersInjector = CoopActivity_MembersInjector.create(coopPresenterProvider);
  }

  /**
   * Injecting a second activity through the same component gives it the same cached presenter.
   */
  @Override
  public void inject(CoopActivity activity) {
    coopActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private CoopModule coopModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException naming the first missing dependency, CoopModule before
     * AppComponent; each passing call creates a separate component with its own caches.
     */
    public CoopComponent build() {
      if (coopModule == null) {
        throw new IllegalStateException(CoopModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCoopComponent(this);
    }

    /**
     * Null throws NullPointerException immediately; a later call replaces the stored module.
     */
    public Builder coopModule(CoopModule coopModule) {
      this.coopModule = Preconditions.checkNotNull(coopModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts an app component accessor to Provider and throws NullPointerException with the given
   * message if it returns null.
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
   * Gson lookup for the model, checked for null on each call.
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
   * Application lookup used by both model and presenter.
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
   * Error handler for the presenter, fetched on every get().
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
   * App manager for the presenter only.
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
   * Image loader for the presenter; a null result surfaces as NullPointerException when the
   * presenter is first built.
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
