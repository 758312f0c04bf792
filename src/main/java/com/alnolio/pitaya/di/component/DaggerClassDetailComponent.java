/*
 * Builds the class-detail screen's graph from a ClassDetailModule and an AppComponent, both of
 * which build() checks before constructing. initialize() links adapter providers over the
 * AppComponent to the model factory, runs the model through the module, and feeds model, view and
 * services into the presenter factory. Model, view and presenter are cached with DoubleCheck, so
 * one of each exists per component instance. The app-wide adapters query the AppComponent on every
 * request. inject() hands a ClassDetailActivity to an injector holding the presenter provider.
 */
package com.alnolio.pitaya.di.component;

import android.app.Application;

import com.alnolio.pitaya.di.module.ClassDetailModule;
import com.alnolio.pitaya.di.module.ClassDetailModule_ProvideClassDetailModelFactory;
import com.alnolio.pitaya.di.module.ClassDetailModule_ProvideClassDetailViewFactory;
import com.alnolio.pitaya.mvp.contract.ClassDetailContract;
import com.alnolio.pitaya.mvp.model.ClassDetailModel;
import com.alnolio.pitaya.mvp.model.ClassDetailModel_Factory;
import com.alnolio.pitaya.mvp.presenter.ClassDetailPresenter;
import com.alnolio.pitaya.mvp.presenter.ClassDetailPresenter_Factory;
import com.alnolio.pitaya.mvp.ui.activity.ClassDetailActivity;
import com.alnolio.pitaya.mvp.ui.activity.ClassDetailActivity_MembersInjector;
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

public final class DaggerClassDetailComponent implements ClassDetailComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Concrete model. The module field below wraps it into ClassDetailContract.Model. Both are
   * memoized, so the module method sees a single model instance.
   */
  private Provider<ClassDetailModel> classDetailModelProvider;

  private Provider<ClassDetailContract.Model> provideClassDetailModelProvider;

  private Provider<ClassDetailContract.View> provideClassDetailViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Shared by all activities injected through this component instance, because DoubleCheck returns
   * the first presenter it created.
   */
  private Provider<ClassDetailPresenter> classDetailPresenterProvider;

  private MembersInjector<ClassDetailActivity> classDetailActivityMembersInjector;

  /**
   * Private so that the only path to construction goes through build()'s checks. The assert runs
   * only with assertions enabled.
   */
  private DaggerClassDetailComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each assignment depends only on fields assigned above it. Keep that order when adding a
   * provider, or a null field would be captured by a factory.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);

    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    // Nothing is constructed here. DoubleCheck defers creation to the first get() and then returns
    // that same model.
    this.classDetailModelProvider =
        DoubleCheck.provider(ClassDetailModel_Factory.create(
            repositoryManagerProvider,
            gsonProvider,
            applicationProvider));

    this.provideClassDetailModelProvider =
        DoubleCheck.provider(ClassDetailModule_ProvideClassDetailModelFactory.create(
            builder.classDetailModule,
            classDetailModelProvider));

    // The view's only source is the module instance given to the builder.
    this.provideClassDetailViewProvider =
        DoubleCheck.provider(ClassDetailModule_ProvideClassDetailViewFactory.create(
            builder.classDetailModule));

    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    // Arguments are positional and must follow the factory's create parameter order. The presenter
    // is built lazily on the first injection.
    this.classDetailPresenterProvider =
        DoubleCheck.provider(ClassDetailPresenter_Factory.create(
            provideClassDetailModelProvider,
            provideClassDetailViewProvider,
            rxErrorHandlerProvider,
            applicationProvider,
            imageLoaderProvider,
            appManagerProvider));

    this.classDetailActivityMembersInjector =
        ClassDetailActivity_MembersInjector.create(classDetailPresenterProvider);
  }

  @Override
  public void inject(ClassDetailActivity activity) {
    // Call this before the activity uses the presenter. The injector pulls the cached presenter
    // from the provider.
    classDetailActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private ClassDetailModule classDetailModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Rejects a missing module or AppComponent with IllegalStateException naming the canonical
     * class, before any provider is built.
     */
    public ClassDetailComponent build() {
      if (classDetailModule == null) {
        throw new IllegalStateException(ClassDetailModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerClassDetailComponent(this);
    }

    /**
     * Null fails immediately via checkNotNull with NullPointerException. A later call overwrites
     * the earlier module.
     */
    public Builder classDetailModule(ClassDetailModule classDetailModule) {
      this.classDetailModule = Preconditions.checkNotNull(classDetailModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapter from an AppComponent accessor to Provider. It keeps only the AppComponent reference
   * and caches nothing.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Asks the AppComponent each time. A null answer becomes a NullPointerException with the
     * message below.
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
