/*
 * Builds the object graph for LogFragment from a Builder that must hold a LogModule and an
 * AppComponent. initialize() wraps the AppComponent's repository manager, Gson, Application, error
 * handler, app manager and image loader in uncached adapter Providers. It then feeds them into a
 * cached LogModel, the module's cached Model and View, and a cached LogPresenter. A members
 * injector copies the presenter and a ThirdAppAdapter into the fragment when inject() is called.
 */
package com.alnolio.pitaya.unicorn.di.component;

import android.app.Application;

import com.alnolio.pitaya.unicorn.di.module.LogModule;
import com.alnolio.pitaya.unicorn.di.module.LogModule_ProvideLogModelFactory;
import com.alnolio.pitaya.unicorn.di.module.LogModule_ProvideLogViewFactory;
import com.alnolio.pitaya.unicorn.mvp.contract.LogContract;
import com.alnolio.pitaya.unicorn.mvp.model.LogModel;
import com.alnolio.pitaya.unicorn.mvp.model.LogModel_Factory;
import com.alnolio.pitaya.unicorn.mvp.presenter.LogPresenter;
import com.alnolio.pitaya.unicorn.mvp.presenter.LogPresenter_Factory;
import com.alnolio.pitaya.unicorn.mvp.ui.adapter.ThirdAppAdapter;
import com.alnolio.pitaya.unicorn.mvp.ui.adapter.ThirdAppAdapter_Factory;
import com.alnolio.pitaya.unicorn.mvp.ui.fragment.LogFragment;
import com.alnolio.pitaya.unicorn.mvp.ui.fragment.LogFragment_MembersInjector;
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

public final class DaggerLogComponent implements LogComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  /**
   * Read by the LogModel factory alongside the repository manager and Application provider.
   */
  private Provider<Gson> gsonProvider;

  /**
   * Shared by two consumers: the LogModel factory and the LogPresenter factory both receive this
   * same provider.
   */
  private Provider<Application> applicationProvider;

  /**
   * Cached, so the model is built once from the repository manager, Gson and Application, on the
   * first get().
   */
  private Provider<LogModel> logModelProvider;

  /**
   * Exposes the cached LogModel as the contract's Model through LogModule; also cached, so the
   * module's provide method runs once per component.
   */
  private Provider<LogContract.Model> provideLogModelProvider;

  private Provider<LogContract.View> provideLogViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  /**
   * Cached, so every fragment injected through one component instance receives the same presenter.
   */
  private Provider<LogPresenter> logPresenterProvider;

  /**
   * Built by a factory with no inputs and not wrapped in DoubleCheck, so nothing here caches the
   * adapter between get() calls.
   */
  private Provider<ThirdAppAdapter> thirdAppAdapterProvider;

  private MembersInjector<LogFragment> logFragmentMembersInjector;

  /**
   * Reached only through build(), so both inputs are non-null when initialize() reads them; the
   * assert is checked only with JVM assertions enabled.
   */
  private DaggerLogComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: the Gson and Application adapters must be assigned before
   * LogModel_Factory.create captures them, and the model and view providers before the presenter
   * factory does; a provider passed while still null would make the first get() fail.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);

    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    // Example: the first get() reads the repository manager, Gson and Application once each; later
    // get() calls return the same LogModel without asking the AppComponent again.
    this.logModelProvider =
        DoubleCheck.provider(LogModel_Factory.create(
            repositoryManagerProvider,
            gsonProvider,
            applicationProvider));

    this.provideLogModelProvider =
        DoubleCheck.provider(LogModule_ProvideLogModelFactory.create(
            builder.logModule,
            logModelProvider));

    this.provideLogViewProvider =
        DoubleCheck.provider(LogModule_ProvideLogViewFactory.create(builder.logModule));

    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    // Argument order must match LogPresenter_Factory.create; note Application comes last here,
    // after the image loader.
    this.logPresenterProvider =
        DoubleCheck.provider(LogPresenter_Factory.create(
            provideLogModelProvider,
            provideLogViewProvider,
            rxErrorHandlerProvider,
            appManagerProvider,
            imageLoaderProvider,
            applicationProvider));

    this.thirdAppAdapterProvider = ThirdAppAdapter_Factory.create();

    // Assigned last because both the presenter and adapter providers it captures must already be
    // set.
    this.logFragmentMembersInjector =
        LogFragment_MembersInjector.create(logPresenterProvider, thirdAppAdapterProvider);
  }

  /**
   * Fills the fragment's injected fields from the captured providers; the presenter is the cached
   * one, while the adapter is whatever the uncached factory returns on this call.
   */
  @Override
  public void inject(LogFragment fragment) {
    logFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private LogModule logModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException naming the first missing input, checking LogModule before
     * AppComponent, so a builder given neither reports LogModule.
     */
    public LogComponent build() {
      if (logModule == null) {
        throw new IllegalStateException(LogModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerLogComponent(this);
    }

    /**
     * checkNotNull throws NullPointerException on null, so a null module fails at once; calling
     * the setter again replaces the earlier value.
     */
    public Builder logModule(LogModule logModule) {
      this.logModule = Preconditions.checkNotNull(logModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Forwards each get() to the AppComponent with no caching; the adapter classes that follow work
   * the same way for Gson, Application, the error handler, the app manager and the image loader.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Turns a null from the AppComponent into a NullPointerException with this message, raised
      // at get() time.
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
