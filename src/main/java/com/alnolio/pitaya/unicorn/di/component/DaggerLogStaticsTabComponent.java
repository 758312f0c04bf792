/*
 * Builds the object graph for LogStaticsTabFragment from a Builder that must hold a
 * LogStaticsTabModule and an AppComponent. initialize() wraps six AppComponent objects in uncached
 * adapter Providers and feeds the repository manager, Gson and Application into a cached
 * LogStaticsTabModel. The module turns that model into the contract's cached Model and supplies a
 * cached View, and both go into a cached LogStaticsTabPresenter together with the error handler,
 * app manager, image loader and Application. A members injector finally copies the presenter and
 * the image loader into the fragment when inject() is called.
 */
package com.alnolio.pitaya.unicorn.di.component;

import android.app.Application;

import com.alnolio.pitaya.unicorn.di.module.LogStaticsTabModule;
import com.alnolio.pitaya.unicorn.di.module.LogStaticsTabModule_ProvideLogStaticsTabModelFactory;
import com.alnolio.pitaya.unicorn.di.module.LogStaticsTabModule_ProvideLogStaticsTabViewFactory;
import com.alnolio.pitaya.unicorn.mvp.contract.LogStaticsTabContract;
import com.alnolio.pitaya.unicorn.mvp.model.LogStaticsTabModel;
import com.alnolio.pitaya.unicorn.mvp.model.LogStaticsTabModel_Factory;
import com.alnolio.pitaya.unicorn.mvp.presenter.LogStaticsTabPresenter;
import com.alnolio.pitaya.unicorn.mvp.presenter.LogStaticsTabPresenter_Factory;
import com.alnolio.pitaya.unicorn.mvp.ui.fragment.LogStaticsTabFragment;
import com.alnolio.pitaya.unicorn.mvp.ui.fragment.LogStaticsTabFragment_MembersInjector;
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

public final class DaggerLogStaticsTabComponent implements LogStaticsTabComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  /**
   * Read only by the model factory, together with the repository manager and Application
   * providers.
   */
  private Provider<Gson> gsonProvider;

  /**
   * One provider shared by the model factory and the presenter factory, which both receive this
   * same instance.
   */
  private Provider<Application> applicationProvider;

  /**
   * Cached, so one LogStaticsTabModel is built per component, on the first get().
   */
  private Provider<LogStaticsTabModel> logStaticsTabModelProvider;

  /**
   * Exposes the cached model as the contract's Model through LogStaticsTabModule, itself cached so
   * the provide method runs once.
   */
  private Provider<LogStaticsTabContract.Model> provideLogStaticsTabModelProvider;

  /**
   * The view comes only from the module and is cached, so the presenter and any later get() see
   * the same view.
   */
  private Provider<LogStaticsTabContract.View> provideLogStaticsTabViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Read by both the presenter factory and the members injector; it caches nothing, so each get()
   * asks the AppComponent again.
   */
  private Provider<ImageLoader> imageLoaderProvider;

  /**
   * Cached, so every fragment injected through one component receives the same presenter.
   */
  private Provider<LogStaticsTabPresenter> logStaticsTabPresenterProvider;

  /**
   * Captures the presenter and image loader providers and writes their values into a fragment's
   * fields when injectMembers runs.
   */
  private MembersInjector<LogStaticsTabFragment> logStaticsTabFragmentMembersInjector;

  /**
   * Only build() calls this, after both inputs were checked non-null; the assert is checked only
   * with JVM assertions enabled.
   */
  private DaggerLogStaticsTabComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters because each create call captures the provider references it receives: the Gson
   * and Application adapters must exist before the model factory, and the model and view providers
   * before the presenter factory, or a null would be captured.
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
    this.logStaticsTabModelProvider =
        DoubleCheck.provider(LogStaticsTabModel_Factory.create(
            repositoryManagerProvider,
            gsonProvider,
            applicationProvider));

    this.provideLogStaticsTabModelProvider =
        DoubleCheck.provider(LogStaticsTabModule_ProvideLogStaticsTabModelFactory.create(
            builder.logStaticsTabModule,
            logStaticsTabModelProvider));

    this.provideLogStaticsTabViewProvider =
        DoubleCheck.provider(LogStaticsTabModule_ProvideLogStaticsTabViewFactory.create(
            builder.logStaticsTabModule));

    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    // Argument order must match LogStaticsTabPresenter_Factory.create, with Application last.
    this.logStaticsTabPresenterProvider =
        DoubleCheck.provider(LogStaticsTabPresenter_Factory.create(
            provideLogStaticsTabModelProvider,
            provideLogStaticsTabViewProvider,
            rxErrorHandlerProvider,
            appManagerProvider,
            imageLoaderProvider,
            applicationProvider));

    // Assigned last because both providers it captures must already be set.
    this.logStaticsTabFragmentMembersInjector =
        LogStaticsTabFragment_MembersInjector.create(
            logStaticsTabPresenterProvider,
            imageLoaderProvider);
  }

  /**
   * Example: injecting two fragments through one component gives both the same presenter, while
   * the image loader is fetched from the AppComponent again for each.
   */
  @Override
  public void inject(LogStaticsTabFragment fragment) {
    logStaticsTabFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private LogStaticsTabModule logStaticsTabModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException naming the first missing input, checking LogStaticsTabModule
     * before AppComponent.
     */
    public LogStaticsTabComponent build() {
      if (logStaticsTabModule == null) {
        throw new IllegalStateException(LogStaticsTabModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerLogStaticsTabComponent(this);
    }

    /**
     * checkNotNull throws NullPointerException on null, so a bad argument fails here rather than
     * in build(); a second call replaces the first value.
     */
    public Builder logStaticsTabModule(LogStaticsTabModule logStaticsTabModule) {
      this.logStaticsTabModule = Preconditions.checkNotNull(logStaticsTabModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Forwards each get() to the AppComponent with no caching; the adapter classes below follow the
   * same pattern for Gson, Application, the error handler, the app manager and the image loader.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null from the AppComponent becomes a NullPointerException with this message, raised at
      // get() time rather than when the component is built.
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
