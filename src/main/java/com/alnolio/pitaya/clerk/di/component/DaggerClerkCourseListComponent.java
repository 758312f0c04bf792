/*
 * Builds the dependency graph for ClerkCourseListFragment. A Builder collects a
 * ClerkCourseListModule and an AppComponent, the private constructor runs initialize once to chain
 * providers together, and inject hands a fragment its presenter, load-more view and adapter.
 * App-wide services from AppComponent reach the rest through small null-checking wrapper
 * providers. They feed the model, then the module's contract model and view, and finally the
 * presenter. Bindings wrapped in DoubleCheck are memoized per component instance, so every
 * fragment injected through one component shares a single model, view and presenter.
 */
package com.alnolio.pitaya.clerk.di.component;

import dagger.internal.MembersInjectors;
import android.app.Application;

import com.alnolio.pitaya.support.view.CustomLoadMoreView;
import com.alnolio.pitaya.support.view.CustomLoadMoreView_Factory;
import com.alnolio.pitaya.clerk.di.module.ClerkCourseListModule;
import com.alnolio.pitaya.clerk.di.module.ClerkCourseListModule_ProvideClerkCourseListModelFactory;
import com.alnolio.pitaya.clerk.di.module.ClerkCourseListModule_ProvideClerkCourseListViewFactory;
import com.alnolio.pitaya.clerk.mvp.contract.ClerkCourseListContract;
import com.alnolio.pitaya.clerk.mvp.model.ClerkCourseListModel;
import com.alnolio.pitaya.clerk.mvp.model.ClerkCourseListModel_Factory;
import com.alnolio.pitaya.clerk.mvp.presenter.ClerkCourseListPresenter;
import com.alnolio.pitaya.clerk.mvp.presenter.ClerkCourseListPresenter_Factory;
import com.alnolio.pitaya.clerk.mvp.ui.adapter.CourseClerkAdapter;
import com.alnolio.pitaya.clerk.mvp.ui.adapter.CourseClerkAdapter_Factory;
import com.alnolio.pitaya.clerk.mvp.ui.fragment.ClerkCourseListFragment;
import com.alnolio.pitaya.clerk.mvp.ui.fragment.ClerkCourseListFragment_MembersInjector;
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

public final class DaggerClerkCourseListComponent implements ClerkCourseListComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Concrete model binding; the contract-typed provider below reaches it only by way of the
   * module.
   */
  private Provider<ClerkCourseListModel> clerkCourseListModelProvider;

  private Provider<ClerkCourseListContract.Model> provideClerkCourseListModelProvider;

  private Provider<ClerkCourseListContract.View> provideClerkCourseListViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<ClerkCourseListPresenter> clerkCourseListPresenterProvider;

  private Provider<CustomLoadMoreView> customLoadMoreViewProvider;

  private Provider<CourseClerkAdapter> courseClerkAdapterProvider;

  /**
   * Assigned last in initialize; inject relies on it being non-null once construction has
   * finished.
   */
  private MembersInjector<ClerkCourseListFragment> clerkCourseListFragmentMembersInjector;

  /**
   * Only reachable through Builder.build, which has already rejected missing dependencies; the
   * assert itself runs only when the JVM enables assertions.
   */
  private DaggerClerkCourseListComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: each factory receives the provider fields as they stand at the moment of
   * its call. A field read before it is assigned would hand that factory null. The AppComponent
   * wrappers come first, then the model, the module bindings and the presenter, and last the
   * members injector that consumes them.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);

    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    // DoubleCheck memoizes the factory: the first get builds one model from the repository
    // manager, Gson and Application, and every later get returns that same object for this
    // component's lifetime.
    this.clerkCourseListModelProvider =
        DoubleCheck.provider(ClerkCourseListModel_Factory.create(
            repositoryManagerProvider,
            gsonProvider,
            applicationProvider));

    // Resolves the contract Model through the module's provider method, which is given the
    // concrete model provider; memoized too, so that module method runs at most once per
    // component.
    this.provideClerkCourseListModelProvider =
        DoubleCheck.provider(ClerkCourseListModule_ProvideClerkCourseListModelFactory.create(
            builder.clerkCourseListModule,
            clerkCourseListModelProvider));

    // The view binding depends only on the module instance, nothing from AppComponent.
    this.provideClerkCourseListViewProvider =
        DoubleCheck.provider(ClerkCourseListModule_ProvideClerkCourseListViewFactory.create(
            builder.clerkCourseListModule));

    // The error handler, image loader and app manager wrappers are not memoized; each get asks
    // AppComponent again.
    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    // The presenter receives the memoized contract model and view plus four app-wide services.
    // Wrapping it in DoubleCheck means repeated injections through one component receive the same
    // presenter.
    this.clerkCourseListPresenterProvider =
        DoubleCheck.provider(ClerkCourseListPresenter_Factory.create(
            provideClerkCourseListModelProvider,
            provideClerkCourseListViewProvider,
            rxErrorHandlerProvider,
            applicationProvider,
            imageLoaderProvider,
            appManagerProvider));

    // The no-op members injector gives the load-more view no field injection after construction;
    // without DoubleCheck the component keeps no cached instance of it.
    this.customLoadMoreViewProvider = CustomLoadMoreView_Factory.create(MembersInjectors.<CustomLoadMoreView>noOp());

    // Like the load-more view, the adapter provider is left unmemoized by this component.
    this.courseClerkAdapterProvider = CourseClerkAdapter_Factory.create();

    // Captures the presenter, load-more view and adapter providers, which is why it must follow
    // their assignments.
    this.clerkCourseListFragmentMembersInjector =
        ClerkCourseListFragment_MembersInjector.create(
            clerkCourseListPresenterProvider,
            customLoadMoreViewProvider,
            courseClerkAdapterProvider);
  }

  /**
   * Fills the fragment's injected members from the providers; injecting two fragments through one
   * component gives both the same presenter object.
   */
  @Override
  public void inject(ClerkCourseListFragment fragment) {
    clerkCourseListFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Setters may be called in any order and more than once, the last value winning; build checks
   * the module first, so with both missing the exception names ClerkCourseListModule.
   */
  public static final class Builder {
    private ClerkCourseListModule clerkCourseListModule;

    private AppComponent appComponent;

    private Builder() {}

    public ClerkCourseListComponent build() {
      if (clerkCourseListModule == null) {
        throw new IllegalStateException(ClerkCourseListModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerClerkCourseListComponent(this);
    }

    /**
     * checkNotNull throws NullPointerException on null, so build's null checks only catch a setter
     * that was never called.
     */
    public Builder clerkCourseListModule(ClerkCourseListModule clerkCourseListModule) {
      this.clerkCourseListModule = Preconditions.checkNotNull(clerkCourseListModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts one AppComponent accessor to Provider. get throws NullPointerException with the given
   * message when the accessor returns null, and calls the accessor afresh every time.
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
   * Same null-checked pass-through, for Gson.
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

  /**
   * Last pass-through wrapper; appManager is read from AppComponent on every get.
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
