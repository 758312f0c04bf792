/*
 * Builds and holds the objects for two screens, LoginActivity and FindPasswordActivity, from four
 * inputs: PitayaLoginModule, WexinModule, SelectCompanyModule and an AppComponent. initialize
 * builds two presenter chains over one shared set of AppComponent-backed providers. One chain is
 * model, contract model and view, then PitayaLoginPresenter; the other is the same sequence for
 * SelectCompanyPresenter. LoginActivity receives both presenters plus an IWXAPI and an
 * RxPermissions; FindPasswordActivity receives only PitayaLoginPresenter. Providers wrapped in
 * DoubleCheck yield one instance per component, so both activities injected through one component
 * share one PitayaLoginPresenter. The IWXAPI provider is not wrapped and is recomputed on every
 * request.
 */
package com.alnolio.pitaya.di.component;

import android.app.Application;

import com.alnolio.pitaya.di.module.PitayaLoginModule;
import com.alnolio.pitaya.di.module.PitayaLoginModule_ProvidePitayaLoginModelFactory;
import com.alnolio.pitaya.di.module.PitayaLoginModule_ProvidePitayaLoginViewFactory;
import com.alnolio.pitaya.di.module.PitayaLoginModule_ProvideRxPermissionsFactory;
import com.alnolio.pitaya.di.module.WexinModule;
import com.alnolio.pitaya.di.module.WexinModule_ProvideWXAPIFactory;
import com.alnolio.pitaya.mvp.contract.PitayaLoginContract;
import com.alnolio.pitaya.mvp.model.PitayaLoginModel;
import com.alnolio.pitaya.mvp.model.PitayaLoginModel_Factory;
import com.alnolio.pitaya.mvp.presenter.PitayaLoginPresenter;
import com.alnolio.pitaya.mvp.presenter.PitayaLoginPresenter_Factory;
import com.alnolio.pitaya.mvp.ui.activity.FindPasswordActivity;
import com.alnolio.pitaya.mvp.ui.activity.FindPasswordActivity_MembersInjector;
import com.alnolio.pitaya.unicorn.di.module.SelectCompanyModule;
import com.alnolio.pitaya.unicorn.di.module.SelectCompanyModule_ProvideSelectCompanyModelFactory;
import com.alnolio.pitaya.unicorn.di.module.SelectCompanyModule_ProvideSelectCompanyViewFactory;
import com.alnolio.pitaya.unicorn.mvp.contract.SelectCompanyContract;
import com.alnolio.pitaya.unicorn.mvp.model.SelectCompanyModel;
import com.alnolio.pitaya.unicorn.mvp.model.SelectCompanyModel_Factory;
import com.alnolio.pitaya.unicorn.mvp.presenter.SelectCompanyPresenter;
import com.alnolio.pitaya.unicorn.mvp.presenter.SelectCompanyPresenter_Factory;
import com.alnolio.pitaya.wxapi.LoginActivity;
import com.alnolio.pitaya.wxapi.LoginActivity_MembersInjector;
import com.google.gson.Gson;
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

/**
 * One instance caches one of each DoubleCheck-wrapped object, so a separate component is needed
 * wherever separate presenters are required.
 */
