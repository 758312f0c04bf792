/*
 * Builds the object graph for LivePlayActivity from a Builder that must hold a LivePlayModule, a
 * WexinModule and an AppComponent. build() checks all three and passes them to the private
 * constructor, where initialize() chains Provider objects together: app-wide objects come from the
 * AppComponent through small adapter classes, and the model, view, presenter and RxPermissions are
 * each memoised once per component instance. The presenter factory draws on seven of these
 * providers, and a members injector finally copies the presenter and RxPermissions into the
 * activity. Build the component first, then call inject().
 */
package com.alnolio.pitaya.unicorn.di.component;

import android.app.Application;

import com.alnolio.pitaya.di.module.WexinModule;
import com.alnolio.pitaya.di.module.WexinModule_ProvideWXAPIFactory;
import com.alnolio.pitaya.unicorn.di.module.LivePlayModule;
import com.alnolio.pitaya.unicorn.di.module.LivePlayModule_ProvideRecordPlayModelFactory;
import com.alnolio.pitaya.unicorn.di.module.LivePlayModule_ProvideRecordPlayViewFactory;
import com.alnolio.pitaya.unicorn.di.module.LivePlayModule_ProvideRxPermissionsFactory;
import com.alnolio.pitaya.unicorn.mvp.contract.LivePlayContract;
import com.alnolio.pitaya.unicorn.mvp.model.LivePlayModel;
import com.alnolio.pitaya.unicorn.mvp.model.LivePlayModel_Factory;
import com.alnolio.pitaya.unicorn.mvp.presenter.LivePlayPresenter;
import com.alnolio.pitaya.unicorn.mvp.presenter.LivePlayPresenter_Factory;
import com.alnolio.pitaya.unicorn.mvp.ui.activity.LivePlayActivity;
import com.alnolio.pitaya.unicorn.mvp.ui.activity.LivePlayActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerLivePlayComponent implements LivePlayComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  /**
   * Memoised by DoubleCheck, so everything in this component shares one LivePlayModel, created on
   * the first get().
   */
  private Provider<LivePlayModel> livePlayModelProvider;

  /**
   * Turns the cached LivePlayModel into the contract's Model through the module's provide method,
   * and caches that result as well.
   */
  private Provider<LivePlayContract.Model> provideRecordPlayModelProvider;

  /**
   * The view comes only from the LivePlayModule; caching it means the presenter and any later
   * get() see the same view.
   */
  private Provider<LivePlayContract.View> provideRecordPlayViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<Application> applicationProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  /**
   * Not wrapped in DoubleCheck, so each get() calls the WexinModule's provide method again instead
   * of reusing an earlier IWXAPI.
   */
  private Provider<IWXAPI> provideWXAPIProvider;

  private Provider<LivePlayPresenter> livePlayPresenterProvider;

  private Provider<RxPermissions> provideRxPermissionsProvider;

  /**
   * Holds the presenter and RxPermissions providers and writes their values into a
   * LivePlayActivity's fields when injectMembers runs.
   */
  private MembersInjector<LivePlayActivity> livePlayActivityMembersInjector;

  /**
   * Private so that build() is the only caller, which means the three inputs were already checked
   * non-null before initialize() reads them; the assert fires only when JVM assertions are
   * enabled.
   */
  private DaggerLivePlayComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assigns providers in dependency order: each factory's create call captures the provider
   * references it is given, so a provider must be assigned before it is passed on, or the factory
   * would hold null and fail on its first get().
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    // Example: the first get() runs the factory, which reads the repository manager once; a second
    // get() returns that same model without calling the AppComponent again.
    this.livePlayModelProvider =
        DoubleCheck.provider(LivePlayModel_Factory.create(repositoryManagerProvider));

    this.provideRecordPlayModelProvider =
        DoubleCheck.provider(LivePlayModule_ProvideRecordPlayModelFactory.create(
            builder.livePlayModule,
            livePlayModelProvider));

    this.provideRecordPlayViewProvider =
        DoubleCheck.provider(LivePlayModule_ProvideRecordPlayViewFactory.create(
            builder.livePlayModule));

    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    this.provideWXAPIProvider = WexinModule_ProvideWXAPIFactory.create(builder.wexinModule);

    // The argument order must match the parameter order of LivePlayPresenter_Factory.create; the
    // result is cached, so the seven providers are read only on the first get().
    this.livePlayPresenterProvider =
        DoubleCheck.provider(LivePlayPresenter_Factory.create(
            provideRecordPlayModelProvider,
            provideRecordPlayViewProvider,
            rxErrorHandlerProvider,
            appManagerProvider,
            applicationProvider,
            imageLoaderProvider,
            provideWXAPIProvider));

    // Cached per component, so repeated injections through this component receive the same
    // RxPermissions instance.
    this.provideRxPermissionsProvider =
        DoubleCheck.provider(LivePlayModule_ProvideRxPermissionsFactory.create(
            builder.livePlayModule));

    // Assigned last because it needs both the presenter and the RxPermissions providers to be
    // assigned already.
    this.livePlayActivityMembersInjector =
        LivePlayActivity_MembersInjector.create(
            livePlayPresenterProvider,
            provideRxPermissionsProvider);
  }

  /**
   * Example: injecting two activities through the same component gives both the same presenter,
   * because livePlayPresenterProvider returns its first result again; a new presenter needs a new
   * component.
   */
  @Override
  public void inject(LivePlayActivity activity) {
    livePlayActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private LivePlayModule livePlayModule;

    private WexinModule wexinModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Checks the inputs in a fixed order and throws IllegalStateException naming the first one
     * missing; for instance, a builder given only an AppComponent fails on LivePlayModule.
     */
    public LivePlayComponent build() {
      if (livePlayModule == null) {
        throw new IllegalStateException(LivePlayModule.class.getCanonicalName() + " must be set");
      }
      if (wexinModule == null) {
        throw new IllegalStateException(WexinModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerLivePlayComponent(this);
    }

    /**
     * checkNotNull throws NullPointerException on null, so a null module fails here rather than in
     * build(); calling the setter twice keeps the last value.
     */
    public Builder livePlayModule(LivePlayModule livePlayModule) {
      this.livePlayModule = Preconditions.checkNotNull(livePlayModule);
      return this;
    }

    public Builder wexinModule(WexinModule wexinModule) {
      this.wexinModule = Preconditions.checkNotNull(wexinModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts the AppComponent's repositoryManager() to a Provider without caching, so each get()
   * asks the AppComponent again; the four adapter classes below share this shape for their own
   * method.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null from the AppComponent becomes a NullPointerException with this message at get()
      // time, not at build() time.
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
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
