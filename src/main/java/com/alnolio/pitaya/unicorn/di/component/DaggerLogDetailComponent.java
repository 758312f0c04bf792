/*
 * Builds the object graph for LogDetailActivity from a Builder that must hold a LogDetailModule
 * and an AppComponent. initialize() wraps six AppComponent objects in uncached adapter Providers,
 * builds a cached LogDetailModel from the repository manager, Gson and Application, and caches the
 * module's Model and View. From these it makes a cached LogDetailPresenter and two uncached
 * image-based adapters. A members injector then fills the activity with the presenter, the image
 * loader and both adapters. The image loader provider is the widest shared input, read by the
 * presenter, both adapters and the injector.
 */
package com.alnolio.pitaya.unicorn.di.component;

import android.app.Application;

import com.alnolio.pitaya.unicorn.di.module.LogDetailModule;
import com.alnolio.pitaya.unicorn.di.module.LogDetailModule_ProvideLogDetailModelFactory;
import com.alnolio.pitaya.unicorn.di.module.LogDetailModule_ProvideLogDetailViewFactory;
import com.alnolio.pitaya.unicorn.mvp.contract.LogDetailContract;
import com.alnolio.pitaya.unicorn.mvp.model.LogDetailModel;
import com.alnolio.pitaya.unicorn.mvp.model.LogDetailModel_Factory;
import com.alnolio.pitaya.unicorn.mvp.presenter.LogDetailPresenter;
import com.alnolio.pitaya.unicorn.mvp.presenter.LogDetailPresenter_Factory;
import com.alnolio.pitaya.unicorn.mvp.ui.activity.LogDetailActivity;
import com.alnolio.pitaya.unicorn.mvp.ui.activity.LogDetailActivity_MembersInjector;
import com.alnolio.pitaya.unicorn.mvp.ui.adapter.LogImageAdapter;
import com.alnolio.pitaya.unicorn.mvp.ui.adapter.LogImageAdapter_Factory;
import com.alnolio.pitaya.unicorn.mvp.ui.adapter.ReadLogAdapter;
import com.alnolio.pitaya.unicorn.mvp.ui.adapter.ReadLogAdapter_Factory;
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

public final class DaggerLogDetailComponent implements LogDetailComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  /**
   * Read only by the LogDetailModel factory, together with the repository manager and Application
   * providers.
   */
  private Provider<Gson> gsonProvider;

  /**
   * One provider shared by the model factory and the presenter factory.
   */
  private Provider<Application> applicationProvider;

  /**
   * Cached, so the model is created once per component, on the first get().
   */
  private Provider<LogDetailModel> logDetailModelProvider;

  /**
   * Exposes the cached LogDetailModel as the contract's Model through LogDetailModule, cached in
   * turn.
   */
  private Provider<LogDetailContract.Model> provideLogDetailModelProvider;

  private Provider<LogDetailContract.View> provideLogDetailViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  /**
   * Used by four consumers: the presenter factory, both adapter factories and the members
   * injector; it caches nothing, so each get() asks the AppComponent again.
   */
  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Cached, so repeated injections through one component receive the same presenter.
   */
  private Provider<LogDetailPresenter> logDetailPresenterProvider;

  /**
   * Not wrapped in DoubleCheck; each get() goes to the factory, which draws on the image loader
   * provider.
   */
  private Provider<LogImageAdapter> logImageAdapterProvider;

  /**
   * Like the other adapter provider, uncached and built from the image loader provider.
   */
  private Provider<ReadLogAdapter> readLogAdapterProvider;

  /**
   * Captures four providers and copies their values into a LogDetailActivity's fields when
   * injectMembers runs.
   */
  private MembersInjector<LogDetailActivity> logDetailActivityMembersInjector;

  /**
   * Only build() calls this, after checking both inputs, so initialize() can read them without
   * null checks; the assert runs only with JVM assertions enabled.
   */
  private DaggerLogDetailComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Providers are assigned in dependency order because each create call captures the references it
   * receives; for example, imageLoaderProvider must be set before the presenter, adapter and
   * injector factories capture it, or they would hold null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);

    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    // Example: the first get() reads the repository manager, Gson and Application once; later
    // get() calls return the same model without reading them again.
    this.logDetailModelProvider =
        DoubleCheck.provider(LogDetailModel_Factory.create(
            repositoryManagerProvider,
            gsonProvider,
            applicationProvider));

    this.provideLogDetailModelProvider =
        DoubleCheck.provider(LogDetailModule_ProvideLogDetailModelFactory.create(
            builder.logDetailModule,
            logDetailModelProvider));

    this.provideLogDetailViewProvider =
        DoubleCheck.provider(LogDetailModule_ProvideLogDetailViewFactory.create(
            builder.logDetailModule));

    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    // Argument order must match LogDetailPresenter_Factory.create; here Application comes before
    // the image loader and the app manager comes last, unlike the other components.
    this.logDetailPresenterProvider =
        DoubleCheck.provider(LogDetailPresenter_Factory.create(
            provideLogDetailModelProvider,
            provideLogDetailViewProvider,
            rxErrorHandlerProvider,
            applicationProvider,
            imageLoaderProvider,
            appManagerProvider));

    // Both adapters take only the image loader provider, so they can be built once it is assigned,
    // independently of the presenter.
    this.logImageAdapterProvider = LogImageAdapter_Factory.create(imageLoaderProvider);

    this.readLogAdapterProvider = ReadLogAdapter_Factory.create(imageLoaderProvider);

    // Assigned last because it captures the presenter, image loader and both adapter providers.
    this.logDetailActivityMembersInjector =
        LogDetailActivity_MembersInjector.create(
            logDetailPresenterProvider,
            imageLoaderProvider,
            logImageAdapterProvider,
            readLogAdapterProvider);
  }

  /**
   * Example: injecting the same activity twice through one component keeps the same presenter but
   * asks both adapter factories again, since only the presenter provider is cached.
   */
  @Override
  public void inject(LogDetailActivity logDetailActivity) {
    logDetailActivityMembersInjector.injectMembers(logDetailActivity);
  }

  public static final class Builder {
    private LogDetailModule logDetailModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException naming the first missing input, checking LogDetailModule before
     * AppComponent.
     */
    public LogDetailComponent build() {
      if (logDetailModule == null) {
        throw new IllegalStateException(LogDetailModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerLogDetailComponent(this);
    }

    /**
     * checkNotNull throws NullPointerException on null at once; a second call overwrites the first
     * value.
     */
    public Builder logDetailModule(LogDetailModule logDetailModule) {
      this.logDetailModule = Preconditions.checkNotNull(logDetailModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Forwards each get() to the AppComponent with no caching; the adapter classes below do the same
   * for Gson, Application, the error handler, the image loader and the app manager.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null from the AppComponent becomes a NullPointerException with this message at get()
      // time.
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
