/*
 * Builds the objects the course-play activity needs from a view and the app-wide AppComponent.
 * After build checks both inputs, initialize assigns providers in dependency order: AppComponent
 * bridges, a cached model, the wrapped view, more bridges, a cached presenter, then the content
 * adapter. inject hands the activity the presenter and the adapter through a members injector. The
 * model and presenter are cached per component instance, while the bridges and the adapter
 * provider do no caching.
 */
package com.alnolio.pitaya.unicorn.di.component;

import android.app.Application;

import com.alnolio.pitaya.unicorn.mvp.contract.MicroCoursePlayContract;
import com.alnolio.pitaya.unicorn.mvp.model.MicroCoursePlayModel;
import com.alnolio.pitaya.unicorn.mvp.model.MicroCoursePlayModel_Factory;
import com.alnolio.pitaya.unicorn.mvp.presenter.MicroCoursePlayPresenter;
import com.alnolio.pitaya.unicorn.mvp.presenter.MicroCoursePlayPresenter_Factory;
import com.alnolio.pitaya.unicorn.mvp.ui.activity.MicroCoursePlayActivity;
import com.alnolio.pitaya.unicorn.mvp.ui.activity.MicroCoursePlayActivity_MembersInjector;
import com.alnolio.pitaya.unicorn.mvp.ui.adapter.MicroContentAdapter;
import com.alnolio.pitaya.unicorn.mvp.ui.adapter.MicroContentAdapter_Factory;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Unlike the presenter, the image loader reaches the activity only through the presenter, since
 * the injector below is not given it.
 */
public final class DaggerMicroCoursePlayComponent implements MicroCoursePlayComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<MicroCoursePlayModel> microCoursePlayModelProvider;

  private Provider<MicroCoursePlayContract.View> viewProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<MicroCoursePlayPresenter> microCoursePlayPresenterProvider;

  private Provider<MicroContentAdapter> microContentAdapterProvider;

  private MembersInjector<MicroCoursePlayActivity> microCoursePlayActivityMembersInjector;

  /**
   * Only reached from build, which has already rejected missing inputs.
   */
  private DaggerMicroCoursePlayComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * Exposes the builder through its interface type because the Builder class is private; callers
   * set view and appComponent, then call build.
   */
  public static MicroCoursePlayComponent.Builder builder() {
    return new Builder();
  }

  /**
   * The unchecked suppression covers the raw Provider cast in the presenter wiring below.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Factories capture the provider fields as they are when created, so each provider must be
    // assigned before the factory that takes it. Otherwise that factory would hold null.
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);

    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    // DoubleCheck builds the model once on the first get from the repository manager, Gson and
    // application, and returns the same model afterwards.
    this.microCoursePlayModelProvider =
        DoubleCheck.provider(MicroCoursePlayModel_Factory.create(
            repositoryManagerProvider,
            gsonProvider,
            applicationProvider));

    // Every get returns the exact view passed to the builder.
    this.viewProvider = InstanceFactory.create(builder.view);

    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    // The raw cast removes the type argument so the concrete-model provider can be passed as the
    // presenter's model input. Being cached, one presenter serves every activity injected by this
    // component.
    this.microCoursePlayPresenterProvider =
        DoubleCheck.provider(MicroCoursePlayPresenter_Factory.create(
            (Provider) microCoursePlayModelProvider,
            viewProvider,
            appManagerProvider,
            applicationProvider,
            rxErrorHandlerProvider,
            imageLoaderProvider));

    // Uncached: each get goes directly to the adapter factory.
    this.microContentAdapterProvider = MicroContentAdapter_Factory.create();

    // The injector stores the presenter and adapter providers and asks them for values when
    // injectMembers runs.
    this.microCoursePlayActivityMembersInjector =
        MicroCoursePlayActivity_MembersInjector.create(
            microCoursePlayPresenterProvider,
            microContentAdapterProvider);
  }

  /**
   * Fills the activity's injected presenter and adapter; calling it again on the same component
   * reuses the cached presenter.
   */
  @Override
  public void inject(MicroCoursePlayActivity activity) {
    microCoursePlayActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Keeps the two required inputs until build; a repeated setter call overwrites the earlier
   * value.
   */
  private static final class Builder implements MicroCoursePlayComponent.Builder {
    private MicroCoursePlayContract.View view;

    private AppComponent appComponent;

    private Builder() {}

    @Override
    public MicroCoursePlayComponent build() {
      // A missing view or AppComponent fails here with IllegalStateException naming the type,
      // before any provider is wired.
      if (view == null) {
        throw new IllegalStateException(MicroCoursePlayContract.View.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMicroCoursePlayComponent(this);
    }

    @Override
    public Builder view(MicroCoursePlayContract.View view) {
      // checkNotNull throws NullPointerException immediately on null, so build only catches a
      // setter never called.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts AppComponent's repositoryManager() to a Provider for the model factory.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Each get calls AppComponent again and turns a null result into a NullPointerException with
     * the message below; there is no caching.
     */
    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same bridge for gson(), used by the model factory.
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
   * Same bridge for application(), shared by the model and presenter factories.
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
   * Same bridge for appManager(), used by the presenter factory.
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

  /**
   * Same bridge for rxErrorHandler(), used by the presenter factory.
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
   * Same bridge for imageLoader(); here only the presenter factory takes it.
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
}
