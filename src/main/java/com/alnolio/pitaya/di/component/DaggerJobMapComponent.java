/*
 * Supplies JobMapActivity with a presenter and an adapter, built from a JobMapModule and an
 * AppComponent. The call order is Builder, both setters, build(), inject(activity); build() throws
 * if either input is unset. The model reads the repository manager, Gson and Application from
 * AppComponent. The presenter layers the cached contract model and view over AppComponent
 * services. The adapter provider takes no inputs and is not cached by this component. The model,
 * contract model and view, and presenter are each created once per component instance.
 */
package com.alnolio.pitaya.di.component;

import android.app.Application;

import com.alnolio.pitaya.di.module.JobMapModule;
import com.alnolio.pitaya.di.module.JobMapModule_ProvideJobMapModelFactory;
import com.alnolio.pitaya.di.module.JobMapModule_ProvideJobMapViewFactory;
import com.alnolio.pitaya.mvp.contract.JobMapContract;
import com.alnolio.pitaya.mvp.model.JobMapModel;
import com.alnolio.pitaya.mvp.model.JobMapModel_Factory;
import com.alnolio.pitaya.mvp.presenter.JobMapPresenter;
import com.alnolio.pitaya.mvp.presenter.JobMapPresenter_Factory;
import com.alnolio.pitaya.mvp.ui.activity.JobMapActivity;
import com.alnolio.pitaya.mvp.ui.activity.JobMapActivity_MembersInjector;
import com.alnolio.pitaya.mvp.ui.adapter.JobMapAdapter;
import com.alnolio.pitaya.mvp.ui.adapter.JobMapAdapter_Factory;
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

/**
 * All providers are assigned once in initialize() and never reassigned.
 */
public final class DaggerJobMapComponent implements JobMapComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  /**
   * Fetches Gson from AppComponent on every get(); nothing is kept here.
   */
  private Provider<Gson> gsonProvider;

  /**
   * Shared by the model factory and the presenter factory.
   */
  private Provider<Application> applicationProvider;

  /**
   * Cached model, created on first request and then reused.
   */
  private Provider<JobMapModel> jobMapModelProvider;

  private Provider<JobMapContract.Model> provideJobMapModelProvider;

  private Provider<JobMapContract.View> provideJobMapViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Cached, so all activities injected by one component share the presenter.
   */
  private Provider<JobMapPresenter> jobMapPresenterProvider;

  /**
   * Not wrapped in DoubleCheck; this component does not keep an adapter between requests.
   */
  private Provider<JobMapAdapter> jobMapAdapterProvider;

  private MembersInjector<JobMapActivity> jobMapActivityMembersInjector;

  /**
   * Only Builder.build() calls this, after both inputs pass their null checks.
   */
  private DaggerJobMapComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The assignments follow dependency order: the AppComponent wrappers, then the model, then the
   * module bindings, then the presenter, then the injector that consumes the presenter and adapter
   * providers.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);

    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    // Factory arguments follow JobMapModel_Factory.create's order: repository manager, Gson,
    // Application.
    this.jobMapModelProvider =
        DoubleCheck.provider(JobMapModel_Factory.create(
            repositoryManagerProvider,
            gsonProvider,
            applicationProvider));

    this.provideJobMapModelProvider =
        DoubleCheck.provider(JobMapModule_ProvideJobMapModelFactory.create(
            builder.jobMapModule,
            jobMapModelProvider));

    // The view binding needs only the module but is still cached per component.
    this.provideJobMapViewProvider =
        DoubleCheck.provider(JobMapModule_ProvideJobMapViewFactory.create(builder.jobMapModule));

    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    // The presenter is built from the cached contract model and view plus four AppComponent
    // services.
    this.jobMapPresenterProvider =
        DoubleCheck.provider(JobMapPresenter_Factory.create(
            provideJobMapModelProvider,
            provideJobMapViewProvider,
            rxErrorHandlerProvider,
            applicationProvider,
            imageLoaderProvider,
            appManagerProvider));

    // The factory takes no providers, so the adapter depends on nothing else in this graph.
    this.jobMapAdapterProvider = JobMapAdapter_Factory.create();

    // The injector receives the cached presenter provider and the uncached adapter provider.
    this.jobMapActivityMembersInjector =
        JobMapActivity_MembersInjector.create(jobMapPresenterProvider, jobMapAdapterProvider);
  }

  /**
   * Call on a built component only. It sets the activity's presenter and adapter members from the
   * providers above.
   */
  @Override
  public void inject(JobMapActivity activity) {
    jobMapActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Holds the module and AppComponent. Setters throw NullPointerException for null, and build()
   * throws IllegalStateException for anything left unset.
   */
  public static final class Builder {
    private JobMapModule jobMapModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * JobMapModule is checked first, so with neither input set the error names JobMapModule.
     */
    public JobMapComponent build() {
      if (jobMapModule == null) {
        throw new IllegalStateException(JobMapModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerJobMapComponent(this);
    }

    public Builder jobMapModule(JobMapModule jobMapModule) {
      this.jobMapModule = Preconditions.checkNotNull(jobMapModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Exposes AppComponent.repositoryManager() as a Provider. Each get() calls it again and turns a
   * null return into a NullPointerException with the message below.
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
   * Pass-through for Gson, rejecting a null result.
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
   * Pass-through for the Application.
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
   * Pass-through for the error handler, used by the presenter.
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
   * Pass-through for the image loader.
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
   * Pass-through for the app manager, re-queried on every get().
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
