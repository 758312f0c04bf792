/*
 * Assembles the objects ClerkCoursePayFragment needs and injects them. The Builder must receive a
 * ClerkCoursePayModule and an AppComponent before build, and initialize links providers from
 * AppComponent services through the pay model and the module's contract bindings up to the
 * presenter. inject then sets the fragment's presenter and CoursePayAdapter. Model, contract
 * model, view and presenter are memoized with DoubleCheck, so one component instance hands out a
 * single object of each, while the adapter is not cached here.
 */
package com.alnolio.pitaya.clerk.di.component;

import android.app.Application;

import com.alnolio.pitaya.clerk.di.module.ClerkCoursePayModule;
import com.alnolio.pitaya.clerk.di.module.ClerkCoursePayModule_ProvideClerkCoursePayModelFactory;
import com.alnolio.pitaya.clerk.di.module.ClerkCoursePayModule_ProvideClerkCoursePayViewFactory;
import com.alnolio.pitaya.clerk.mvp.contract.ClerkCoursePayContract;
import com.alnolio.pitaya.clerk.mvp.model.ClerkCoursePayModel;
import com.alnolio.pitaya.clerk.mvp.model.ClerkCoursePayModel_Factory;
import com.alnolio.pitaya.clerk.mvp.presenter.ClerkCoursePayPresenter;
import com.alnolio.pitaya.clerk.mvp.presenter.ClerkCoursePayPresenter_Factory;
import com.alnolio.pitaya.clerk.mvp.ui.adapter.CoursePayAdapter;
import com.alnolio.pitaya.clerk.mvp.ui.adapter.CoursePayAdapter_Factory;
import com.alnolio.pitaya.clerk.mvp.ui.fragment.ClerkCoursePayFragment;
import com.alnolio.pitaya.clerk.mvp.ui.fragment.ClerkCoursePayFragment_MembersInjector;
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

public final class DaggerClerkCoursePayComponent implements ClerkCoursePayComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Concrete pay model, consumed only by the module's contract-model binding.
   */
  private Provider<ClerkCoursePayModel> clerkCoursePayModelProvider;

  private Provider<ClerkCoursePayContract.Model> provideClerkCoursePayModelProvider;

  private Provider<ClerkCoursePayContract.View> provideClerkCoursePayViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<ClerkCoursePayPresenter> clerkCoursePayPresenterProvider;

  private Provider<CoursePayAdapter> coursePayAdapterProvider;

  /**
   * Set at the end of initialize; every inject call goes through it.
   */
  private MembersInjector<ClerkCoursePayFragment> clerkCoursePayFragmentMembersInjector;

  /**
   * Callers obtain instances only through Builder.build after its checks; the assert is active
   * only with JVM assertions enabled.
   */
  private DaggerClerkCoursePayComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Providers are passed by current field value, so each must be assigned before any factory that
   * takes it. Swapping, for example, the model and repository-manager steps would leave the model
   * factory holding null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);

    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    // Memoized: the pay model is built on first request from the repository manager, Gson and
    // Application, then reused for this component's lifetime.
    this.clerkCoursePayModelProvider =
        DoubleCheck.provider(ClerkCoursePayModel_Factory.create(
            repositoryManagerProvider,
            gsonProvider,
            applicationProvider));

    // The module's provider method maps the concrete model to the contract Model type; DoubleCheck
    // ensures that mapping runs once per component.
    this.provideClerkCoursePayModelProvider =
        DoubleCheck.provider(ClerkCoursePayModule_ProvideClerkCoursePayModelFactory.create(
            builder.clerkCoursePayModule,
            clerkCoursePayModelProvider));

    // Uses only the module, which is why it needs no AppComponent input.
    this.provideClerkCoursePayViewProvider =
        DoubleCheck.provider(ClerkCoursePayModule_ProvideClerkCoursePayViewFactory.create(
            builder.clerkCoursePayModule));

    // Pass-through wrappers, not memoized: each get reads the service from AppComponent again.
    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    // Receives the memoized contract model and view and four app-level services; being memoized
    // itself, the presenter is shared by all fragments injected through this component.
    this.clerkCoursePayPresenterProvider =
        DoubleCheck.provider(ClerkCoursePayPresenter_Factory.create(
            provideClerkCoursePayModelProvider,
            provideClerkCoursePayViewProvider,
            rxErrorHandlerProvider,
            applicationProvider,
            imageLoaderProvider,
            appManagerProvider));

    // No DoubleCheck wrapper, so this component holds no cached adapter instance.
    this.coursePayAdapterProvider = CoursePayAdapter_Factory.create();

    // Takes the presenter and adapter providers assigned above; creating it earlier would capture
    // null fields.
    this.clerkCoursePayFragmentMembersInjector =
        ClerkCoursePayFragment_MembersInjector.create(
            clerkCoursePayPresenterProvider,
            coursePayAdapterProvider);
  }

  /**
   * Sets the fragment's presenter and adapter members from the two providers held by the injector.
   */
  @Override
  public void inject(ClerkCoursePayFragment fragment) {
    clerkCoursePayFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Both setters must be called before build; the module is checked first, so when both are absent
   * the message names ClerkCoursePayModule.
   */
  public static final class Builder {
    private ClerkCoursePayModule clerkCoursePayModule;

    private AppComponent appComponent;

    private Builder() {}

    public ClerkCoursePayComponent build() {
      if (clerkCoursePayModule == null) {
        throw new IllegalStateException(ClerkCoursePayModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerClerkCoursePayComponent(this);
    }

    /**
     * A null argument throws NullPointerException right away rather than failing later in build.
     */
    public Builder clerkCoursePayModule(ClerkCoursePayModule clerkCoursePayModule) {
      this.clerkCoursePayModule = Preconditions.checkNotNull(clerkCoursePayModule);
      return this;
    }

    /**
     * Calling this again replaces the previously stored AppComponent.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Wraps AppComponent.repositoryManager as a Provider; a null result throws NullPointerException
   * carrying the message below, and nothing is cached between calls.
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
   * Same wrapper pattern for Gson.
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
   * Final pass-through wrapper; appManager is re-read on each get.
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
