/*
 * Wires up the object graph for the create-micro-course screens. Builder collects a
 * CreateMicroCourseScondModule, an UpdateAvatorModule and the app-wide AppComponent, and build()
 * refuses to continue until all three are set. The constructor's initialize() then chains Provider
 * objects so that each one pulls its inputs from the providers before it. Nothing is constructed
 * at that point: instances appear only when an inject method asks a MembersInjector to fill an
 * activity's fields, and that request cascades through presenters, models and the AppComponent
 * adapters. Providers wrapped in DoubleCheck.provider return one cached instance per component, so
 * both inject methods share the same presenters, models and RxPermissions within one component.
 */
package com.alnolio.pitaya.unicorn.di.component;

import android.app.Application;

import com.alnolio.pitaya.unicorn.di.module.CreateMicroCourseScondModule;
import com.alnolio.pitaya.unicorn.di.module.CreateMicroCourseScondModule_ProvideCreateMicroCourseScondModelFactory;
import com.alnolio.pitaya.unicorn.di.module.CreateMicroCourseScondModule_ProvideCreateMicroCourseScondViewFactory;
import com.alnolio.pitaya.unicorn.di.module.CreateMicroCourseScondModule_ProvideRxPermissionsFactory;
import com.alnolio.pitaya.unicorn.di.module.UpdateAvatorModule;
import com.alnolio.pitaya.unicorn.di.module.UpdateAvatorModule_ProvideUpdateAvatorModelFactory;
import com.alnolio.pitaya.unicorn.di.module.UpdateAvatorModule_ProvideUpdateAvatorViewFactory;
import com.alnolio.pitaya.unicorn.mvp.contract.CreateMicroCourseScondContract;
import com.alnolio.pitaya.unicorn.mvp.contract.UpdateAvatorContract;
import com.alnolio.pitaya.unicorn.mvp.model.CreateMicroCourseScondModel;
import com.alnolio.pitaya.unicorn.mvp.model.CreateMicroCourseScondModel_Factory;
import com.alnolio.pitaya.unicorn.mvp.model.UpdateAvatorModel;
import com.alnolio.pitaya.unicorn.mvp.model.UpdateAvatorModel_Factory;
import com.alnolio.pitaya.unicorn.mvp.presenter.CreateMicroCourseScondPresenter;
import com.alnolio.pitaya.unicorn.mvp.presenter.CreateMicroCourseScondPresenter_Factory;
import com.alnolio.pitaya.unicorn.mvp.presenter.UpdateAvatorPresenter;
import com.alnolio.pitaya.unicorn.mvp.presenter.UpdateAvatorPresenter_Factory;
import com.alnolio.pitaya.unicorn.mvp.ui.activity.CreateMicroCourseScondActivity;
import com.alnolio.pitaya.unicorn.mvp.ui.activity.CreateMicroCourseScondActivity_MembersInjector;
import com.alnolio.pitaya.unicorn.mvp.ui.activity.CreateMicroVideoActivity;
import com.alnolio.pitaya.unicorn.mvp.ui.activity.CreateMicroVideoActivity_MembersInjector;
import com.alnolio.pitaya.unicorn.mvp.ui.adapter.MicroContentAdapter;
import com.alnolio.pitaya.unicorn.mvp.ui.adapter.MicroContentAdapter_Factory;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerCreateMicroCourseScondComponent implements CreateMicroCourseScondComponent {
  /**
   * Feeds both CreateMicroCourseScondModel and UpdateAvatorModel. Like gson and application below,
   * this component does not cache it, so each get() goes back to AppComponent.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<CreateMicroCourseScondModel> createMicroCourseScondModelProvider;

  /**
   * Built by the module from createMicroCourseScondModelProvider, so the presenter depends on the
   * contract Model type rather than on the concrete model class.
   */
  private Provider<CreateMicroCourseScondContract.Model> provideCreateMicroCourseScondModelProvider;

  private Provider<CreateMicroCourseScondContract.View> provideCreateMicroCourseScondViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<CreateMicroCourseScondPresenter> createMicroCourseScondPresenterProvider;

  private Provider<UpdateAvatorModel> updateAvatorModelProvider;

  private Provider<UpdateAvatorContract.Model> provideUpdateAvatorModelProvider;

  private Provider<UpdateAvatorContract.View> provideUpdateAvatorViewProvider;

  private Provider<UpdateAvatorPresenter> updateAvatorPresenterProvider;

  /**
   * Not wrapped in DoubleCheck, so unlike the presenters this component keeps no cached adapter;
   * each get() returns whatever the factory produces.
   */
  private Provider<MicroContentAdapter> microContentAdapterProvider;

  private Provider<RxPermissions> provideRxPermissionsProvider;

  /**
   * Both activity injectors are created from the same four providers, so activities injected by
   * one component receive the same cached presenters and RxPermissions.
   */
  private MembersInjector<CreateMicroCourseScondActivity> createMicroCourseScondActivityMembersInjector;

  private MembersInjector<CreateMicroVideoActivity> createMicroVideoActivityMembersInjector;

  /**
   * Only reachable through Builder.build(), which has already checked that both modules and
   * AppComponent are set, so initialize() reads the builder fields without null checks.
   */
  private DaggerCreateMicroCourseScondComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here. Each field is read by value at the moment it is passed to a factory, so a
   * provider must be assigned before any line that uses it. For example, moving the presenter
   * provider above provideCreateMicroCourseScondViewProvider would hand the factory null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);

    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    // DoubleCheck.provider makes the first get() construct the model and every later get() return
    // that same object. The model is therefore created lazily at first injection, not during
    // initialize().
    this.createMicroCourseScondModelProvider =
        DoubleCheck.provider(CreateMicroCourseScondModel_Factory.create(
            repositoryManagerProvider,
            gsonProvider,
            applicationProvider));

    this.provideCreateMicroCourseScondModelProvider =
        DoubleCheck.provider(CreateMicroCourseScondModule_ProvideCreateMicroCourseScondModelFactory.create(
            builder.createMicroCourseScondModule,
            createMicroCourseScondModelProvider));

    // Takes no other provider; the view comes only from the module instance given to the builder.
    this.provideCreateMicroCourseScondViewProvider =
        DoubleCheck.provider(CreateMicroCourseScondModule_ProvideCreateMicroCourseScondViewFactory.create(
            builder.createMicroCourseScondModule));

    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    // A get() on this provider, made during injection, first resolves the contract model, the view
    // and four AppComponent objects, then builds the presenter once and caches it.
    this.createMicroCourseScondPresenterProvider =
        DoubleCheck.provider(CreateMicroCourseScondPresenter_Factory.create(
            provideCreateMicroCourseScondModelProvider,
            provideCreateMicroCourseScondViewProvider,
            rxErrorHandlerProvider,
            applicationProvider,
            imageLoaderProvider,
            appManagerProvider));

    // Same three app-level inputs as the create-micro-course model, but wired through
    // UpdateAvatorModule's providers instead.
    this.updateAvatorModelProvider =
        DoubleCheck.provider(UpdateAvatorModel_Factory.create(
            repositoryManagerProvider,
            gsonProvider,
            applicationProvider));

    this.provideUpdateAvatorModelProvider =
        DoubleCheck.provider(UpdateAvatorModule_ProvideUpdateAvatorModelFactory.create(
            builder.updateAvatorModule,
            updateAvatorModelProvider));

    this.provideUpdateAvatorViewProvider =
        DoubleCheck.provider(UpdateAvatorModule_ProvideUpdateAvatorViewFactory.create(
            builder.updateAvatorModule));

    // Takes five inputs, in the order the factory's create() declares them. That order differs
    // from the create-micro-course presenter, so each argument list must follow its own factory.
    this.updateAvatorPresenterProvider =
        DoubleCheck.provider(UpdateAvatorPresenter_Factory.create(
            provideUpdateAvatorModelProvider,
            provideUpdateAvatorViewProvider,
            rxErrorHandlerProvider,
            appManagerProvider,
            applicationProvider));

    this.microContentAdapterProvider = MicroContentAdapter_Factory.create();

    // RxPermissions also comes from CreateMicroCourseScondModule and is cached, so one instance
    // serves both activity types injected by this component.
    this.provideRxPermissionsProvider =
        DoubleCheck.provider(CreateMicroCourseScondModule_ProvideRxPermissionsFactory.create(
            builder.createMicroCourseScondModule));

    // Argument order must match the injector's create() parameters. The same four providers are
    // reused for the video activity injector below.
    this.createMicroCourseScondActivityMembersInjector =
        CreateMicroCourseScondActivity_MembersInjector.create(
            createMicroCourseScondPresenterProvider,
            updateAvatorPresenterProvider,
            microContentAdapterProvider,
            provideRxPermissionsProvider);

    this.createMicroVideoActivityMembersInjector =
        CreateMicroVideoActivity_MembersInjector.create(
            createMicroCourseScondPresenterProvider,
            updateAvatorPresenterProvider,
            microContentAdapterProvider,
            provideRxPermissionsProvider);
  }

  @Override
  public void inject(CreateMicroCourseScondActivity activity) {
    // Fills the activity's injected fields. The first call on a component triggers creation of the
    // cached objects, and later calls reuse them.
    createMicroCourseScondActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(CreateMicroVideoActivity activity) {
    createMicroVideoActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Holds the three required inputs. Each setter rejects null at once by throwing
   * NullPointerException, and calling a setter twice keeps the last value.
   */
  public static final class Builder {
    private CreateMicroCourseScondModule createMicroCourseScondModule;

    private UpdateAvatorModule updateAvatorModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Checks the inputs in declaration order and throws IllegalStateException naming the first
     * missing one. For example, with only appComponent set, the message names
     * CreateMicroCourseScondModule.
     */
    public CreateMicroCourseScondComponent build() {
      if (createMicroCourseScondModule == null) {
        throw new IllegalStateException(CreateMicroCourseScondModule.class.getCanonicalName() + " must be set");
      }
      if (updateAvatorModule == null) {
        throw new IllegalStateException(UpdateAvatorModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCreateMicroCourseScondComponent(this);
    }

    public Builder createMicroCourseScondModule(CreateMicroCourseScondModule createMicroCourseScondModule) {
      this.createMicroCourseScondModule = Preconditions.checkNotNull(createMicroCourseScondModule);
      return this;
    }

    public Builder updateAvatorModule(UpdateAvatorModule updateAvatorModule) {
      this.updateAvatorModule = Preconditions.checkNotNull(updateAvatorModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Bridges AppComponent.repositoryManager() into a Provider without caching, so every get() calls
   * the component again; a null result throws NullPointerException with the given message. The
   * five adapter classes below follow the same pattern for their own AppComponent method.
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
   * Application is the one AppComponent object passed to all four of the models and presenters in
   * this component.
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
