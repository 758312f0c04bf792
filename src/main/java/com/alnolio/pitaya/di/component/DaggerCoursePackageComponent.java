/*
 * Wires the course-package activity. Builder requires a CoursePackageModule and an AppComponent,
 * and build refuses to proceed without either. The constructor's initialize call links the
 * repository manager, the scoped model, the module's view and the scoped presenter. inject then
 * has the members injector give the activity its presenter. Of the app-wide services, only the
 * repository manager is pulled from AppComponent.
 */
package com.alnolio.pitaya.di.component;

import com.alnolio.pitaya.di.module.CoursePackageModule;
import com.alnolio.pitaya.di.module.CoursePackageModule_ProvideCoursePackageModelFactory;
import com.alnolio.pitaya.di.module.CoursePackageModule_ProvideCoursePackageViewFactory;
import com.alnolio.pitaya.mvp.contract.CoursePackageContract;
import com.alnolio.pitaya.mvp.model.CoursePackageModel;
import com.alnolio.pitaya.mvp.model.CoursePackageModel_Factory;
import com.alnolio.pitaya.mvp.presenter.CoursePackagePresenter;
import com.alnolio.pitaya.mvp.presenter.CoursePackagePresenter_Factory;
import com.alnolio.pitaya.mvp.ui.activity.CoursePackageActivity;
import com.alnolio.pitaya.mvp.ui.activity.CoursePackageActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Every field is set once in initialize and stays fixed for this component's lifetime.
 */
public final class DaggerCoursePackageComponent implements CoursePackageComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<CoursePackageModel> coursePackageModelProvider;

  private Provider<CoursePackageContract.Model> provideCoursePackageModelProvider;

  private Provider<CoursePackageContract.View> provideCoursePackageViewProvider;

  private Provider<CoursePackagePresenter> coursePackagePresenterProvider;

  private MembersInjector<CoursePackageActivity> coursePackageActivityMembersInjector;

  private DaggerCoursePackageComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each provider must be assigned before the line that passes it to a factory, because create
   * captures the field's value at that time.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    // One CoursePackageModel per component, built on the first get from the repository manager
    // alone.
    this.coursePackageModelProvider =
        DoubleCheck.provider(CoursePackageModel_Factory.create(repositoryManagerProvider));

    // Wraps the module's provide method around the scoped model, exposing it under the contract
    // type.
    this.provideCoursePackageModelProvider =
        DoubleCheck.provider(CoursePackageModule_ProvideCoursePackageModelFactory.create(
            builder.coursePackageModule,
            coursePackageModelProvider));

    // The view object comes only from the module, and DoubleCheck keeps the first value returned.
    this.provideCoursePackageViewProvider =
        DoubleCheck.provider(CoursePackageModule_ProvideCoursePackageViewFactory.create(
            builder.coursePackageModule));

    // The presenter needs only the model and view here; scoping means repeated injections from one
    // component reuse it.
    this.coursePackagePresenterProvider =
        DoubleCheck.provider(CoursePackagePresenter_Factory.create(
            provideCoursePackageModelProvider,
            provideCoursePackageViewProvider));

    // The injector receives only the presenter provider, so the activity gets no other field from
    // this component.
    this.coursePackageActivityMembersInjector =
        CoursePackageActivity_MembersInjector.create(coursePackagePresenterProvider);
  }

  @Override
  public void inject(CoursePackageActivity activity) {
    // The scoped model, view and presenter are built lazily, the first time an injection reaches
    // them.
    coursePackageActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private CoursePackageModule coursePackageModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Checks the module first and the AppComponent second; the exception names the first missing
     * type.
     */
    public CoursePackageComponent build() {
      if (coursePackageModule == null) {
        throw new IllegalStateException(CoursePackageModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCoursePackageComponent(this);
    }

    /**
     * Null fails immediately with a NullPointerException; calling again replaces the earlier
     * module.
     */
    public Builder coursePackageModule(CoursePackageModule coursePackageModule) {
      this.coursePackageModule = Preconditions.checkNotNull(coursePackageModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Pass-through Provider: each get calls the app component again and caches nothing at this
   * level.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Turns a null result into a NullPointerException with this message at first use.
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
