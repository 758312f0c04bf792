/*
 * Builds and holds the objects that PhoneLoginActivity needs. Builder takes a PhoneLoginModule and
 * an AppComponent, initialize turns them into a chain of providers, and inject fills the
 * activity's presenter from that chain. Six services are read from the AppComponent on every
 * request: repository manager, Gson, Application, RxErrorHandler, ImageLoader and AppManager. The
 * model, the contract model and view, and the presenter are each created once per component
 * instance through DoubleCheck. A WexinModule can be passed to the builder but is only
 * null-checked and never stored or used.
 */
package com.alnolio.pitaya.di.component;

import android.app.Application;

import com.alnolio.pitaya.di.module.PhoneLoginModule;
import com.alnolio.pitaya.di.module.PhoneLoginModule_ProvidePhoneLoginModelFactory;
import com.alnolio.pitaya.di.module.PhoneLoginModule_ProvidePhoneLoginViewFactory;
import com.alnolio.pitaya.di.module.WexinModule;
import com.alnolio.pitaya.mvp.contract.PhoneLoginContract;
import com.alnolio.pitaya.mvp.model.PhoneLoginModel;
import com.alnolio.pitaya.mvp.model.PhoneLoginModel_Factory;
import com.alnolio.pitaya.mvp.presenter.PhoneLoginPresenter;
import com.alnolio.pitaya.mvp.presenter.PhoneLoginPresenter_Factory;
import com.alnolio.pitaya.mvp.ui.activity.PhoneLoginActivity;
import com.alnolio.pitaya.mvp.ui.activity.PhoneLoginActivity_MembersInjector;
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
 * One instance caches a single presenter, so activities injected through the same instance share
 * it; a new activity that needs a fresh presenter needs a new component.
 */
public final class DaggerPhoneLoginComponent implements PhoneLoginComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<PhoneLoginModel> phoneLoginModelProvider;

  private Provider<PhoneLoginContract.Model> providePhoneLoginModelProvider;

  private Provider<PhoneLoginContract.View> providePhoneLoginViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<PhoneLoginPresenter> phoneLoginPresenterProvider;

  private MembersInjector<PhoneLoginActivity> phoneLoginActivityMembersInjector;

  /**
   * Reached only from Builder.build after both required inputs are confirmed non-null; the assert
   * is checked only with JVM assertions on.
   */
  private DaggerPhoneLoginComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each factory captures the provider objects it is given when create runs, so
   * every provider must be assigned before the line that passes it on, or the factory would hold
   * null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);

    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    // The model is built lazily from the repository manager, Gson and Application, and DoubleCheck
    // returns that single instance on every later get.
    this.phoneLoginModelProvider =
        DoubleCheck.provider(PhoneLoginModel_Factory.create(
            repositoryManagerProvider,
            gsonProvider,
            applicationProvider));

    // The module receives the cached PhoneLoginModel and returns it as PhoneLoginContract.Model;
    // this result is cached again, so the module method runs at most once per component.
    this.providePhoneLoginModelProvider =
        DoubleCheck.provider(PhoneLoginModule_ProvidePhoneLoginModelFactory.create(
            builder.phoneLoginModule,
            phoneLoginModelProvider));

    // The view is produced from the module alone and cached once per component.
    this.providePhoneLoginViewProvider =
        DoubleCheck.provider(PhoneLoginModule_ProvidePhoneLoginViewFactory.create(
            builder.phoneLoginModule));

    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    // ImageLoader and AppManager come straight from the AppComponent with no caching here, so each
    // get calls the AppComponent again.
    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    // The presenter takes six providers in the order the factory declares them;
    // applicationProvider is the same object the model factory received. The DoubleCheck wrapper
    // makes it a single instance per component.
    this.phoneLoginPresenterProvider =
        DoubleCheck.provider(PhoneLoginPresenter_Factory.create(
            providePhoneLoginModelProvider,
            providePhoneLoginViewProvider,
            rxErrorHandlerProvider,
            applicationProvider,
            imageLoaderProvider,
            appManagerProvider));

    // The injector reads the presenter provider when injecting, so the presenter is created at the
    // first inject call, not when the component is built.
    this.phoneLoginActivityMembersInjector =
        PhoneLoginActivity_MembersInjector.create(phoneLoginPresenterProvider);
  }

  @Override
  public void inject(PhoneLoginActivity activity) {
    // Fills the activity's injected presenter field; repeated calls on the same component set the
    // same cached presenter.
    phoneLoginActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private PhoneLoginModule phoneLoginModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Fails fast with IllegalStateException if either required input was never set; the module is
     * checked first, so its name appears when both are missing.
     */
    public PhoneLoginComponent build() {
      if (phoneLoginModule == null) {
        throw new IllegalStateException(PhoneLoginModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPhoneLoginComponent(this);
    }

    /**
     * Rejects null immediately with NullPointerException; a second call replaces the stored
     * module.
     */
    public Builder phoneLoginModule(PhoneLoginModule phoneLoginModule) {
      this.phoneLoginModule = Preconditions.checkNotNull(phoneLoginModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component.
     *     This method is a no-op. For more, see https://google.github.io/dagger/unused-modules.
     */
    @Deprecated
    public Builder wexinModule(WexinModule wexinModule) {
      // The module is checked for null and then dropped, so passing one changes nothing in the
      // graph.
      Preconditions.checkNotNull(wexinModule);
      return this;
    }

    /**
     * Same null check; the stored AppComponent backs all six service adapters below.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Wraps AppComponent.repositoryManager as an uncached Provider; a null return throws
   * NullPointerException carrying the message below instead of reaching a factory.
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
   * Same adapter pattern for Gson.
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
   * Same adapter pattern for Application, shared by the model and presenter factories.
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
   * Same adapter pattern for RxErrorHandler.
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
   * Same adapter pattern for ImageLoader.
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
   * Same adapter pattern for AppManager.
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
