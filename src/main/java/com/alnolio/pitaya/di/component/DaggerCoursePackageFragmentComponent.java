/*
 * Wires the course-package fragment. Builder requires a CoursePackageFragmentModule and an
 * AppComponent, and build checks both before construction. The constructor calls initialize to
 * link the repository manager and error handler from AppComponent with the module's model and
 * view. These feed a scoped presenter. inject hands the fragment to a members injector that
 * supplies that presenter and a CustomFALoadMoreView.
 */
package com.alnolio.pitaya.di.component;

import com.alnolio.pitaya.app.widget.CustomFALoadMoreView;
import com.alnolio.pitaya.app.widget.CustomFALoadMoreView_Factory;
import com.alnolio.pitaya.di.module.CoursePackageFragmentModule;
import com.alnolio.pitaya.di.module.CoursePackageFragmentModule_ProvideCoursePackageFragmentModelFactory;
import com.alnolio.pitaya.di.module.CoursePackageFragmentModule_ProvideCoursePackageFragmentViewFactory;
import com.alnolio.pitaya.mvp.contract.CoursePackageFragmentContract;
import com.alnolio.pitaya.mvp.model.CoursePackageFragmentModel;
import com.alnolio.pitaya.mvp.model.CoursePackageFragmentModel_Factory;
import com.alnolio.pitaya.mvp.presenter.CoursePackageFragmentPresenter;
import com.alnolio.pitaya.mvp.presenter.CoursePackageFragmentPresenter_Factory;
import com.alnolio.pitaya.mvp.ui.fragment.CoursePackageFragmentFragment;
import com.alnolio.pitaya.mvp.ui.fragment.CoursePackageFragmentFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Providers are assigned once in initialize; the fragment injector is the only consumer of them.
 */
public final class DaggerCoursePackageFragmentComponent implements CoursePackageFragmentComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<CoursePackageFragmentModel> coursePackageFragmentModelProvider;

  private Provider<CoursePackageFragmentContract.Model> provideCoursePackageFragmentModelProvider;

  private Provider<CoursePackageFragmentContract.View> provideCoursePackageFragmentViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<CoursePackageFragmentPresenter> coursePackageFragmentPresenterProvider;

  private Provider<CustomFALoadMoreView> customFALoadMoreViewProvider;

  private MembersInjector<CoursePackageFragmentFragment> coursePackageFragmentFragmentMembersInjector;

  /**
   * Reachable only through Builder.build, after both dependencies have passed the null checks
   * there.
   */
  private DaggerCoursePackageFragmentComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Line order follows dependencies: a provider has to be assigned before any create call that
   * takes it, or that factory would capture null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Pass-through to the app component; the scoped model downstream means this is normally asked
    // once per component.
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    // DoubleCheck builds the model lazily and returns the same object thereafter.
    this.coursePackageFragmentModelProvider =
        DoubleCheck.provider(CoursePackageFragmentModel_Factory.create(repositoryManagerProvider));

    // Takes the module built into the Builder plus the scoped model and runs the module's provide
    // method at most once when it returns.
    this.provideCoursePackageFragmentModelProvider =
        DoubleCheck.provider(CoursePackageFragmentModule_ProvideCoursePackageFragmentModelFactory.create(
            builder.coursePackageFragmentModule,
            coursePackageFragmentModelProvider));

    // The view is whatever the module holds; DoubleCheck keeps its first return value.
    this.provideCoursePackageFragmentViewProvider =
        DoubleCheck.provider(CoursePackageFragmentModule_ProvideCoursePackageFragmentViewFactory.create(
            builder.coursePackageFragmentModule));

    // Needed only by the presenter below, so it is assigned just before it.
    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    // Argument order, model then view then error handler, must match the factory's create
    // signature.
    this.coursePackageFragmentPresenterProvider =
        DoubleCheck.provider(CoursePackageFragmentPresenter_Factory.create(
            provideCoursePackageFragmentModelProvider,
            provideCoursePackageFragmentViewProvider,
            rxErrorHandlerProvider));

    // No DoubleCheck here, so this component does not reuse an earlier load-more view; each get
    // goes back to the factory.
    this.customFALoadMoreViewProvider = CustomFALoadMoreView_Factory.create();

    // Presenter first, load-more view second, as this injector's create signature requires.
    this.coursePackageFragmentFragmentMembersInjector =
        CoursePackageFragmentFragment_MembersInjector.create(
            coursePackageFragmentPresenterProvider,
            customFALoadMoreViewProvider);
  }

  @Override
  public void inject(CoursePackageFragmentFragment fragment) {
    // Fills the fragment's injected fields. A fragment re-injected from the same component gets
    // the same presenter because that provider is scoped.
    coursePackageFragmentFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private CoursePackageFragmentModule coursePackageFragmentModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Module is checked before AppComponent; the first missing one is named in the
     * IllegalStateException.
     */
    public CoursePackageFragmentComponent build() {
      if (coursePackageFragmentModule == null) {
        throw new IllegalStateException(CoursePackageFragmentModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCoursePackageFragmentComponent(this);
    }

    /**
     * A null argument throws NullPointerException immediately; repeated calls keep the last
     * module.
     */
    public Builder coursePackageFragmentModule(CoursePackageFragmentModule coursePackageFragmentModule) {
      this.coursePackageFragmentModule = Preconditions.checkNotNull(coursePackageFragmentModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts AppComponent.repositoryManager() to a Provider and calls it on every get.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null result becomes a NullPointerException carrying this message.
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Adapts AppComponent.rxErrorHandler() to a Provider in the same way; only the presenter
   * consumes it.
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
}
