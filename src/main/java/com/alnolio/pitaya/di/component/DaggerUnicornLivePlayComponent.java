/*
 * Wires the dependencies for UnicornLivePlayFragment from an UnicornLivePlayModule and an
 * AppComponent. Six app-wide services are read through wrapper providers: the repository manager,
 * Gson and Application build the concrete model, which the module converts to the contract Model.
 * The module also provides the view, and the presenter combines these with the error handler, app
 * manager, image loader and Application. The model, the module results and the presenter are
 * cached per component by DoubleCheck, and inject hands the presenter to the fragment.
 */
package com.alnolio.pitaya.di.component;

import android.app.Application;

import com.alnolio.pitaya.di.module.UnicornLivePlayModule;
import com.alnolio.pitaya.di.module.UnicornLivePlayModule_ProvideUnicornLivePlayModelFactory;
import com.alnolio.pitaya.di.module.UnicornLivePlayModule_ProvideUnicornLivePlayViewFactory;
import com.alnolio.pitaya.mvp.contract.UnicornLivePlayContract;
import com.alnolio.pitaya.mvp.model.UnicornLivePlayModel;
import com.alnolio.pitaya.mvp.model.UnicornLivePlayModel_Factory;
import com.alnolio.pitaya.mvp.presenter.UnicornLivePlayPresenter;
import com.alnolio.pitaya.mvp.presenter.UnicornLivePlayPresenter_Factory;
import com.alnolio.pitaya.mvp.ui.fragment.UnicornLivePlayFragment;
import com.alnolio.pitaya.mvp.ui.fragment.UnicornLivePlayFragment_MembersInjector;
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

public final class DaggerUnicornLivePlayComponent implements UnicornLivePlayComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Holds the concrete model. It is passed into the module's model factory and never directly to
   * the presenter.
   */
  private Provider<UnicornLivePlayModel> unicornLivePlayModelProvider;

  private Provider<UnicornLivePlayContract.Model> provideUnicornLivePlayModelProvider;

  private Provider<UnicornLivePlayContract.View> provideUnicornLivePlayViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<UnicornLivePlayPresenter> unicornLivePlayPresenterProvider;

  /**
   * Assigned last in initialize, since it needs the finished presenter provider.
   */
  private MembersInjector<UnicornLivePlayFragment> unicornLivePlayFragmentMembersInjector;

  private DaggerUnicornLivePlayComponent(Builder builder) {
    assert builder != null;
    // Runs only when assertions are enabled; the private constructor is called only from build
    // with this.
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Statement order follows the dependencies: a field passed to a factory before it is assigned
   * would be captured as null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);

    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    // DoubleCheck ensures one model per component, built from the repository manager, Gson and
    // Application.
    this.unicornLivePlayModelProvider =
        DoubleCheck.provider(UnicornLivePlayModel_Factory.create(
            repositoryManagerProvider,
            gsonProvider,
            applicationProvider));

    // The module receives the cached concrete model and returns it as the contract Model; this
    // result is cached too, so the module method runs at most once per component.
    this.provideUnicornLivePlayModelProvider =
        DoubleCheck.provider(UnicornLivePlayModule_ProvideUnicornLivePlayModelFactory.create(
            builder.unicornLivePlayModule,
            unicornLivePlayModelProvider));

    // The view comes from the module instance, cached after its first get.
    this.provideUnicornLivePlayViewProvider =
        DoubleCheck.provider(UnicornLivePlayModule_ProvideUnicornLivePlayViewFactory.create(
            builder.unicornLivePlayModule));

    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    // Arguments follow UnicornLivePlayPresenter_Factory.create: model, view, error handler, app
    // manager, image loader, application. This order differs from the order in the today-live-tab
    // component.
    this.unicornLivePlayPresenterProvider =
        DoubleCheck.provider(UnicornLivePlayPresenter_Factory.create(
            provideUnicornLivePlayModelProvider,
            provideUnicornLivePlayViewProvider,
            rxErrorHandlerProvider,
            appManagerProvider,
            imageLoaderProvider,
            applicationProvider));

    this.unicornLivePlayFragmentMembersInjector =
        UnicornLivePlayFragment_MembersInjector.create(unicornLivePlayPresenterProvider);
  }

  /**
   * Fills the fragment's presenter field. Every fragment injected by one component gets the same
   * presenter.
   */
  @Override
  public void inject(UnicornLivePlayFragment fragment) {
    unicornLivePlayFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Gathers the module and the AppComponent. Setters throw a NullPointerException on null, so
   * build's checks only catch inputs that were never set.
   */
  public static final class Builder {
    private UnicornLivePlayModule unicornLivePlayModule;

    private AppComponent appComponent;

    private Builder() {}

    public UnicornLivePlayComponent build() {
      // With neither input set, the module is reported first:
      // "com.alnolio.pitaya.di.module.UnicornLivePlayModule must be set".
      if (unicornLivePlayModule == null) {
        throw new IllegalStateException(UnicornLivePlayModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      // A fresh component, with its own caches, is created each time, so separate builds never
      // share a model or presenter.
      return new DaggerUnicornLivePlayComponent(this);
    }

    public Builder unicornLivePlayModule(UnicornLivePlayModule unicornLivePlayModule) {
      this.unicornLivePlayModule = Preconditions.checkNotNull(unicornLivePlayModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts AppComponent.repositoryManager to a Provider, calling AppComponent on every get.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null from AppComponent is rejected here with this message, instead of being passed into
      // the model factory.
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Provider view of AppComponent.gson for the model factory.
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
   * Provider view of AppComponent.application, shared by the model and presenter factories.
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
   * Provider view of AppComponent.rxErrorHandler for the presenter.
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
   * Provider view of AppComponent.appManager for the presenter.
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
   * Provider view of AppComponent.imageLoader for the presenter; like every wrapper here, it
   * caches nothing and fails fast on null.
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
