/*
 * Builds the platform catalog object graph and injects it into two fragment types,
 * PlatformCatalogFragment and GameCourseCatalogFragment. A Builder supplies a
 * PlatformCatalogModule and an AppComponent; initialize() then links AppComponent services, the
 * model, the module's contract model and view, the presenter and the adapter in dependency order.
 * Both fragment injectors are built from the same presenter and adapter providers, so one
 * component instance gives both fragment types a single shared presenter and view. The provider
 * fields are set only in initialize() and only read by the two inject() methods afterwards.
 */
package com.alnolio.pitaya.unicorn.di.component;

import android.app.Application;

import com.alnolio.pitaya.unicorn.di.module.PlatformCatalogModule;
import com.alnolio.pitaya.unicorn.di.module.PlatformCatalogModule_ProvidePlatformCatalogModelFactory;
import com.alnolio.pitaya.unicorn.di.module.PlatformCatalogModule_ProvidePlatformCatalogViewFactory;
import com.alnolio.pitaya.unicorn.mvp.contract.PlatformCatalogContract;
import com.alnolio.pitaya.unicorn.mvp.model.PlatformCatalogModel;
import com.alnolio.pitaya.unicorn.mvp.model.PlatformCatalogModel_Factory;
import com.alnolio.pitaya.unicorn.mvp.presenter.PlatformCatalogPresenter;
import com.alnolio.pitaya.unicorn.mvp.presenter.PlatformCatalogPresenter_Factory;
import com.alnolio.pitaya.unicorn.mvp.ui.adapter.PaltformCatalogAdapter;
import com.alnolio.pitaya.unicorn.mvp.ui.adapter.PaltformCatalogAdapter_Factory;
import com.alnolio.pitaya.unicorn.mvp.ui.fragment.GameCourseCatalogFragment;
import com.alnolio.pitaya.unicorn.mvp.ui.fragment.GameCourseCatalogFragment_MembersInjector;
import com.alnolio.pitaya.unicorn.mvp.ui.fragment.PlatformCatalogFragment;
import com.alnolio.pitaya.unicorn.mvp.ui.fragment.PlatformCatalogFragment_MembersInjector;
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

public final class DaggerPlatformCatalogComponent implements PlatformCatalogComponent {
  /**
   * Reads from the AppComponent on every get(), as do the gson, application, rxErrorHandler,
   * appManager and imageLoader fields.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Cached by DoubleCheck, so the model is created once per component on first use.
   */
  private Provider<PlatformCatalogModel> platformCatalogModelProvider;

  /**
   * The module's contract-typed model, built from the cached concrete model and cached itself.
   */
  private Provider<PlatformCatalogContract.Model> providePlatformCatalogModelProvider;

  /**
   * The contract view comes from the module and is cached, so both fragment types injected here
   * receive the same view instance through the presenter.
   */
  private Provider<PlatformCatalogContract.View> providePlatformCatalogViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  /**
   * Single cached presenter shared by the PlatformCatalogFragment and GameCourseCatalogFragment
   * injectors.
   */
  private Provider<PlatformCatalogPresenter> platformCatalogPresenterProvider;

  /**
   * Not wrapped in DoubleCheck, so this component keeps no adapter instance of its own.
   */
  private Provider<PaltformCatalogAdapter> paltformCatalogAdapterProvider;

  private MembersInjector<PlatformCatalogFragment> platformCatalogFragmentMembersInjector;

  /**
   * Second injector over the same providers as the one above, serving GameCourseCatalogFragment.
   */
  private MembersInjector<GameCourseCatalogFragment> gameCourseCatalogFragmentMembersInjector;

  private DaggerPlatformCatalogComponent(Builder builder) {
    // Only evaluated with JVM assertions; build() is the sole caller and never passes null.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Provider fields are passed by value into each create call, so every provider is assigned
   * before any line that consumes it; moving a consumer above its inputs would capture null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Stores the AppComponent only; nothing is fetched until a dependent calls get().
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);

    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    // The model needs the repository manager, Gson and Application, and one instance per component
    // results from the DoubleCheck wrapper.
    this.platformCatalogModelProvider =
        DoubleCheck.provider(PlatformCatalogModel_Factory.create(
            repositoryManagerProvider,
            gsonProvider,
            applicationProvider));

    // The module maps the concrete model to the contract type, consuming the cached model
    // provider.
    this.providePlatformCatalogModelProvider =
        DoubleCheck.provider(PlatformCatalogModule_ProvidePlatformCatalogModelFactory.create(
            builder.platformCatalogModule,
            platformCatalogModelProvider));

    this.providePlatformCatalogViewProvider =
        DoubleCheck.provider(PlatformCatalogModule_ProvidePlatformCatalogViewFactory.create(
            builder.platformCatalogModule));

    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    // Argument order follows the factory's create parameters; the presenter depends on the
    // contract model and view, not the concrete model.
    this.platformCatalogPresenterProvider =
        DoubleCheck.provider(PlatformCatalogPresenter_Factory.create(
            providePlatformCatalogModelProvider,
            providePlatformCatalogViewProvider,
            rxErrorHandlerProvider,
            appManagerProvider,
            imageLoaderProvider,
            applicationProvider));

    this.paltformCatalogAdapterProvider = PaltformCatalogAdapter_Factory.create();

    // Both injectors receive identical provider pairs, so a fragment of either type gets the
    // cached presenter and an adapter from the same factory.
    this.platformCatalogFragmentMembersInjector =
        PlatformCatalogFragment_MembersInjector.create(
            platformCatalogPresenterProvider,
            paltformCatalogAdapterProvider);

    this.gameCourseCatalogFragmentMembersInjector =
        GameCourseCatalogFragment_MembersInjector.create(
            platformCatalogPresenterProvider,
            paltformCatalogAdapterProvider);
  }

  @Override
  public void inject(PlatformCatalogFragment fragment) {
    // Fills a PlatformCatalogFragment's injected fields; providers are resolved at this call.
    platformCatalogFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(GameCourseCatalogFragment fragment) {
    // Fills a GameCourseCatalogFragment's injected fields; with the presenter cached, it is the
    // same presenter a PlatformCatalogFragment from this component received.
    gameCourseCatalogFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private PlatformCatalogModule platformCatalogModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Checks the module before the AppComponent and throws IllegalStateException naming the
     * missing one, so no partial component is built.
     */
    public PlatformCatalogComponent build() {
      if (platformCatalogModule == null) {
        throw new IllegalStateException(PlatformCatalogModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPlatformCatalogComponent(this);
    }

    /**
     * A null argument fails immediately with NullPointerException; setting twice keeps the last
     * value.
     */
    public Builder platformCatalogModule(PlatformCatalogModule platformCatalogModule) {
      this.platformCatalogModule = Preconditions.checkNotNull(platformCatalogModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts one AppComponent method; get() calls it each time and throws NullPointerException with
   * the message shown if it returns null.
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
   * Gson adapter, consumed only by the model factory here.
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
