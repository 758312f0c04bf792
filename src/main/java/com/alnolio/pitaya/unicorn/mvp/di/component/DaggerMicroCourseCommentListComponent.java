/*
 * Builds the object graph of the comment list activity from a MicroCourseCommentListModule and the
 * AppComponent. The concrete model is made from the repository, Gson and Application providers,
 * then exposed through the module as the contract Model. The View also comes from the module. The
 * presenter gets that Model and View plus framework services, and the activity also receives a
 * MicroCommentAdapter. Usage: call builder(), set both the module and the AppComponent, call
 * build, then inject the activity.
 */
package com.alnolio.pitaya.unicorn.mvp.di.component;

import android.app.Application;

import com.alnolio.pitaya.mvp.ui.adapter.MicroCommentAdapter;
import com.alnolio.pitaya.mvp.ui.adapter.MicroCommentAdapter_Factory;
import com.alnolio.pitaya.unicorn.mvp.di.module.MicroCourseCommentListModule;
import com.alnolio.pitaya.unicorn.mvp.di.module.MicroCourseCommentListModule_ProvideMicroCourseCommentListModelFactory;
import com.alnolio.pitaya.unicorn.mvp.di.module.MicroCourseCommentListModule_ProvideMicroCourseCommentListViewFactory;
import com.alnolio.pitaya.unicorn.mvp.mvp.contract.MicroCourseCommentListContract;
import com.alnolio.pitaya.unicorn.mvp.mvp.model.MicroCourseCommentListModel;
import com.alnolio.pitaya.unicorn.mvp.mvp.model.MicroCourseCommentListModel_Factory;
import com.alnolio.pitaya.unicorn.mvp.mvp.presenter.MicroCourseCommentListPresenter;
import com.alnolio.pitaya.unicorn.mvp.mvp.presenter.MicroCourseCommentListPresenter_Factory;
import com.alnolio.pitaya.unicorn.mvp.mvp.ui.activity.MicroCourseCommentListActivity;
import com.alnolio.pitaya.unicorn.mvp.mvp.ui.activity.MicroCourseCommentListActivity_MembersInjector;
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
 * The field order below follows the creation order in initialize: AppComponent adapters, then
 * model, module bindings, presenter, adapter and injector.
 */
public final class DaggerMicroCourseCommentListComponent implements MicroCourseCommentListComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * The concrete model, scoped to this component.
   */
  private Provider<MicroCourseCommentListModel> microCourseCommentListModelProvider;

  /**
   * The same model typed as the contract interface. Its DoubleCheck wrapper means the module
   * method runs at most once per component.
   */
  private Provider<MicroCourseCommentListContract.Model> provideMicroCourseCommentListModelProvider;

  /**
   * Comes from the module's stored view and is scoped, so later gets return that same reference.
   */
  private Provider<MicroCourseCommentListContract.View> provideMicroCourseCommentListViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<MicroCourseCommentListPresenter> microCourseCommentListPresenterProvider;

  /**
   * Unscoped: each get produces a new adapter.
   */
  private Provider<MicroCommentAdapter> microCommentAdapterProvider;

  private MembersInjector<MicroCourseCommentListActivity> microCourseCommentListActivityMembersInjector;

  /**
   * Only build calls this, after both inputs are checked.
   */
  private DaggerMicroCourseCommentListComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * The Builder is public here, so builder() can return the concrete type.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * A provider must exist before any factory that takes it: the concrete model comes before the
   * module binding that wraps it, and both module bindings come before the presenter.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // These adapters call the AppComponent on every get instead of caching.
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);

    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    // The first scoped layer: one MicroCourseCommentListModel per component.
    this.microCourseCommentListModelProvider =
        DoubleCheck.provider(MicroCourseCommentListModel_Factory.create(
            repositoryManagerProvider,
            gsonProvider,
            applicationProvider));

    // The module method only returns its argument, so this resolves to the same instance as the
    // provider above, now typed as the interface.
    this.provideMicroCourseCommentListModelProvider =
        DoubleCheck.provider(MicroCourseCommentListModule_ProvideMicroCourseCommentListModelFactory.create(
            builder.microCourseCommentListModule,
            microCourseCommentListModelProvider));

    // Reads the view stored in the module instance given to the Builder.
    this.provideMicroCourseCommentListViewProvider =
        DoubleCheck.provider(MicroCourseCommentListModule_ProvideMicroCourseCommentListViewFactory.create(
            builder.microCourseCommentListModule));

    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    // The presenter takes the interface-typed Model and View providers directly, so no raw cast is
    // needed; all six inputs are resolved when the presenter is first requested.
    this.microCourseCommentListPresenterProvider =
        DoubleCheck.provider(MicroCourseCommentListPresenter_Factory.create(
            provideMicroCourseCommentListModelProvider,
            provideMicroCourseCommentListViewProvider,
            rxErrorHandlerProvider,
            applicationProvider,
            imageLoaderProvider,
            appManagerProvider));

    // The adapter factory takes no providers, so each adapter has no dependencies injected from
    // this graph.
    this.microCommentAdapterProvider = MicroCommentAdapter_Factory.create();

    // On injectMembers, sets the activity's injected presenter and adapter members.
    this.microCourseCommentListActivityMembersInjector =
        MicroCourseCommentListActivity_MembersInjector.create(
            microCourseCommentListPresenterProvider,
            microCommentAdapterProvider);
  }

  @Override
  public void inject(MicroCourseCommentListActivity activity) {
    // Each call injects the given activity; a second activity injected by this component would
    // share the presenter and model.
    microCourseCommentListActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Collects the module and the AppComponent; both are required before build.
   */
  public static final class Builder {
    private MicroCourseCommentListModule microCourseCommentListModule;

    private AppComponent appComponent;

    private Builder() {}

    public MicroCourseCommentListComponent build() {
      // The module is required because both the View and the Model binding come from it.
      if (microCourseCommentListModule == null) {
        throw new IllegalStateException(MicroCourseCommentListModule.class.getCanonicalName() + " must be set");
      }
      // Without it, none of the AppComponent adapters could supply a value.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMicroCourseCommentListComponent(this);
    }

    public Builder microCourseCommentListModule(MicroCourseCommentListModule microCourseCommentListModule) {
      // A null module throws a NullPointerException here; a module holding a null view fails only
      // later, when the view is first requested.
      this.microCourseCommentListModule = Preconditions.checkNotNull(microCourseCommentListModule);
      return this;
    }

    /**
     * Same null check for the AppComponent.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Delegates to the AppComponent on each get and throws a NullPointerException with the message
   * below if it returns null.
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
   * Same pattern, for Gson.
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
   * Same pattern, for the Application.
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
   * Same pattern, for the RxErrorHandler.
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
   * Same pattern, for the ImageLoader.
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
   * Same pattern, for the AppManager.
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
