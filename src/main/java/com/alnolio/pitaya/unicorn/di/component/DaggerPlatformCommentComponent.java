/*
 * Builds the platform comment screen's object graph and fills a PlatformCommentFragment from it. A
 * Builder collects a PlatformCommentModule and an AppComponent, build() rejects a missing one, and
 * initialize() links providers in dependency order: AppComponent services, the model, the module's
 * contract model and view, the presenter, then the comment adapter. inject() hands the presenter
 * and adapter to the fragment through one MembersInjector. The provider fields are set once in
 * initialize() and only read afterwards.
 */
package com.alnolio.pitaya.unicorn.di.component;

import android.app.Application;

import com.alnolio.pitaya.mvp.ui.adapter.PlatformCommentAdapter;
import com.alnolio.pitaya.mvp.ui.adapter.PlatformCommentAdapter_Factory;
import com.alnolio.pitaya.unicorn.di.module.PlatformCommentModule;
import com.alnolio.pitaya.unicorn.di.module.PlatformCommentModule_ProvidePlatformCommentModelFactory;
import com.alnolio.pitaya.unicorn.di.module.PlatformCommentModule_ProvidePlatformCommentViewFactory;
import com.alnolio.pitaya.unicorn.mvp.contract.PlatformCommentContract;
import com.alnolio.pitaya.unicorn.mvp.model.PlatformCommentModel;
import com.alnolio.pitaya.unicorn.mvp.model.PlatformCommentModel_Factory;
import com.alnolio.pitaya.unicorn.mvp.presenter.PlatformCommentPresenter;
import com.alnolio.pitaya.unicorn.mvp.presenter.PlatformCommentPresenter_Factory;
import com.alnolio.pitaya.unicorn.mvp.ui.fragment.PlatformCommentFragment;
import com.alnolio.pitaya.unicorn.mvp.ui.fragment.PlatformCommentFragment_MembersInjector;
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

public final class DaggerPlatformCommentComponent implements PlatformCommentComponent {
  /**
   * Queries the AppComponent on every get(); the gson, application, rxErrorHandler, appManager and
   * imageLoader fields work the same way.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Cached by DoubleCheck, so one model serves this component for its lifetime.
   */
  private Provider<PlatformCommentModel> platformCommentModelProvider;

  /**
   * Contract-typed model produced by the module from the cached concrete model, and cached itself.
   */
  private Provider<PlatformCommentContract.Model> providePlatformCommentModelProvider;

  private Provider<PlatformCommentContract.View> providePlatformCommentViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  /**
   * Cached, so repeated inject() calls on one component reuse the same presenter, model and view.
   */
  private Provider<PlatformCommentPresenter> platformCommentPresenterProvider;

  /**
   * Not wrapped in DoubleCheck, so this component keeps no adapter instance and defers to its
   * factory on each request.
   */
  private Provider<PlatformCommentAdapter> platformCommentAdapterProvider;

  private MembersInjector<PlatformCommentFragment> platformCommentFragmentMembersInjector;

  private DaggerPlatformCommentComponent(Builder builder) {
    // Only checked with JVM assertions enabled; build() always passes itself.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each create call copies the current provider field values, so inputs are assigned before their
   * consumers; swapping the presenter and model blocks would pass null providers.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Stores the AppComponent only; the repository manager is fetched when a dependent first calls
    // get().
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);

    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    // The model depends on the repository manager, Gson and Application, and the DoubleCheck
    // wrapper keeps it to one instance.
    this.platformCommentModelProvider =
        DoubleCheck.provider(PlatformCommentModel_Factory.create(
            repositoryManagerProvider,
            gsonProvider,
            applicationProvider));

    // The module converts the concrete model to the contract type, reusing the cached model
    // provider.
    this.providePlatformCommentModelProvider =
        DoubleCheck.provider(PlatformCommentModule_ProvidePlatformCommentModelFactory.create(
            builder.platformCommentModule,
            platformCommentModelProvider));

    this.providePlatformCommentViewProvider =
        DoubleCheck.provider(PlatformCommentModule_ProvidePlatformCommentViewFactory.create(
            builder.platformCommentModule));

    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    // Parameters follow the factory's create order; the presenter uses the contract model and view
    // together with four app-wide services.
    this.platformCommentPresenterProvider =
        DoubleCheck.provider(PlatformCommentPresenter_Factory.create(
            providePlatformCommentModelProvider,
            providePlatformCommentViewProvider,
            rxErrorHandlerProvider,
            appManagerProvider,
            imageLoaderProvider,
            applicationProvider));

    this.platformCommentAdapterProvider = PlatformCommentAdapter_Factory.create();

    // The injector keeps providers, so the presenter and adapter are resolved only when
    // injectMembers runs.
    this.platformCommentFragmentMembersInjector =
        PlatformCommentFragment_MembersInjector.create(
            platformCommentPresenterProvider,
            platformCommentAdapterProvider);
  }

  @Override
  public void inject(PlatformCommentFragment fragment) {
    // Fills the fragment's injected presenter and adapter; a second fragment injected from this
    // component gets the same presenter.
    platformCommentFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private PlatformCommentModule platformCommentModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Checks the module and then the AppComponent, and throws IllegalStateException naming
     * whichever is missing.
     */
    public PlatformCommentComponent build() {
      if (platformCommentModule == null) {
        throw new IllegalStateException(PlatformCommentModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPlatformCommentComponent(this);
    }

    /**
     * Null fails at once with NullPointerException; the last value set is kept.
     */
    public Builder platformCommentModule(PlatformCommentModule platformCommentModule) {
      this.platformCommentModule = Preconditions.checkNotNull(platformCommentModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * get() calls the AppComponent method each time and throws NullPointerException with the message
   * shown if it returns null.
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
   * Gson adapter, used only by the model factory.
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
   * Application adapter shared by the model and presenter factories.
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
   * Error handler adapter, passed only to the presenter factory.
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
   * AppManager adapter, passed only to the presenter factory.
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
   * ImageLoader adapter, passed only to the presenter factory.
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
