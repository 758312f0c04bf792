/*
 * Builds the dependencies for a MainCourseFragment. A Builder gathers a MainCourseModule and an
 * AppComponent, and initialize links AppComponent adapters to cached providers for the model, view
 * and presenter. inject supplies the fragment with the presenter and an image loader. Model, view
 * and presenter are created at most once per component instance. The image loader is requested
 * from the AppComponent each time it is needed.
 */
package com.alnolio.pitaya.unicorn.di.component;

import android.app.Application;

import com.alnolio.pitaya.unicorn.di.module.MainCourseModule;
import com.alnolio.pitaya.unicorn.di.module.MainCourseModule_ProvideMainCourseModelFactory;
import com.alnolio.pitaya.unicorn.di.module.MainCourseModule_ProvideMainCourseViewFactory;
import com.alnolio.pitaya.unicorn.mvp.contract.MainCourseContract;
import com.alnolio.pitaya.unicorn.mvp.model.MainCourseModel;
import com.alnolio.pitaya.unicorn.mvp.model.MainCourseModel_Factory;
import com.alnolio.pitaya.unicorn.mvp.presenter.MainCoursePresenter;
import com.alnolio.pitaya.unicorn.mvp.presenter.MainCoursePresenter_Factory;
import com.alnolio.pitaya.unicorn.mvp.ui.fragment.MainCourseFragment;
import com.alnolio.pitaya.unicorn.mvp.ui.fragment.MainCourseFragment_MembersInjector;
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
 * Caches are per instance, so separate components produce separate presenters.
 */
public final class DaggerMainCourseComponent implements MainCourseComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<MainCourseModel> mainCourseModelProvider;

  private Provider<MainCourseContract.Model> provideMainCourseModelProvider;

  private Provider<MainCourseContract.View> provideMainCourseViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<MainCoursePresenter> mainCoursePresenterProvider;

  private MembersInjector<MainCourseFragment> mainCourseFragmentMembersInjector;

  private DaggerMainCourseComponent(Builder builder) {
    // This assert only has an effect with assertions enabled; build has already checked the
    // inputs.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order follows the dependencies, because each factory captures the provider fields
   * at creation. The adapters and model providers must exist before the presenter factory, and the
   * presenter provider before the members injector.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Adapter providers call the AppComponent on every get() and store no result.
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);

    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    // The first get() constructs a MainCourseModel from the repository manager, Gson and
    // Application; DoubleCheck returns that instance on every later call.
    this.mainCourseModelProvider =
        DoubleCheck.provider(MainCourseModel_Factory.create(
            repositoryManagerProvider,
            gsonProvider,
            applicationProvider));

    // The module exposes the cached model as MainCourseContract.Model, and this binding is cached
    // as well.
    this.provideMainCourseModelProvider =
        DoubleCheck.provider(MainCourseModule_ProvideMainCourseModelFactory.create(
            builder.mainCourseModule,
            mainCourseModelProvider));

    // The view needs nothing but the module and is fetched once, then shared by every presenter
    // request.
    this.provideMainCourseViewProvider =
        DoubleCheck.provider(MainCourseModule_ProvideMainCourseViewFactory.create(
            builder.mainCourseModule));

    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    // Arguments follow the factory's create order: model, view, error handler, app manager, image
    // loader, Application. The resulting presenter is cached.
    this.mainCoursePresenterProvider =
        DoubleCheck.provider(MainCoursePresenter_Factory.create(
            provideMainCourseModelProvider,
            provideMainCourseViewProvider,
            rxErrorHandlerProvider,
            appManagerProvider,
            imageLoaderProvider,
            applicationProvider));

    // The presenter is shared across injections, but the image loader provider is the uncached
    // adapter, so each injection asks the AppComponent again.
    this.mainCourseFragmentMembersInjector =
        MainCourseFragment_MembersInjector.create(mainCoursePresenterProvider, imageLoaderProvider);
  }

  @Override
  public void inject(MainCourseFragment fragment) {
    // The first call triggers building the model, view and presenter; later calls reuse them.
    mainCourseFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private MainCourseModule mainCourseModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException naming whichever of the module or AppComponent was never set.
     */
    public MainCourseComponent build() {
      if (mainCourseModule == null) {
        throw new IllegalStateException(MainCourseModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMainCourseComponent(this);
    }

    public Builder mainCourseModule(MainCourseModule mainCourseModule) {
      // A null module fails here with NullPointerException, and a repeat call overwrites the
      // earlier module.
      this.mainCourseModule = Preconditions.checkNotNull(mainCourseModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // The same null rule applies; only the AppComponent set last before build is used.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Exposes the AppComponent's repositoryManager accessor as a Provider; the other nested classes
   * do the same for gson, application, rxErrorHandler, appManager and imageLoader.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null from the AppComponent raises NullPointerException with this message at get() time.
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
      // Called once per fragment injection and once per presenter creation, with no caching in
      // between.
      return Preconditions.checkNotNull(
          appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
