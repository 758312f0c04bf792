/*
 * Builds the object graph for the change-mobile screen. A Builder collects a ChangeMobileModule
 * and an AppComponent, and build() refuses to continue unless both are set. The private
 * constructor then runs initialize() once, chaining providers so that app-wide services feed the
 * model, and model, view and services feed the presenter. App-wide values are read from the
 * AppComponent through small adapter providers. The model, view and presenter providers are
 * wrapped in DoubleCheck, so each object is created at most once per component instance. inject()
 * gives an activity to a members injector that pulls the cached presenter.
 */
package com.alnolio.pitaya.di.component;

import android.app.Application;

import com.alnolio.pitaya.di.module.ChangeMobileModule;
import com.alnolio.pitaya.di.module.ChangeMobileModule_ProvideChangeMobileModelFactory;
import com.alnolio.pitaya.di.module.ChangeMobileModule_ProvideChangeMobileViewFactory;
import com.alnolio.pitaya.mvp.contract.ChangeMobileContract;
import com.alnolio.pitaya.mvp.model.ChangeMobileModel;
import com.alnolio.pitaya.mvp.model.ChangeMobileModel_Factory;
import com.alnolio.pitaya.mvp.presenter.ChangeMobilePresenter;
import com.alnolio.pitaya.mvp.presenter.ChangeMobilePresenter_Factory;
import com.alnolio.pitaya.mvp.ui.activity.ChangeMobileActivity;
import com.alnolio.pitaya.mvp.ui.activity.ChangeMobileActivity_MembersInjector;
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

public final class DaggerChangeMobileComponent implements ChangeMobileComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Concrete model, built from the repository manager, Gson and Application providers. The next
   * field passes it through the module to get the contract-typed model that the presenter
   * consumes.
   */
  private Provider<ChangeMobileModel> changeMobileModelProvider;

  private Provider<ChangeMobileContract.Model> provideChangeMobileModelProvider;

  private Provider<ChangeMobileContract.View> provideChangeMobileViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Cached presenter. Because of DoubleCheck, every inject() on the same component instance
   * receives the same presenter object.
   */
  private Provider<ChangeMobilePresenter> changeMobilePresenterProvider;

  private MembersInjector<ChangeMobileActivity> changeMobileActivityMembersInjector;

  /**
   * Only Builder.build() reaches this, after it has checked both inputs, so the builder's fields
   * are non-null here. The assert is evaluated only when the JVM runs with assertions enabled.
   */
  private DaggerChangeMobileComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Steps run in dependency order, because each field is read as an argument by a later step.
   * Moving a step below its consumer would hand a still-null provider to that factory.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);

    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    // DoubleCheck stores the first get() result and returns it afterwards. The model is therefore
    // constructed lazily, on first demand, and at most once per component.
    this.changeMobileModelProvider =
        DoubleCheck.provider(ChangeMobileModel_Factory.create(
            repositoryManagerProvider,
            gsonProvider,
            applicationProvider));

    // The module turns the concrete model into ChangeMobileContract.Model. This wrapper is cached
    // too, so the module method runs at most once.
    this.provideChangeMobileModelProvider =
        DoubleCheck.provider(ChangeMobileModule_ProvideChangeMobileModelFactory.create(
            builder.changeMobileModule,
            changeMobileModelProvider));

    // The view comes only from the module instance given to the builder. No AppComponent value
    // takes part.
    this.provideChangeMobileViewProvider =
        DoubleCheck.provider(ChangeMobileModule_ProvideChangeMobileViewFactory.create(
            builder.changeMobileModule));

    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    // The presenter factory receives six providers but resolves none of them yet. Model, view and
    // services are created when the presenter is first requested, which happens during the first
    // inject().
    this.changeMobilePresenterProvider =
        DoubleCheck.provider(ChangeMobilePresenter_Factory.create(
            provideChangeMobileModelProvider,
            provideChangeMobileViewProvider,
            rxErrorHandlerProvider,
            applicationProvider,
            imageLoaderProvider,
            appManagerProvider));

    this.changeMobileActivityMembersInjector =
        ChangeMobileActivity_MembersInjector.create(changeMobilePresenterProvider);
  }

  @Override
  public void inject(ChangeMobileActivity activity) {
    changeMobileActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private ChangeMobileModule changeMobileModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * A missing module or AppComponent throws IllegalStateException naming that type's canonical
     * class name, and no component is created.
     */
    public ChangeMobileComponent build() {
      if (changeMobileModule == null) {
        throw new IllegalStateException(ChangeMobileModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerChangeMobileComponent(this);
    }

    /**
     * A null argument fails at once with a NullPointerException from checkNotNull, so build() only
     * has to catch setters that were never called. Calling a setter twice keeps the last value.
     */
    public Builder changeMobileModule(ChangeMobileModule changeMobileModule) {
      this.changeMobileModule = Preconditions.checkNotNull(changeMobileModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Exposes one AppComponent accessor as a Provider so factories can depend on it. It keeps the
   * AppComponent reference and caches nothing.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Calls the AppComponent on every get(). A null result throws NullPointerException with the
     * message below instead of reaching the model.
     */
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
