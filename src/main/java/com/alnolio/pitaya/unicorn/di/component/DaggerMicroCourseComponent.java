/*
 * Builds the objects the micro-course fragment needs from a MicroCourseModule and the app-wide
 * AppComponent. initialize chains providers in dependency order. AppComponent bridges feed a
 * cached concrete model, the module turns that model into the contract's Model and also supplies
 * the View, and both feed a cached presenter. The members injector then hands that presenter to
 * the fragment together with the image loader. The model, module-provided Model and View, and
 * presenter are cached per component instance, so fragments injected through one component share
 * them.
 */
package com.alnolio.pitaya.unicorn.di.component;

import android.app.Application;

import com.alnolio.pitaya.unicorn.di.module.MicroCourseModule;
import com.alnolio.pitaya.unicorn.di.module.MicroCourseModule_ProvideMicroCourseModelFactory;
import com.alnolio.pitaya.unicorn.di.module.MicroCourseModule_ProvideMicroCourseViewFactory;
import com.alnolio.pitaya.unicorn.mvp.contract.MicroCourseContract;
import com.alnolio.pitaya.unicorn.mvp.model.MicroCourseModel;
import com.alnolio.pitaya.unicorn.mvp.model.MicroCourseModel_Factory;
import com.alnolio.pitaya.unicorn.mvp.presenter.MicroCoursePresenter;
import com.alnolio.pitaya.unicorn.mvp.presenter.MicroCoursePresenter_Factory;
import com.alnolio.pitaya.unicorn.mvp.ui.fragment.MicroCourseFragment;
import com.alnolio.pitaya.unicorn.mvp.ui.fragment.MicroCourseFragment_MembersInjector;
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
 * The view does not come from the builder directly; it comes through the module.
 */
public final class DaggerMicroCourseComponent implements MicroCourseComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<MicroCourseModel> microCourseModelProvider;

  private Provider<MicroCourseContract.Model> provideMicroCourseModelProvider;

  private Provider<MicroCourseContract.View> provideMicroCourseViewProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<MicroCoursePresenter> microCoursePresenterProvider;

  private MembersInjector<MicroCourseFragment> microCourseFragmentMembersInjector;

  /**
   * Only called from build, after both the module and AppComponent have been checked.
   */
  private DaggerMicroCourseComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * Returns the public Builder; its setters take the module and AppComponent, and build must
   * follow.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each factory below captures the provider fields as they stand when it is created, so this
   * order is required. Moving the presenter line above the model or view lines would give it null
   * providers.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);

    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    // Cached by DoubleCheck: the first get builds the concrete model from the repository manager,
    // Gson and application, and later gets return that object.
    this.microCourseModelProvider =
        DoubleCheck.provider(MicroCourseModel_Factory.create(
            repositoryManagerProvider,
            gsonProvider,
            applicationProvider));

    // The module factory receives the module and the cached concrete-model provider, so the
    // contract-typed Model comes from the module's method. DoubleCheck keeps the first result, so
    // the module is not asked again for this component.
    this.provideMicroCourseModelProvider =
        DoubleCheck.provider(MicroCourseModule_ProvideMicroCourseModelFactory.create(
            builder.microCourseModule,
            microCourseModelProvider));

    // The factory is given only the module, so the View depends solely on the module's own state;
    // it is cached like the Model.
    this.provideMicroCourseViewProvider =
        DoubleCheck.provider(MicroCourseModule_ProvideMicroCourseViewFactory.create(
            builder.microCourseModule));

    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    // The presenter takes the module-provided Model and View rather than the concrete model
    // provider directly. Changing what the module returns therefore changes what the presenter
    // receives.
    this.microCoursePresenterProvider =
        DoubleCheck.provider(MicroCoursePresenter_Factory.create(
            provideMicroCourseModelProvider,
            provideMicroCourseViewProvider,
            appManagerProvider,
            applicationProvider,
            rxErrorHandlerProvider,
            imageLoaderProvider));

    // The fragment receives the cached presenter and the image loader, which is uncached and is
    // fetched from AppComponent on each request.
    this.microCourseFragmentMembersInjector =
        MicroCourseFragment_MembersInjector.create(
            microCoursePresenterProvider,
            imageLoaderProvider);
  }

  /**
   * Repeated inject calls on one component give every fragment the same presenter.
   */
  @Override
  public void inject(MicroCourseFragment fragment) {
    microCourseFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Holds the two required inputs; setters reject null immediately, and a second call overwrites
   * the first.
   */
  public static final class Builder {
    private MicroCourseModule microCourseModule;

    private AppComponent appComponent;

    private Builder() {}

    public MicroCourseComponent build() {
      // A setter that was never called fails here with IllegalStateException naming the missing
      // type.
      if (microCourseModule == null) {
        throw new IllegalStateException(MicroCourseModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMicroCourseComponent(this);
    }

    public Builder microCourseModule(MicroCourseModule microCourseModule) {
      // checkNotNull throws NullPointerException on null, so the build check only sees an unset
      // field.
      this.microCourseModule = Preconditions.checkNotNull(microCourseModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts AppComponent's repositoryManager() to a Provider for the model factory.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Each get calls AppComponent anew; a null result becomes a NullPointerException with the
     * message below, and nothing is cached here.
     */
    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same bridge for gson(), used only by the model factory.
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
   * Same bridge for application(), shared by the model and presenter factories.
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
   * Same bridge for appManager(), used only by the presenter factory.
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

  /**
   * Same bridge for rxErrorHandler(), used only by the presenter factory.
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
   * Same bridge for imageLoader(), used by both the presenter factory and the fragment injector.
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
}