public final class DaggerPitayaLoginComponent implements PitayaLoginComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<PitayaLoginModel> pitayaLoginModelProvider;

  private Provider<PitayaLoginContract.Model> providePitayaLoginModelProvider;

  private Provider<PitayaLoginContract.View> providePitayaLoginViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<PitayaLoginPresenter> pitayaLoginPresenterProvider;

  private Provider<IWXAPI> provideWXAPIProvider;

  private Provider<SelectCompanyModel> selectCompanyModelProvider;

  private Provider<SelectCompanyContract.Model> provideSelectCompanyModelProvider;

  private Provider<SelectCompanyContract.View> provideSelectCompanyViewProvider;

  private Provider<SelectCompanyPresenter> selectCompanyPresenterProvider;

  private Provider<RxPermissions> provideRxPermissionsProvider;

  private MembersInjector<LoginActivity> loginActivityMembersInjector;

  private MembersInjector<FindPasswordActivity> findPasswordActivityMembersInjector;

  /**
   * Reached only from Builder.build once all four inputs are non-null; the assert runs only with
   * JVM assertions enabled.
   */
  private DaggerPitayaLoginComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each factory captures the provider objects passed to create at that moment, so providers are
   * assigned before anything that depends on them. The AppComponent adapters come first, then each
   * model, module and presenter chain, and the injectors last; reordering could leave a factory
   * holding null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);

    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    // The login model is built lazily from the repository manager, Gson and Application providers
    // and then cached for the component's life.
    this.pitayaLoginModelProvider =
        DoubleCheck.provider(PitayaLoginModel_Factory.create(
            repositoryManagerProvider,
            gsonProvider,
            applicationProvider));

    // The module receives the cached PitayaLoginModel and exposes it as PitayaLoginContract.Model;
    // caching this too keeps the module method to one call per component.
    this.providePitayaLoginModelProvider =
        DoubleCheck.provider(PitayaLoginModule_ProvidePitayaLoginModelFactory.create(
            builder.pitayaLoginModule,
            pitayaLoginModelProvider));

    this.providePitayaLoginViewProvider =
        DoubleCheck.provider(PitayaLoginModule_ProvidePitayaLoginViewFactory.create(
            builder.pitayaLoginModule));

    // The RxErrorHandler, ImageLoader and AppManager adapters are created once here and passed to
    // both presenter factories, but each get still calls through to the AppComponent.
    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    // The login presenter is built from six providers in the factory's parameter order and cached,
    // so LoginActivity and FindPasswordActivity injected by one component receive the same
    // instance.
    this.pitayaLoginPresenterProvider =
        DoubleCheck.provider(PitayaLoginPresenter_Factory.create(
            providePitayaLoginModelProvider,
            providePitayaLoginViewProvider,
            rxErrorHandlerProvider,
            applicationProvider,
            imageLoaderProvider,
            appManagerProvider));

    // Not wrapped in DoubleCheck: every get calls the WexinModule method again, so caching of the
    // IWXAPI depends on that module.
    this.provideWXAPIProvider = WexinModule_ProvideWXAPIFactory.create(builder.wexinModule);

    // A second model built from the same three AppComponent-backed providers as the login model,
    // but cached separately.
    this.selectCompanyModelProvider =
        DoubleCheck.provider(SelectCompanyModel_Factory.create(
            repositoryManagerProvider,
            gsonProvider,
            applicationProvider));

    // Uses the SelectCompanyModule from the builder, so that module's instance decides the
    // contract model and view for the second chain.
    this.provideSelectCompanyModelProvider =
        DoubleCheck.provider(SelectCompanyModule_ProvideSelectCompanyModelFactory.create(
            builder.selectCompanyModule,
            selectCompanyModelProvider));

    this.provideSelectCompanyViewProvider =
        DoubleCheck.provider(SelectCompanyModule_ProvideSelectCompanyViewFactory.create(
            builder.selectCompanyModule));

    // The argument order differs from the login presenter factory's (AppManager before
    // ImageLoader, Application last) and must match this factory's create signature. The result is
    // cached per component.
    this.selectCompanyPresenterProvider =
        DoubleCheck.provider(SelectCompanyPresenter_Factory.create(
            provideSelectCompanyModelProvider,
            provideSelectCompanyViewProvider,
            rxErrorHandlerProvider,
            appManagerProvider,
            imageLoaderProvider,
            applicationProvider));

    // RxPermissions comes from PitayaLoginModule and is cached, so repeated injections through
    // this component reuse one instance.
    this.provideRxPermissionsProvider =
        DoubleCheck.provider(PitayaLoginModule_ProvideRxPermissionsFactory.create(
            builder.pitayaLoginModule));

    // LoginActivity receives four providers; the presenters and RxPermissions are cached, while
    // the IWXAPI provider is called afresh for each injection.
    this.loginActivityMembersInjector =
        LoginActivity_MembersInjector.create(
            pitayaLoginPresenterProvider,
            provideWXAPIProvider,
            selectCompanyPresenterProvider,
            provideRxPermissionsProvider);

    // FindPasswordActivity takes only the login presenter, the same cached provider LoginActivity
    // uses.
    this.findPasswordActivityMembersInjector =
        FindPasswordActivity_MembersInjector.create(pitayaLoginPresenterProvider);
  }

  @Override
  public void inject(LoginActivity activity) {
    // Reading the providers here is what triggers lazy creation of both presenter chains the first
    // time.
    loginActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(FindPasswordActivity activity) {
    // If LoginActivity was already injected through this component, this reuses the presenter it
    // received rather than creating a new one.
    findPasswordActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private PitayaLoginModule pitayaLoginModule;

    private WexinModule wexinModule;

    private SelectCompanyModule selectCompanyModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * All four inputs are required, including WexinModule because the IWXAPI factory uses it; the
     * first missing one in the order checked is the one named in the IllegalStateException.
     */
    public PitayaLoginComponent build() {
      if (pitayaLoginModule == null) {
        throw new IllegalStateException(PitayaLoginModule.class.getCanonicalName() + " must be set");
      }
      if (wexinModule == null) {
        throw new IllegalStateException(WexinModule.class.getCanonicalName() + " must be set");
      }
      if (selectCompanyModule == null) {
        throw new IllegalStateException(SelectCompanyModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPitayaLoginComponent(this);
    }

    /**
     * A null argument throws NullPointerException here; a later call replaces the earlier module.
     */
    public Builder pitayaLoginModule(PitayaLoginModule pitayaLoginModule) {
      this.pitayaLoginModule = Preconditions.checkNotNull(pitayaLoginModule);
      return this;
    }

    /**
     * Unlike a builder where this module goes unused, the value is stored and later passed to the
     * IWXAPI factory.
     */
    public Builder wexinModule(WexinModule wexinModule) {
      this.wexinModule = Preconditions.checkNotNull(wexinModule);
      return this;
    }

    /**
     * Stored for the SelectCompany model and view factories.
     */
    public Builder selectCompanyModule(SelectCompanyModule selectCompanyModule) {
      this.selectCompanyModule = Preconditions.checkNotNull(selectCompanyModule);
      return this;
    }

    /**
     * Stored for all six AppComponent adapters.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Turns AppComponent.repositoryManager into an uncached Provider that refuses null with
   * NullPointerException; both model factories use it.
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
   * Same adapter for Gson, shared by both models.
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
   * Same adapter for Application, used by both models and both presenters.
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
   * Same adapter for RxErrorHandler, shared by both presenters.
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
   * Same adapter for ImageLoader.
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
   * Same adapter for AppManager.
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
