/*
 * Builds the graph that injects PlatformCourseActivity with a SingleCatalogPlayPresenter and an
 * RxPermissions instance. The Builder takes a SingleCatalogPlayModule and an AppComponent; build()
 * insists on both. The model is assembled from the repository manager, Gson and Application. The
 * module then exposes that model and the view as contract types for the presenter. The
 * module-provided objects and the presenter are cached per component, while values from
 * AppComponent are fetched on each request. The activity receives only the presenter and
 * RxPermissions, even though the graph also carries an image loader for the presenter.
 */
package com.alnolio.pitaya.unicorn.di.component;

import android.app.Application;

import com.alnolio.pitaya.unicorn.di.module.SingleCatalogPlayModule;
import com.alnolio.pitaya.unicorn.di.module.SingleCatalogPlayModule_ProvideRxPermissionsFactory;
import com.alnolio.pitaya.unicorn.di.module.SingleCatalogPlayModule_ProvideSingleCatalogPlayModelFactory;
import com.alnolio.pitaya.unicorn.di.module.SingleCatalogPlayModule_ProvideSingleCatalogPlayViewFactory;
import com.alnolio.pitaya.unicorn.mvp.contract.SingleCatalogPlayContract;
import com.alnolio.pitaya.unicorn.mvp.model.SingleCatalogPlayModel;
import com.alnolio.pitaya.unicorn.mvp.model.SingleCatalogPlayModel_Factory;
import com.alnolio.pitaya.unicorn.mvp.presenter.SingleCatalogPlayPresenter;
import com.alnolio.pitaya.unicorn.mvp.presenter.SingleCatalogPlayPresenter_Factory;
import com.alnolio.pitaya.unicorn.mvp.ui.activity.PlatformCourseActivity;
import com.alnolio.pitaya.unicorn.mvp.ui.activity.PlatformCourseActivity_MembersInjector;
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

public final class DaggerSingleCatalogPlayComponent implements SingleCatalogPlayComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * This holds the concrete, cached model; the next field reaches the presenter through the module
   * as SingleCatalogPlayContract.Model.
   */
  private Provider<SingleCatalogPlayModel> singleCatalogPlayModelProvider;

  private Provider<SingleCatalogPlayContract.Model> provideSingleCatalogPlayModelProvider;

  private Provider<SingleCatalogPlayContract.View> provideSingleCatalogPlayViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Only the presenter factory consumes the image loader; it is not injected into the activity.
   */
  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<SingleCatalogPlayPresenter> singleCatalogPlayPresenterProvider;

  private Provider<RxPermissions> provideRxPermissionsProvider;

  private MembersInjector<PlatformCourseActivity> platformCourseActivityMembersInjector;

  /**
   * The builder passed here has been validated by build(); the assert adds a check only when
   * assertions are enabled.
   */
  private DaggerSingleCatalogPlayComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Steps run in dependency order: the AppComponent adapters first, then model, view, presenter
   * and RxPermissions, and the injector last. A factory given a field before it is assigned would
   * hold null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);

    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    // The first get() runs the model factory with the three AppComponent providers; DoubleCheck
    // returns that same model on every later call.
    this.singleCatalogPlayModelProvider =
        DoubleCheck.provider(SingleCatalogPlayModel_Factory.create(
            repositoryManagerProvider,
            gsonProvider,
            applicationProvider));

    this.provideSingleCatalogPlayModelProvider =
        DoubleCheck.provider(SingleCatalogPlayModule_ProvideSingleCatalogPlayModelFactory.create(
            builder.singleCatalogPlayModule,
            singleCatalogPlayModelProvider));

    // The view provider depends only on the module instance, and caching it means the module hands
    // out its view at most once per component.
    this.provideSingleCatalogPlayViewProvider =
        DoubleCheck.provider(SingleCatalogPlayModule_ProvideSingleCatalogPlayViewFactory.create(
            builder.singleCatalogPlayModule));

    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    // Six providers feed the presenter in the order its factory expects. Because it is cached,
    // every inject() on this component receives one shared presenter.
    this.singleCatalogPlayPresenterProvider =
        DoubleCheck.provider(SingleCatalogPlayPresenter_Factory.create(
            provideSingleCatalogPlayModelProvider,
            provideSingleCatalogPlayViewProvider,
            rxErrorHandlerProvider,
            appManagerProvider,
            imageLoaderProvider,
            applicationProvider));

    // RxPermissions is cached as well, so a second inject() through the same component reuses the
    // first instance.
    this.provideRxPermissionsProvider =
        DoubleCheck.provider(SingleCatalogPlayModule_ProvideRxPermissionsFactory.create(
            builder.singleCatalogPlayModule));

    // Two providers are passed, matching the two members PlatformCourseActivity receives; neither
    // is read until injectMembers runs.
    this.platformCourseActivityMembersInjector =
        PlatformCourseActivity_MembersInjector.create(
            singleCatalogPlayPresenterProvider,
            provideRxPermissionsProvider);
  }

  /**
   * The parameter type is PlatformCourseActivity, so this component serves that activity and no
   * other.
   */
  @Override
  public void inject(PlatformCourseActivity activity) {
    platformCourseActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private SingleCatalogPlayModule singleCatalogPlayModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is validated before AppComponent; a missing one raises IllegalStateException with
     * its canonical class name.
     */
    public SingleCatalogPlayComponent build() {
      if (singleCatalogPlayModule == null) {
        throw new IllegalStateException(SingleCatalogPlayModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSingleCatalogPlayComponent(this);
    }

    /**
     * A null module is rejected here with NullPointerException, so build() sees null only when
     * this setter was skipped.
     */
    public Builder singleCatalogPlayModule(SingleCatalogPlayModule singleCatalogPlayModule) {
      this.singleCatalogPlayModule = Preconditions.checkNotNull(singleCatalogPlayModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Each adapter class below holds the AppComponent and forwards one accessor. None stores the
   * result, so any reuse of the value depends on AppComponent.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Reports a null from AppComponent as a NullPointerException with this message, at the time
      // the dependent object is created.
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
