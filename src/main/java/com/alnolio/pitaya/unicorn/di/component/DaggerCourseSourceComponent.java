/*
 * Builds the object graph shared by two fragments, CourseSourceFragment and
 * GameCourseSourceFragment. Both receive a presenter from the same cached provider. The Builder
 * needs a CourseSourceModule and an AppComponent. initialize creates the providers once and chains
 * the concrete model into the module's contract-typed model, taking the view from the module. It
 * then combines them with AppComponent services into the presenter. Because the presenter is
 * cached per component, both inject methods on one component hand out the same presenter instance.
 */
package com.alnolio.pitaya.unicorn.di.component;

import android.app.Application;

import com.alnolio.pitaya.mvp.unicorn.presenter.CourseSourcePresenter;
import com.alnolio.pitaya.mvp.unicorn.presenter.CourseSourcePresenter_Factory;
import com.alnolio.pitaya.mvp.unicorn.ui.fragment.CourseSourceFragment;
import com.alnolio.pitaya.mvp.unicorn.ui.fragment.CourseSourceFragment_MembersInjector;
import com.alnolio.pitaya.mvp.unicorn.ui.fragment.GameCourseSourceFragment;
import com.alnolio.pitaya.mvp.unicorn.ui.fragment.GameCourseSourceFragment_MembersInjector;
import com.alnolio.pitaya.unicorn.di.module.CourseSourceModule;
import com.alnolio.pitaya.unicorn.di.module.CourseSourceModule_ProvideCourseSourceModelFactory;
import com.alnolio.pitaya.unicorn.di.module.CourseSourceModule_ProvideCourseSourceViewFactory;
import com.alnolio.pitaya.unicorn.mvp.contract.CourseSourceContract;
import com.alnolio.pitaya.unicorn.mvp.model.CourseSourceModel;
import com.alnolio.pitaya.unicorn.mvp.model.CourseSourceModel_Factory;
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

public final class DaggerCourseSourceComponent implements CourseSourceComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * The concrete model, built from the repository manager, gson and application, and cached per
   * component.
   */
  private Provider<CourseSourceModel> courseSourceModelProvider;

  private Provider<CourseSourceContract.Model> provideCourseSourceModelProvider;

  /**
   * Supplied by the module set on the Builder and cached, so the shared presenter is tied to the
   * single view that module returns.
   */
  private Provider<CourseSourceContract.View> provideCourseSourceViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  /**
   * One cached presenter feeds both members injectors, so a regular and a game fragment injected
   * by the same component share it.
   */
  private Provider<CourseSourcePresenter> courseSourcePresenterProvider;

  /**
   * Each fragment type has its own injector, but both are built around the same presenter
   * provider.
   */
  private MembersInjector<CourseSourceFragment> courseSourceFragmentMembersInjector;

  private MembersInjector<GameCourseSourceFragment> gameCourseSourceFragmentMembersInjector;

  /**
   * Runs initialize once; the assert only applies when assertions are enabled.
   */
  private DaggerCourseSourceComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * Returns a new Builder each time; the module and AppComponent must both be set before build().
   */
  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // The three AppComponent-backed providers come first because the model factory a few
    // statements below captures them.
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);

    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    this.courseSourceModelProvider =
        DoubleCheck.provider(CourseSourceModel_Factory.create(
            repositoryManagerProvider,
            gsonProvider,
            applicationProvider));

    // Delegates to the CourseSourceModule from the Builder with the concrete model provider;
    // DoubleCheck limits the module call to once per component.
    this.provideCourseSourceModelProvider =
        DoubleCheck.provider(CourseSourceModule_ProvideCourseSourceModelFactory.create(
            builder.courseSourceModule,
            courseSourceModelProvider));

    this.provideCourseSourceViewProvider =
        DoubleCheck.provider(CourseSourceModule_ProvideCourseSourceViewFactory.create(
            builder.courseSourceModule));

    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    // Positional order is model, view, error handler, app manager, image loader, application,
    // matching this presenter factory's create parameters.
    this.courseSourcePresenterProvider =
        DoubleCheck.provider(CourseSourcePresenter_Factory.create(
            provideCourseSourceModelProvider,
            provideCourseSourceViewProvider,
            rxErrorHandlerProvider,
            appManagerProvider,
            imageLoaderProvider,
            applicationProvider));

    // Unlike the case-library fragment, these injectors take only the presenter, not an image
    // loader.
    this.courseSourceFragmentMembersInjector =
        CourseSourceFragment_MembersInjector.create(courseSourcePresenterProvider);

    this.gameCourseSourceFragmentMembersInjector =
        GameCourseSourceFragment_MembersInjector.create(courseSourcePresenterProvider);
  }

  @Override
  public void inject(CourseSourceFragment fragment) {
    // Assigns the cached presenter to the fragment; later calls on the same component give the
    // same presenter.
    courseSourceFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(GameCourseSourceFragment gameCourseSourceFragment) {
    // Uses the game injector but the same cached presenter as the other inject method.
    gameCourseSourceFragmentMembersInjector.injectMembers(gameCourseSourceFragment);
  }

  public static final class Builder {
    private CourseSourceModule courseSourceModule;

    private AppComponent appComponent;

    private Builder() {}

    public CourseSourceComponent build() {
      // A missing module is reported before a missing AppComponent.
      if (courseSourceModule == null) {
        throw new IllegalStateException(CourseSourceModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCourseSourceComponent(this);
    }

    public Builder courseSourceModule(CourseSourceModule courseSourceModule) {
      // A null argument throws NullPointerException here; a later call overwrites the stored
      // module.
      this.courseSourceModule = Preconditions.checkNotNull(courseSourceModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Forwards get() to AppComponent.repositoryManager(); the sibling classes below repeat the
   * pattern for gson, application, error handler, app manager and image loader.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // No caching here: every get() asks the AppComponent again, and a null result throws
      // NullPointerException with this message.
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
      return Preconditions.checkNotNull(
          appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
