/*
 * Builds and wires the objects for the log statistics screen. A Builder collects a
 * LogStatisticsModule and an AppComponent, initialize turns them into a chain of providers, and
 * inject hands the resulting presenter to a LogStatisticsActivity. Small adapter providers pull
 * the shared services from the AppComponent: the repository manager, Gson, Application, error
 * handler, app manager and image loader. The model, contract model, view and presenter are wrapped
 * in DoubleCheck, so each is created once per component instance. Both Builder inputs must be set
 * before build, and initialize must assign providers in dependency order.
 */
package com.alnolio.pitaya.unicorn.di.component;

import android.app.Application;

import com.alnolio.pitaya.unicorn.di.module.LogStatisticsModule;
import com.alnolio.pitaya.unicorn.di.module.LogStatisticsModule_ProvideLogStatisticsModelFactory;
import com.alnolio.pitaya.unicorn.di.module.LogStatisticsModule_ProvideLogStatisticsViewFactory;
import com.alnolio.pitaya.unicorn.mvp.contract.LogStatisticsContract;
import com.alnolio.pitaya.unicorn.mvp.model.LogStatisticsModel;
import com.alnolio.pitaya.unicorn.mvp.model.LogStatisticsModel_Factory;
import com.alnolio.pitaya.unicorn.mvp.presenter.LogStatisticsPresenter;
import com.alnolio.pitaya.unicorn.mvp.presenter.LogStatisticsPresenter_Factory;
import com.alnolio.pitaya.unicorn.mvp.ui.activity.LogStatisticsActivity;
import com.alnolio.pitaya.unicorn.mvp.ui.activity.LogStatisticsActivity_MembersInjector;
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
 * Each instance owns its own cached model, view and presenter, so building a second component
 * yields a separate presenter rather than sharing the first.
 */
public final class DaggerLogStatisticsComponent implements LogStatisticsComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<LogStatisticsModel> logStatisticsModelProvider;

  private Provider<LogStatisticsContract.Model> provideLogStatisticsModelProvider;

  private Provider<LogStatisticsContract.View> provideLogStatisticsViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<LogStatisticsPresenter> logStatisticsPresenterProvider;

  private MembersInjector<LogStatisticsActivity> logStatisticsActivityMembersInjector;

  /**
   * Private, so instances come only from Builder.build, which has already rejected missing inputs.
   */
  private DaggerLogStatisticsComponent(Builder builder) {
    // This assert only runs when the JVM has assertions enabled; the null guarding that always
    // applies is in the Builder.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Fields are assigned in dependency order because each factory keeps the provider references it
   * is handed at creation. Moving the presenter assignment above the model assignments would pass
   * null providers into it, and it would fail on first use.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // These adapters query the AppComponent on every get() without caching, so callers see
    // whatever scoping the AppComponent itself applies.
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);

    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    // DoubleCheck memoizes the factory: the first get() builds a LogStatisticsModel from the
    // repository manager, Gson and Application, and every later get() returns that same instance.
    this.logStatisticsModelProvider =
        DoubleCheck.provider(LogStatisticsModel_Factory.create(
            repositoryManagerProvider,
            gsonProvider,
            applicationProvider));

    // The module receives the cached concrete model and exposes it as the contract Model type the
    // presenter asks for.
    this.provideLogStatisticsModelProvider =
        DoubleCheck.provider(LogStatisticsModule_ProvideLogStatisticsModelFactory.create(
            builder.logStatisticsModule,
            logStatisticsModelProvider));

    // The view comes from the module alone, with no other dependencies, and is cached after the
    // first call.
    this.provideLogStatisticsViewProvider =
        DoubleCheck.provider(LogStatisticsModule_ProvideLogStatisticsViewFactory.create(
            builder.logStatisticsModule));

    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    // Providers are passed positionally in the order of the factory's create signature.
    // DoubleCheck means repeated inject calls on one component all receive the same presenter.
    this.logStatisticsPresenterProvider =
        DoubleCheck.provider(LogStatisticsPresenter_Factory.create(
            provideLogStatisticsModelProvider,
            provideLogStatisticsViewProvider,
            rxErrorHandlerProvider,
            appManagerProvider,
            imageLoaderProvider,
            applicationProvider));

    // The injector only stores the presenter provider and resolves it when injectMembers runs, so
    // no presenter or model is built until the first inject.
    this.logStatisticsActivityMembersInjector =
        LogStatisticsActivity_MembersInjector.create(logStatisticsPresenterProvider);
  }

  @Override
  public void inject(LogStatisticsActivity activity) {
    // Calling this for a second activity on the same component reuses the cached presenter, which
    // still holds the view the module supplied the first time.
    logStatisticsActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private LogStatisticsModule logStatisticsModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Checking both inputs here turns a forgotten setter call into an IllegalStateException naming
     * the missing type, instead of a null dereference later inside a provider.
     */
    public LogStatisticsComponent build() {
      if (logStatisticsModule == null) {
        throw new IllegalStateException(LogStatisticsModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerLogStatisticsComponent(this);
    }

    public Builder logStatisticsModule(LogStatisticsModule logStatisticsModule) {
      // A null argument throws NullPointerException immediately; calling the setter again replaces
      // the earlier module.
      this.logStatisticsModule = Preconditions.checkNotNull(logStatisticsModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // Same rules as the module setter: null throws, and a repeat call overwrites the earlier
      // value.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts one AppComponent accessor into a Provider so factories can depend on it like any other
   * binding; the other nested classes follow the same pattern for their own accessor.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // If the AppComponent returns null, this throws a NullPointerException with the given
      // message at the moment of the get() call.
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
      // Each call goes back to the AppComponent, so an image loader swapped there would be seen on
      // the next get().
      return Preconditions.checkNotNull(
          appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
