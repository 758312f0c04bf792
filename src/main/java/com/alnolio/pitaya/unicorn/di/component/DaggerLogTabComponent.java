/*
 * Assembles the dependencies for a LogTabFragment. The Builder supplies a LogTabModule and an
 * AppComponent. initialize wires AppComponent-backed adapter providers into cached providers for
 * the model, view and presenter. inject then passes the presenter and an image loader to the
 * fragment. The model, contract model, view and presenter are held once per component instance.
 * The image loader is fetched from the AppComponent on each request.
 */
package com.alnolio.pitaya.unicorn.di.component;

import android.app.Application;

import com.alnolio.pitaya.unicorn.di.module.LogTabModule;
import com.alnolio.pitaya.unicorn.di.module.LogTabModule_ProvideLogTabModelFactory;
import com.alnolio.pitaya.unicorn.di.module.LogTabModule_ProvideLogTabViewFactory;
import com.alnolio.pitaya.unicorn.mvp.contract.LogTabContract;
import com.alnolio.pitaya.unicorn.mvp.model.LogTabModel;
import com.alnolio.pitaya.unicorn.mvp.model.LogTabModel_Factory;
import com.alnolio.pitaya.unicorn.mvp.presenter.LogTabPresenter;
import com.alnolio.pitaya.unicorn.mvp.presenter.LogTabPresenter_Factory;
import com.alnolio.pitaya.unicorn.mvp.ui.fragment.LogTabFragment;
import com.alnolio.pitaya.unicorn.mvp.ui.fragment.LogTabFragment_MembersInjector;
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
 * The presenter cache belongs to this instance, so fragments injected through different components
 * get different presenters.
 */
public final class DaggerLogTabComponent implements LogTabComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<LogTabModel> logTabModelProvider;

  private Provider<LogTabContract.Model> provideLogTabModelProvider;

  private Provider<LogTabContract.View> provideLogTabViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<LogTabPresenter> logTabPresenterProvider;

  private MembersInjector<LogTabFragment> logTabFragmentMembersInjector;

  private DaggerLogTabComponent(Builder builder) {
    // This assert only fires when assertions are enabled; Builder.build already guarantees a
    // non-null builder in practice.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The order matters: every factory keeps the provider fields as they stand when it is created.
   * The model providers must exist before the presenter factory, and the presenter provider must
   * exist before the members injector.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // The adapters below forward to the AppComponent on each get() and keep nothing themselves.
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);

    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    // The first get() builds a LogTabModel from the repository manager, Gson and Application;
    // DoubleCheck returns that object on every later call.
    this.logTabModelProvider =
        DoubleCheck.provider(LogTabModel_Factory.create(
            repositoryManagerProvider,
            gsonProvider,
            applicationProvider));

    // Bridges the cached concrete model to the LogTabContract.Model type through the module, and
    // caches the module's result too.
    this.provideLogTabModelProvider =
        DoubleCheck.provider(LogTabModule_ProvideLogTabModelFactory.create(
            builder.logTabModule,
            logTabModelProvider));

    // The view depends only on the module and is fetched once, then reused for every presenter
    // request.
    this.provideLogTabViewProvider =
        DoubleCheck.provider(LogTabModule_ProvideLogTabViewFactory.create(builder.logTabModule));

    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    // The presenter receives model, view, error handler, app manager, image loader and Application
    // in the order of the factory's create method, and is then cached.
    this.logTabPresenterProvider =
        DoubleCheck.provider(LogTabPresenter_Factory.create(
            provideLogTabModelProvider,
            provideLogTabViewProvider,
            rxErrorHandlerProvider,
            appManagerProvider,
            imageLoaderProvider,
            applicationProvider));

    // The image loader provider is the uncached adapter, so every injection asks the AppComponent
    // for it again, while the presenter comes from the shared cache.
    this.logTabFragmentMembersInjector =
        LogTabFragment_MembersInjector.create(logTabPresenterProvider, imageLoaderProvider);
  }

  @Override
  public void inject(LogTabFragment fragment) {
    // Nothing is built until this first call; later calls for other fragments reuse the same
    // presenter instance.
    logTabFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private LogTabModule logTabModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both the module and the AppComponent are required; whichever is missing is named in the
     * IllegalStateException.
     */
    public LogTabComponent build() {
      if (logTabModule == null) {
        throw new IllegalStateException(LogTabModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerLogTabComponent(this);
    }

    public Builder logTabModule(LogTabModule logTabModule) {
      // Null is rejected at once with NullPointerException, so build never sees a null that
      // slipped through a setter.
      this.logTabModule = Preconditions.checkNotNull(logTabModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // Later calls replace the stored AppComponent; only the value present at build time is used.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Wraps the repositoryManager accessor as a Provider; the sibling classes wrap gson,
   * application, rxErrorHandler, appManager and imageLoader the same way.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null from the AppComponent surfaces here as a NullPointerException with this message.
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
      // Not cached, so each fragment injection in this component triggers one call to the
      // AppComponent's imageLoader accessor.
      return Preconditions.checkNotNull(
          appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
