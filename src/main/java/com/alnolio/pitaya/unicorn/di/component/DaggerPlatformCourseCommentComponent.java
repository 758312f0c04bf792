/*
 * Builds the object graph for PlatformCourseCommentActivity from a PlatformCourseCommentModule and
 * an AppComponent, both of which the Builder requires. Six adapter classes turn AppComponent
 * methods into Providers for the repository manager, Gson, Application, error handler, app manager
 * and image loader. Those feed a cached concrete model, a cached contract model and view taken
 * from the module, and a cached presenter. inject() writes only the presenter into the activity,
 * and every inject() on one component instance shares that presenter.
 */
package com.alnolio.pitaya.unicorn.di.component;

import android.app.Application;

import com.alnolio.pitaya.unicorn.di.module.PlatformCourseCommentModule;
import com.alnolio.pitaya.unicorn.di.module.PlatformCourseCommentModule_ProvidePlatformCourseCommentModelFactory;
import com.alnolio.pitaya.unicorn.di.module.PlatformCourseCommentModule_ProvidePlatformCourseCommentViewFactory;
import com.alnolio.pitaya.unicorn.mvp.contract.PlatformCourseCommentContract;
import com.alnolio.pitaya.unicorn.mvp.model.PlatformCourseCommentModel;
import com.alnolio.pitaya.unicorn.mvp.model.PlatformCourseCommentModel_Factory;
import com.alnolio.pitaya.unicorn.mvp.presenter.PlatformCourseCommentPresenter;
import com.alnolio.pitaya.unicorn.mvp.presenter.PlatformCourseCommentPresenter_Factory;
import com.alnolio.pitaya.unicorn.mvp.ui.activity.PlatformCourseCommentActivity;
import com.alnolio.pitaya.unicorn.mvp.ui.activity.PlatformCourseCommentActivity_MembersInjector;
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

public final class DaggerPlatformCourseCommentComponent implements PlatformCourseCommentComponent {
  /**
   * Backed by the AppComponent and not cached here: each get() calls the component method again.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Concrete model, created once per component and given to the module to expose as the contract
   * Model.
   */
  private Provider<PlatformCourseCommentModel> platformCourseCommentModelProvider;

  private Provider<PlatformCourseCommentContract.Model> providePlatformCourseCommentModelProvider;

  /**
   * Its factory receives only the module, so the view comes from the module instance passed to the
   * Builder.
   */
  private Provider<PlatformCourseCommentContract.View> providePlatformCourseCommentViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  /**
   * Cached presenter. The activity injector reads from this provider, so repeated injections reuse
   * one object.
   */
  private Provider<PlatformCourseCommentPresenter> platformCourseCommentPresenterProvider;

  /**
   * Built from the presenter provider alone, so the presenter is the only member this component
   * sets on the activity.
   */
  private MembersInjector<PlatformCourseCommentActivity> platformCourseCommentActivityMembersInjector;

  private DaggerPlatformCourseCommentComponent(Builder builder) {
    // Checked only when assertions are enabled. The private constructor is reached solely through
    // build(), which passes itself.
    assert builder != null;
    initialize(builder);
  }

  /**
   * Callers must set both the module and the AppComponent on this Builder before build().
   */
  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Order matters because each factory keeps the Provider objects it is handed. The repository
    // manager, Gson and Application providers must exist before the model factory that takes them.
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);

    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    // Lazy and memoized through DoubleCheck. The model and its AppComponent lookups happen on the
    // first get(), not while this method runs.
    this.platformCourseCommentModelProvider =
        DoubleCheck.provider(PlatformCourseCommentModel_Factory.create(
            repositoryManagerProvider,
            gsonProvider,
            applicationProvider));

    // Wraps the module's conversion of the concrete model, so the contract Model stays one object
    // for the component's lifetime.
    this.providePlatformCourseCommentModelProvider =
        DoubleCheck.provider(PlatformCourseCommentModule_ProvidePlatformCourseCommentModelFactory.create(
            builder.platformCourseCommentModule,
            platformCourseCommentModelProvider));

    // Also cached, so the view handed to the presenter is the same on every request.
    this.providePlatformCourseCommentViewProvider =
        DoubleCheck.provider(PlatformCourseCommentModule_ProvidePlatformCourseCommentViewFactory.create(
            builder.platformCourseCommentModule));

    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    // Combines the contract model and view with the error handler, app manager, image loader and
    // Application, reusing providers assigned earlier in this method.
    this.platformCourseCommentPresenterProvider =
        DoubleCheck.provider(PlatformCourseCommentPresenter_Factory.create(
            providePlatformCourseCommentModelProvider,
            providePlatformCourseCommentViewProvider,
            rxErrorHandlerProvider,
            appManagerProvider,
            imageLoaderProvider,
            applicationProvider));

    // Creating the injector resolves nothing yet; the graph is built when injectMembers first asks
    // for the presenter.
    this.platformCourseCommentActivityMembersInjector =
        PlatformCourseCommentActivity_MembersInjector.create(
            platformCourseCommentPresenterProvider);
  }

  @Override
  public void inject(PlatformCourseCommentActivity activity) {
    // Injects the presenter into the activity. The first call builds the presenter and everything
    // beneath it.
    platformCourseCommentActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private PlatformCourseCommentModule platformCourseCommentModule;

    private AppComponent appComponent;

    private Builder() {}

    public PlatformCourseCommentComponent build() {
      // The module is validated first, then the AppComponent, so a Builder missing both reports
      // the module.
      if (platformCourseCommentModule == null) {
        throw new IllegalStateException(PlatformCourseCommentModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPlatformCourseCommentComponent(this);
    }

    public Builder platformCourseCommentModule(PlatformCourseCommentModule platformCourseCommentModule) {
      // Rejects null at once with NullPointerException, so build() only has to detect fields that
      // were never set.
      this.platformCourseCommentModule = Preconditions.checkNotNull(platformCourseCommentModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapter that reads the repository manager from the AppComponent on each get(); the other five
   * adapters follow the same pattern for their own service.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Fails with this message if the AppComponent returns null, so a missing service is caught
      // at the boundary.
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
