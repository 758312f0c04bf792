/*
 * Wires the objects for the two course-list activities. Builder collects a CourseListModule and an
 * AppComponent, build checks that both are set, and the constructor runs initialize once.
 * initialize chains providers from app-wide services through the model, view and presenter. Each
 * inject call hands an AllCourseListActivity or a CourseListActivity to its members injector,
 * which fills the activity from those providers. The presenter and adapter providers are wrapped
 * in DoubleCheck, so every activity injected from one component instance shares one presenter and
 * one adapter.
 */
package com.alnolio.pitaya.di.component;

import dagger.internal.MembersInjectors;
import android.app.Application;

import com.alnolio.pitaya.support.view.CustomLoadMoreViewWhite;
import com.alnolio.pitaya.support.view.CustomLoadMoreViewWhite_Factory;
import com.alnolio.pitaya.di.module.CourseListModule;
import com.alnolio.pitaya.di.module.CourseListModule_ProvideCourseListModelFactory;
import com.alnolio.pitaya.di.module.CourseListModule_ProvideCourseListViewFactory;
import com.alnolio.pitaya.mvp.contract.CourseListContract;
import com.alnolio.pitaya.mvp.model.CourseListModel;
import com.alnolio.pitaya.mvp.model.CourseListModel_Factory;
import com.alnolio.pitaya.mvp.presenter.CourseListPresenter;
import com.alnolio.pitaya.mvp.presenter.CourseListPresenter_Factory;
import com.alnolio.pitaya.mvp.ui.activity.AllCourseListActivity;
import com.alnolio.pitaya.mvp.ui.activity.AllCourseListActivity_MembersInjector;
import com.alnolio.pitaya.mvp.ui.activity.CourseListActivity;
import com.alnolio.pitaya.mvp.ui.activity.CourseListActivity_MembersInjector;
import com.alnolio.pitaya.mvp.ui.adapter.CourseListAdapter;
import com.alnolio.pitaya.mvp.ui.adapter.CourseListAdapter_Factory;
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
 * Fields are assigned only inside initialize and never reassigned, so each component instance
 * keeps one fixed graph for its whole life.
 */
public final class DaggerCourseListComponent implements CourseListComponent {
  /**
   * Feeds the model, together with gsonProvider and applicationProvider; every get goes straight
   * to the app component and nothing is cached at this level.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Scoped through DoubleCheck: the first get builds the CourseListModel and every later get
   * returns that same object.
   */
  private Provider<CourseListModel> courseListModelProvider;

  /**
   * Exposes the model under its contract type by running the module's provide method on the scoped
   * CourseListModel.
   */
  private Provider<CourseListContract.Model> provideCourseListModelProvider;

  /**
   * Comes only from the module, so the view the presenter talks to is whatever object the
   * CourseListModule was built with.
   */
  private Provider<CourseListContract.View> provideCourseListViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<CourseListPresenter> courseListPresenterProvider;

  private Provider<CourseListAdapter> courseListAdapterProvider;

  /**
   * Not wrapped in DoubleCheck, so this component caches nothing and each get goes back to the
   * factory.
   */
  private Provider<CustomLoadMoreViewWhite> customLoadMoreViewWhiteProvider;

  private MembersInjector<AllCourseListActivity> allCourseListActivityMembersInjector;

  private MembersInjector<CourseListActivity> courseListActivityMembersInjector;

  /**
   * Private, so the only way in is Builder.build, which has already rejected a missing module or
   * AppComponent.
   */
  private DaggerCourseListComponent(Builder builder) {
    // Only evaluated when the JVM runs with assertions enabled; the checks that always run are in
    // Builder.build.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: each create call captures the provider fields as they stand at that
   * moment. Assigning a provider after a line that passes it on would hand that factory null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);

    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    // Built lazily on first get from the repository manager, Gson and Application; DoubleCheck
    // keeps one model per component.
    this.courseListModelProvider =
        DoubleCheck.provider(CourseListModel_Factory.create(
            repositoryManagerProvider,
            gsonProvider,
            applicationProvider));

    // Depends on courseListModelProvider above, so this line must stay after it.
    this.provideCourseListModelProvider =
        DoubleCheck.provider(CourseListModule_ProvideCourseListModelFactory.create(
            builder.courseListModule,
            courseListModelProvider));

    // DoubleCheck means the module's view method runs at most once per component when it returns
    // normally.
    this.provideCourseListViewProvider =
        DoubleCheck.provider(CourseListModule_ProvideCourseListViewFactory.create(
            builder.courseListModule));

    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    // The six arguments must follow the factory's create signature in this order. Because this
    // provider is scoped and both injectors below receive it, both activity types share one
    // presenter.
    this.courseListPresenterProvider =
        DoubleCheck.provider(CourseListPresenter_Factory.create(
            provideCourseListModelProvider,
            provideCourseListViewProvider,
            rxErrorHandlerProvider,
            applicationProvider,
            imageLoaderProvider,
            appManagerProvider));

    // Scoped as well, so the list shown by either activity from one component is backed by the
    // same adapter object.
    this.courseListAdapterProvider = DoubleCheck.provider(CourseListAdapter_Factory.create());

    // The no-op members injector adds no field injection after construction, and the missing
    // DoubleCheck means nothing here reuses a previous instance.
    this.customLoadMoreViewWhiteProvider = CustomLoadMoreViewWhite_Factory.create(MembersInjectors.<CustomLoadMoreViewWhite>noOp());

    // Presenter, adapter and load-more view are passed in the order of this injector's create
    // signature.
    this.allCourseListActivityMembersInjector =
        AllCourseListActivity_MembersInjector.create(
            courseListPresenterProvider,
            courseListAdapterProvider,
            customLoadMoreViewWhiteProvider);

    // Receives the same three provider objects as the line above, so scoped values are shared
    // between the two activity types.
    this.courseListActivityMembersInjector =
        CourseListActivity_MembersInjector.create(
            courseListPresenterProvider,
            courseListAdapterProvider,
            customLoadMoreViewWhiteProvider);
  }

  @Override
  public void inject(AllCourseListActivity activity) {
    // Assigns the activity's injected fields. If no earlier inject has done so, this is where the
    // scoped model, view and presenter are first built.
    allCourseListActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(CourseListActivity activity) {
    courseListActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Setters may be called in any order and more than once; the last value is kept.
   */
  public static final class Builder {
    private CourseListModule courseListModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Checks the module before the AppComponent, so when neither is set the IllegalStateException
     * names the module.
     */
    public CourseListComponent build() {
      if (courseListModule == null) {
        throw new IllegalStateException(CourseListModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCourseListComponent(this);
    }

    /**
     * Null is rejected at once with a NullPointerException, not deferred to build.
     */
    public Builder courseListModule(CourseListModule courseListModule) {
      this.courseListModule = Preconditions.checkNotNull(courseListModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Turns an AppComponent accessor into a Provider by holding the component and calling it on
   * every get, so a changed return value from the app component is seen on the next get.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null from the app component surfaces here as a NullPointerException with this message,
      // at the moment a consumer first asks for the value.
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pass-through pattern for Gson, used only by the model here.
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
   * Application goes to both the model and the presenter; each of them gets it through this same
   * pass-through.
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
   * Used only by the presenter; like the other adapters, nothing is cached.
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
