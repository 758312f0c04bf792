/*
 * Wires the clerk setting-remark screen. A Builder collects a ClerkSettingRemarkModule and the
 * app-wide AppComponent, and build() checks that both are present. initialize() then chains
 * providers from the AppComponent services through the model and view to the presenter.
 * inject(activity) runs the activity's members injector, which pulls the presenter and so creates
 * the model, view and services on first use. The model, contract model, view and presenter are
 * wrapped in DoubleCheck, so one component hands out one of each, while the AppComponent adapters
 * ask AppComponent again on every get().
 */
package com.alnolio.pitaya.clerk.di.component;

import android.app.Application;

import com.alnolio.pitaya.clerk.di.module.ClerkSettingRemarkModule;
import com.alnolio.pitaya.clerk.di.module.ClerkSettingRemarkModule_ProvideClerkSettingRemarkModelFactory;
import com.alnolio.pitaya.clerk.di.module.ClerkSettingRemarkModule_ProvideClerkSettingRemarkViewFactory;
import com.alnolio.pitaya.clerk.mvp.contract.ClerkSettingRemarkContract;
import com.alnolio.pitaya.clerk.mvp.model.ClerkSettingRemarkModel;
import com.alnolio.pitaya.clerk.mvp.model.ClerkSettingRemarkModel_Factory;
import com.alnolio.pitaya.clerk.mvp.presenter.ClerkSettingRemarkPresenter;
import com.alnolio.pitaya.clerk.mvp.presenter.ClerkSettingRemarkPresenter_Factory;
import com.alnolio.pitaya.clerk.mvp.ui.activity.ClerkSettingRemarkActivity;
import com.alnolio.pitaya.clerk.mvp.ui.activity.ClerkSettingRemarkActivity_MembersInjector;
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

public final class DaggerClerkSettingRemarkComponent implements ClerkSettingRemarkComponent {
  /**
   * Adapter over AppComponent.repositoryManager(), fed with gsonProvider and applicationProvider
   * into the concrete model factory.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Concrete model, cached per component; the contract-typed provider below routes it through the
   * module so callers see only ClerkSettingRemarkContract.Model.
   */
  private Provider<ClerkSettingRemarkModel> clerkSettingRemarkModelProvider;

  private Provider<ClerkSettingRemarkContract.Model> provideClerkSettingRemarkModelProvider;

  /**
   * The view comes from the module with no other inputs and is cached per component.
   */
  private Provider<ClerkSettingRemarkContract.View> provideClerkSettingRemarkViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Cached presenter; it is the only provider the activity injector is given, so every other
   * provider is reached through it.
   */
  private Provider<ClerkSettingRemarkPresenter> clerkSettingRemarkPresenterProvider;

  private MembersInjector<ClerkSettingRemarkActivity> clerkSettingRemarkActivityMembersInjector;

  /**
   * Private so that instances come only from Builder.build(), which has already checked both
   * inputs; the assert takes effect only when JVM assertions are enabled.
   */
  private DaggerClerkSettingRemarkComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assigns providers in dependency order. Each factory captures the current value of the provider
   * fields passed to it, so an input provider must be assigned on an earlier line; otherwise the
   * factory would hold null and fail with NullPointerException on its first get(). No object is
   * built here, because creation waits for the first get().
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);

    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    // DoubleCheck caches the first result, so repeated get() calls on this component return the
    // same ClerkSettingRemarkModel; a component built from another Builder makes its own.
    this.clerkSettingRemarkModelProvider =
        DoubleCheck.provider(ClerkSettingRemarkModel_Factory.create(
            repositoryManagerProvider,
            gsonProvider,
            applicationProvider));

    // The module's provide method receives the cached concrete model and returns it as the
    // contract type; that result is cached as well.
    this.provideClerkSettingRemarkModelProvider =
        DoubleCheck.provider(ClerkSettingRemarkModule_ProvideClerkSettingRemarkModelFactory.create(
            builder.clerkSettingRemarkModule,
            clerkSettingRemarkModelProvider));

    this.provideClerkSettingRemarkViewProvider =
        DoubleCheck.provider(ClerkSettingRemarkModule_ProvideClerkSettingRemarkViewFactory.create(
            builder.clerkSettingRemarkModule));

    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    // Arguments follow the order of the presenter factory's create signature: contract model,
    // view, error handler, application, image loader, app manager.
    this.clerkSettingRemarkPresenterProvider =
        DoubleCheck.provider(ClerkSettingRemarkPresenter_Factory.create(
            provideClerkSettingRemarkModelProvider,
            provideClerkSettingRemarkViewProvider,
            rxErrorHandlerProvider,
            applicationProvider,
            imageLoaderProvider,
            appManagerProvider));

    this.clerkSettingRemarkActivityMembersInjector =
        ClerkSettingRemarkActivity_MembersInjector.create(clerkSettingRemarkPresenterProvider);
  }

  /**
   * The first call on this component builds the whole presenter chain; later calls reuse the
   * cached presenter, so activities injected by the same component share it.
   */
  @Override
  public void inject(ClerkSettingRemarkActivity activity) {
    clerkSettingRemarkActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Setters reject null at once with NullPointerException, while an input that was never set is
   * reported only when build() runs.
   */
  public static final class Builder {
    private ClerkSettingRemarkModule clerkSettingRemarkModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Checks the module before AppComponent and throws IllegalStateException for the first one
     * missing; for example, setting only appComponent produces the ClerkSettingRemarkModule
     * message.
     */
    public ClerkSettingRemarkComponent build() {
      if (clerkSettingRemarkModule == null) {
        throw new IllegalStateException(ClerkSettingRemarkModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerClerkSettingRemarkComponent(this);
    }

    public Builder clerkSettingRemarkModule(ClerkSettingRemarkModule clerkSettingRemarkModule) {
      this.clerkSettingRemarkModule = Preconditions.checkNotNull(clerkSettingRemarkModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Bridges AppComponent.repositoryManager() to a Provider without caching, so each get() calls
   * AppComponent again and any reuse depends on AppComponent.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * A null result throws NullPointerException with the message below instead of letting null
     * reach the model factory.
     */
    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same uncached bridge for gson(), with the same null check on each get().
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
   * Bridge for application(); this one provider feeds both the model factory and the presenter
   * factory.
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
   * Bridge for rxErrorHandler(), read only by the presenter factory.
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
   * Bridge for imageLoader(), read only by the presenter factory.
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
   * Bridge for appManager(), the last presenter input.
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
