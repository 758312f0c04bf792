/*
 * Injects a CourseFragment with a CoursePresenter, a white load-more view and a HomeCourseAdapter.
 * The builder needs a CourseModule and an AppComponent. Six AppComponent methods are re-exposed as
 * Providers by small forwarding classes. Repository manager, Gson and Application build the
 * CourseModel, which the module's model binding wraps. That binding, the module's view binding,
 * the error handler, Application, image loader and app manager then make the presenter. The model,
 * module bindings and presenter are memoized per component. The load-more view and adapter are
 * not, and the adapter factory is created inline rather than kept in a field.
 */
package com.alnolio.pitaya.di.component;

import android.app.Application;

import com.alnolio.pitaya.di.module.CourseModule;
import com.alnolio.pitaya.di.module.CourseModule_ProvideCourseModelFactory;
import com.alnolio.pitaya.di.module.CourseModule_ProvideCourseViewFactory;
import com.alnolio.pitaya.mvp.contract.CourseContract;
import com.alnolio.pitaya.mvp.model.CourseModel;
import com.alnolio.pitaya.mvp.model.CourseModel_Factory;
import com.alnolio.pitaya.mvp.presenter.CoursePresenter;
import com.alnolio.pitaya.mvp.presenter.CoursePresenter_Factory;
import com.alnolio.pitaya.mvp.ui.adapter.HomeCourseAdapter;
import com.alnolio.pitaya.mvp.ui.adapter.HomeCourseAdapter_Factory;
import com.alnolio.pitaya.mvp.ui.fragment.CourseFragment;
import com.alnolio.pitaya.mvp.ui.fragment.CourseFragment_MembersInjector;
import com.alnolio.pitaya.support.view.CustomLoadMoreViewWhite;
import com.alnolio.pitaya.support.view.CustomLoadMoreViewWhite_Factory;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerCourseComponent implements CourseComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<CourseModel> courseModelProvider;

  private Provider<CourseContract.Model> provideCourseModelProvider;

  private Provider<CourseContract.View> provideCourseViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<CoursePresenter> coursePresenterProvider;

  private Provider<CustomLoadMoreViewWhite> customLoadMoreViewWhiteProvider;

  private MembersInjector<CourseFragment> courseFragmentMembersInjector;

  /**
   * Reached only through Builder.build, so both builder fields are non-null by the time initialize
   * reads them.
   */
  private DaggerCourseComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each create call stores the providers it receives, so every provider must be assigned before
   * the line that passes it on. The model needs three providers, and the presenter needs the model
   * binding, the view binding and four AppComponent providers.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    // Holds only the AppComponent and calls gson() on each get; no Gson instance is kept here.
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);

    // Shared between the model and presenter factories. It is unscoped, so each of them causes a
    // separate AppComponent.application call.
    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    // DoubleCheck keeps the first CourseModel built. The repository manager, Gson and Application
    // are looked up only then, not while initialize runs.
    this.courseModelProvider =
        DoubleCheck.provider(CourseModel_Factory.create(
            repositoryManagerProvider,
            gsonProvider,
            applicationProvider));

    // Caches the contract-level model returned by the module, built from the single memoized
    // CourseModel.
    this.provideCourseModelProvider =
        DoubleCheck.provider(CourseModule_ProvideCourseModelFactory.create(
            builder.courseModule,
            courseModelProvider));

    // The view binding depends only on the module; whatever the module returns is cached after the
    // first get.
    this.provideCourseViewProvider =
        DoubleCheck.provider(CourseModule_ProvideCourseViewFactory.create(builder.courseModule));

    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    // The argument order must match the presenter factory: model, view, error handler,
    // application, image loader, app manager. The presenter is created at the first injection and
    // then reused.
    this.coursePresenterProvider =
        DoubleCheck.provider(CoursePresenter_Factory.create(
            provideCourseModelProvider,
            provideCourseViewProvider,
            rxErrorHandlerProvider,
            applicationProvider,
            imageLoaderProvider,
            appManagerProvider));

    // A no-op members injector and no DoubleCheck mean the white load-more view gets no field
    // injection and is not cached by this component.
    this.customLoadMoreViewWhiteProvider =
        CustomLoadMoreViewWhite_Factory.create(MembersInjectors.<CustomLoadMoreViewWhite>noOp());

    // The members injector takes the presenter, the load-more view and then the adapter. The
    // adapter factory is created here without being stored, and nothing wraps it in a cache.
    this.courseFragmentMembersInjector =
        CourseFragment_MembersInjector.create(
            coursePresenterProvider,
            customLoadMoreViewWhiteProvider,
            HomeCourseAdapter_Factory.create());
  }

  /**
   * Fills the fragment's injected fields. Injecting several fragments through one component gives
   * them the same presenter.
   */
  @Override
  public void inject(CourseFragment fragment) {
    courseFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private CourseModule courseModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Fails with IllegalStateException naming the missing class; the CourseModule is checked
     * first.
     */
    public CourseComponent build() {
      if (courseModule == null) {
        throw new IllegalStateException(CourseModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCourseComponent(this);
    }

    /**
     * A null module is rejected immediately with NullPointerException; calling again replaces the
     * module.
     */
    public Builder courseModule(CourseModule courseModule) {
      this.courseModule = Preconditions.checkNotNull(courseModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Each get calls AppComponent.repositoryManager and throws NullPointerException with the message
   * below when it returns null.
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
   * Forwards to AppComponent.gson, read only when the model is first built.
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
   * Forwards to AppComponent.application on every get, rejecting null.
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
   * Forwards to AppComponent.rxErrorHandler for the presenter, rejecting null.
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
   * Forwards to AppComponent.imageLoader for the presenter, rejecting null.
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
   * Forwards to AppComponent.appManager for the presenter, rejecting null.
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
