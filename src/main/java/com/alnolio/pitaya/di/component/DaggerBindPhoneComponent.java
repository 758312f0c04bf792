/*
 * Wires BindPhoneActivity with two presenters from two separate MVP stacks, one for phone binding
 * and one for settings. Providers for the repository manager, Application, error handler, image
 * loader and app manager come from the AppComponent and are shared by both stacks. The bind-phone
 * model also takes a Gson, while the setting model takes only the repository manager. Each
 * presenter combines its own model and view with the four shared AppComponent services. Three
 * inputs must be set on the builder before build(): BindPhoneModule, SettingModule and the
 * AppComponent.
 */
package com.alnolio.pitaya.di.component;

import android.app.Application;

import com.alnolio.pitaya.di.module.BindPhoneModule;
import com.alnolio.pitaya.di.module.BindPhoneModule_ProvideBindPhoneModelFactory;
import com.alnolio.pitaya.di.module.BindPhoneModule_ProvideBindPhoneViewFactory;
import com.alnolio.pitaya.di.module.SettingModule;
import com.alnolio.pitaya.di.module.SettingModule_ProvideSettingModelFactory;
import com.alnolio.pitaya.di.module.SettingModule_ProvideSettingViewFactory;
import com.alnolio.pitaya.mvp.contract.BindPhoneContract;
import com.alnolio.pitaya.mvp.contract.SettingContract;
import com.alnolio.pitaya.mvp.model.BindPhoneModel;
import com.alnolio.pitaya.mvp.model.BindPhoneModel_Factory;
import com.alnolio.pitaya.mvp.model.SettingModel;
import com.alnolio.pitaya.mvp.model.SettingModel_Factory;
import com.alnolio.pitaya.mvp.presenter.BindPhonePresenter;
import com.alnolio.pitaya.mvp.presenter.BindPhonePresenter_Factory;
import com.alnolio.pitaya.mvp.presenter.SettingPresenter;
import com.alnolio.pitaya.mvp.presenter.SettingPresenter_Factory;
import com.alnolio.pitaya.mvp.ui.activity.BindPhoneActivity;
import com.alnolio.pitaya.mvp.ui.activity.BindPhoneActivity_MembersInjector;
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

public final class DaggerBindPhoneComponent implements BindPhoneComponent {
  /**
   * Shared by both model factories, and it forwards to the AppComponent on every get() without
   * caching.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  /**
   * Used only by the bind-phone model.
   */
  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<BindPhoneModel> bindPhoneModelProvider;

  private Provider<BindPhoneContract.Model> provideBindPhoneModelProvider;

  private Provider<BindPhoneContract.View> provideBindPhoneViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * The only presenter provider left unwrapped by DoubleCheck; see its assignment in initialize.
   */
  private Provider<BindPhonePresenter> bindPhonePresenterProvider;

  private Provider<SettingModel> settingModelProvider;

  private Provider<SettingContract.Model> provideSettingModelProvider;

  private Provider<SettingContract.View> provideSettingViewProvider;

  private Provider<SettingPresenter> settingPresenterProvider;

  private MembersInjector<BindPhoneActivity> bindPhoneActivityMembersInjector;

  /**
   * Only build() calls this, after checking all three inputs; the assert is evaluated only with
   * assertions enabled.
   */
  private DaggerBindPhoneComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order follows dependencies: the repository manager, Gson and Application providers
   * precede the bind-phone model, and the image loader and app manager precede both presenters.
   * Each factory captures the field value at creation time, so reordering would hand it null.
   * Models and views of both stacks are cached per component through DoubleCheck.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    // Each of these AppComponent adapters is uncached here and checks for null on every get().
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);

    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    this.bindPhoneModelProvider =
        DoubleCheck.provider(BindPhoneModel_Factory.create(
            repositoryManagerProvider,
            gsonProvider,
            applicationProvider));

    this.provideBindPhoneModelProvider =
        DoubleCheck.provider(BindPhoneModule_ProvideBindPhoneModelFactory.create(
            builder.bindPhoneModule,
            bindPhoneModelProvider));

    this.provideBindPhoneViewProvider =
        DoubleCheck.provider(BindPhoneModule_ProvideBindPhoneViewFactory.create(
            builder.bindPhoneModule));

    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    // Unlike the setting presenter, this has no DoubleCheck wrapper, so the component keeps no
    // cached bind-phone presenter and each get() goes to the factory. Its model and view providers
    // are cached, so whatever presenters the factory returns are built from one model and one view
    // per component.
    this.bindPhonePresenterProvider =
        BindPhonePresenter_Factory.create(
            provideBindPhoneModelProvider,
            provideBindPhoneViewProvider,
            rxErrorHandlerProvider,
            applicationProvider,
            imageLoaderProvider,
            appManagerProvider);

    // The setting stack repeats the bind-phone pattern but its model depends only on the
    // repository manager.
    this.settingModelProvider =
        DoubleCheck.provider(SettingModel_Factory.create(repositoryManagerProvider));

    this.provideSettingModelProvider =
        DoubleCheck.provider(SettingModule_ProvideSettingModelFactory.create(
            builder.settingModule,
            settingModelProvider));

    this.provideSettingViewProvider =
        DoubleCheck.provider(SettingModule_ProvideSettingViewFactory.create(builder.settingModule));

    // Cached, so within one component every injection receives the same setting presenter; it
    // shares the AppComponent-backed providers with the bind-phone presenter.
    this.settingPresenterProvider =
        DoubleCheck.provider(SettingPresenter_Factory.create(
            provideSettingModelProvider,
            provideSettingViewProvider,
            rxErrorHandlerProvider,
            applicationProvider,
            imageLoaderProvider,
            appManagerProvider));

    // The argument order here is bind-phone presenter, then setting presenter.
    this.bindPhoneActivityMembersInjector =
        BindPhoneActivity_MembersInjector.create(
            bindPhonePresenterProvider,
            settingPresenterProvider);
  }

  @Override
  public void inject(BindPhoneActivity activity) {
    // Repeated calls on one component reuse the cached setting presenter, while bind-phone
    // presenter requests go to the uncached provider.
    bindPhoneActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private BindPhoneModule bindPhoneModule;

    private SettingModule settingModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Checks BindPhoneModule, then SettingModule, then the AppComponent, and reports only the
     * first missing one. Each call produces an independent component with fresh caches.
     */
    public BindPhoneComponent build() {
      if (bindPhoneModule == null) {
        throw new IllegalStateException(BindPhoneModule.class.getCanonicalName() + " must be set");
      }
      if (settingModule == null) {
        throw new IllegalStateException(SettingModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerBindPhoneComponent(this);
    }

    public Builder bindPhoneModule(BindPhoneModule bindPhoneModule) {
      // Null throws NullPointerException immediately; a later call overwrites the earlier module.
      this.bindPhoneModule = Preconditions.checkNotNull(bindPhoneModule);
      return this;
    }

    public Builder settingModule(SettingModule settingModule) {
      // Required even though only the setting stack uses it, because build() rejects a missing
      // SettingModule.
      this.settingModule = Preconditions.checkNotNull(settingModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Wraps one AppComponent accessor as a Provider; each get() calls through, and a null answer
   * becomes a NullPointerException with the message below.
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
   * Same pattern for Gson, which only the bind-phone model consumes.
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
   * Same pattern for the Application, which feeds the bind-phone model and both presenters.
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
   * Same pattern for the error handler, which both presenters consume.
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
   * Same pattern for the image loader, passed to both presenters.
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
   * Same pattern for the app manager, also passed to both presenters.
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
