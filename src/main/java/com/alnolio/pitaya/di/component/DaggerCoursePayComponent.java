/*
 * Wires the course payment activity. Builder requires three inputs: a CoursePayModule, a
 * WexinModule and an AppComponent. initialize chains five app-wide services and the WeChat API
 * from WexinModule into a scoped model, a module-supplied view and a scoped presenter. inject
 * hands the activity to a members injector that supplies that presenter and a CouponListAdapter.
 * The WexinModule is used only to supply the IWXAPI, yet build still refuses to proceed without
 * it.
 */
package com.alnolio.pitaya.di.component;

import android.app.Application;

import com.alnolio.pitaya.di.module.CoursePayModule;
import com.alnolio.pitaya.di.module.CoursePayModule_ProvideCoursePayModelFactory;
import com.alnolio.pitaya.di.module.CoursePayModule_ProvideCoursePayViewFactory;
import com.alnolio.pitaya.di.module.WexinModule;
import com.alnolio.pitaya.di.module.WexinModule_ProvideWXAPIFactory;
import com.alnolio.pitaya.mvp.contract.CoursePayContract;
import com.alnolio.pitaya.mvp.model.CoursePayModel;
import com.alnolio.pitaya.mvp.model.CoursePayModel_Factory;
import com.alnolio.pitaya.mvp.presenter.CoursePayPresenter;
import com.alnolio.pitaya.mvp.presenter.CoursePayPresenter_Factory;
import com.alnolio.pitaya.mvp.ui.activity.CoursePayActivity;
import com.alnolio.pitaya.mvp.ui.activity.CoursePayActivity_MembersInjector;
import com.alnolio.pitaya.mvp.ui.adapter.CouponListAdapter;
import com.alnolio.pitaya.mvp.ui.adapter.CouponListAdapter_Factory;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * All fields are assigned once in initialize and are not reassigned afterwards.
 */
public final class DaggerCoursePayComponent implements CoursePayComponent {
  /**
   * This and the next two providers feed the model; each get goes straight to the app component
   * with no caching here.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * DoubleCheck makes this one CoursePayModel per component, built on first get.
   */
  private Provider<CoursePayModel> coursePayModelProvider;

  /**
   * Exposes the scoped model under its contract type through the CoursePayModule.
   */
  private Provider<CoursePayContract.Model> provideCoursePayModelProvider;

  /**
   * The view comes only from the module and is kept after the first call.
   */
  private Provider<CoursePayContract.View> provideCoursePayViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Not wrapped in DoubleCheck, so this component does not reuse an IWXAPI between gets; reuse, if
   * any, depends on WexinModule.
   */
  private Provider<IWXAPI> provideWXAPIProvider;

  private Provider<CoursePayPresenter> coursePayPresenterProvider;

  /**
   * Unscoped: each get returns whatever the factory produces, with no caching in this component.
   */
  private Provider<CouponListAdapter> couponListAdapterProvider;

  private MembersInjector<CoursePayActivity> coursePayActivityMembersInjector;

  private DaggerCoursePayComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Keep the dependency order: each create call captures the provider fields as they stand, so
   * inputs must be assigned before the lines that use them.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);

    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    // The model needs the repository manager, Gson and Application, all assigned just above.
    this.coursePayModelProvider =
        DoubleCheck.provider(CoursePayModel_Factory.create(
            repositoryManagerProvider,
            gsonProvider,
            applicationProvider));

    // Consumes both the module from the Builder and the scoped model above.
    this.provideCoursePayModelProvider =
        DoubleCheck.provider(CoursePayModule_ProvideCoursePayModelFactory.create(
            builder.coursePayModule,
            coursePayModelProvider));

    this.provideCoursePayViewProvider =
        DoubleCheck.provider(CoursePayModule_ProvideCoursePayViewFactory.create(
            builder.coursePayModule));

    // This and the next two pass-throughs exist for the presenter only.
    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    // Runs through the module from the Builder, which build has already ensured is non-null.
    this.provideWXAPIProvider = WexinModule_ProvideWXAPIFactory.create(builder.wexinModule);

    // Seven arguments in the order the factory's create signature expects. The presenter is
    // scoped, so repeated injections from one component share it.
    this.coursePayPresenterProvider =
        DoubleCheck.provider(CoursePayPresenter_Factory.create(
            provideCoursePayModelProvider,
            provideCoursePayViewProvider,
            rxErrorHandlerProvider,
            applicationProvider,
            imageLoaderProvider,
            appManagerProvider,
            provideWXAPIProvider));

    // Created without DoubleCheck, unlike the adapters in the course-list and daily-knowledge
    // components.
    this.couponListAdapterProvider = CouponListAdapter_Factory.create();

    // Presenter then coupon adapter, matching this injector's create signature.
    this.coursePayActivityMembersInjector =
        CoursePayActivity_MembersInjector.create(
            coursePayPresenterProvider,
            couponListAdapterProvider);
  }

  @Override
  public void inject(CoursePayActivity activity) {
    // Assigns the activity's fields; the scoped model, view and presenter are first built here if
    // no earlier inject did so.
    coursePayActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Holds the three required inputs; setters may be called in any order, and the last value wins.
   */
  public static final class Builder {
    private CoursePayModule coursePayModule;

    private WexinModule wexinModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Checks run in order: payment module, WeChat module, then AppComponent. The first unset one
     * is named in the IllegalStateException.
     */
    public CoursePayComponent build() {
      if (coursePayModule == null) {
        throw new IllegalStateException(CoursePayModule.class.getCanonicalName() + " must be set");
      }
      if (wexinModule == null) {
        throw new IllegalStateException(WexinModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCoursePayComponent(this);
    }

    /**
     * Null throws NullPointerException immediately instead of at build.
     */
    public Builder coursePayModule(CoursePayModule coursePayModule) {
      this.coursePayModule = Preconditions.checkNotNull(coursePayModule);
      return this;
    }

    /**
     * Same immediate null rejection. Leaving this unset makes build fail even though only the
     * IWXAPI depends on it.
     */
    public Builder wexinModule(WexinModule wexinModule) {
      this.wexinModule = Preconditions.checkNotNull(wexinModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Pass-through Provider: every get calls the app component again and nothing is cached at this
   * level.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null from the app component turns into a NullPointerException with this message at first
      // use.
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern for Gson, consumed only by the model.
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
   * Application reaches both the model and the presenter through this one pass-through.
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
   * Same pattern for the error handler, consumed only by the presenter.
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
   * Same pattern for the image loader, presenter only.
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
   * Same pattern for the app manager, presenter only.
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
