/*
 * Builds the object graph for UnicornVideoPlayFragment. The Builder takes a VideoPlayModule and an
 * AppComponent, and build() fails unless both are present. initialize() bridges six AppComponent
 * services into providers, feeds three of them into VideoPlayModel, passes that through the
 * module's Model binding and combines it with the View binding and the remaining services into
 * VideoPlayPresenter. The model, both bindings and the presenter are cached per component through
 * DoubleCheck. inject() sets only the presenter on the fragment.
 */
package com.alnolio.pitaya.unicorn.di.component;

import android.app.Application;

import com.alnolio.pitaya.unicorn.di.module.VideoPlayModule;
import com.alnolio.pitaya.unicorn.di.module.VideoPlayModule_ProvideVideoPlayModelFactory;
import com.alnolio.pitaya.unicorn.di.module.VideoPlayModule_ProvideVideoPlayViewFactory;
import com.alnolio.pitaya.unicorn.mvp.contract.VideoPlayContract;
import com.alnolio.pitaya.unicorn.mvp.model.VideoPlayModel;
import com.alnolio.pitaya.unicorn.mvp.model.VideoPlayModel_Factory;
import com.alnolio.pitaya.unicorn.mvp.presenter.VideoPlayPresenter;
import com.alnolio.pitaya.unicorn.mvp.presenter.VideoPlayPresenter_Factory;
import com.alnolio.pitaya.unicorn.mvp.ui.fragment.UnicornVideoPlayFragment;
import com.alnolio.pitaya.unicorn.mvp.ui.fragment.UnicornVideoPlayFragment_MembersInjector;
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
 * Each component instance holds its own cached presenter and model, so a fresh component per
 * fragment gives that fragment its own presenter.
 */
public final class DaggerVideoPlayComponent implements VideoPlayComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Application> applicationProvider;

  private Provider<Gson> gsonProvider;

  /**
   * Cached after the first get(); built from the repository manager, application and Gson
   * providers in that order.
   */
  private Provider<VideoPlayModel> videoPlayModelProvider;

  private Provider<VideoPlayContract.Model> provideVideoPlayModelProvider;

  /**
   * View binding from the module, cached so the presenter and any other consumer in this component
   * share one view.
   */
  private Provider<VideoPlayContract.View> provideVideoPlayViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  /**
   * Needs six providers; the application provider is used both here and by the model, and since it
   * is not cached each use calls appComponent.application() again.
   */
  private Provider<VideoPlayPresenter> videoPlayPresenterProvider;

  private MembersInjector<UnicornVideoPlayFragment> unicornVideoPlayFragmentMembersInjector;

  /**
   * Only build() calls this, after its null checks; the assert runs only with JVM assertions
   * enabled.
   */
  private DaggerVideoPlayComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Providers are assigned before any factory that takes them, because create() captures the field
   * values at call time; moving a line above its dependency would hand that factory a null
   * provider. Nothing here calls get(), so construction asks the AppComponent for nothing.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);

    // Arguments match the order VideoPlayModel_Factory.create expects: repository manager,
    // application, Gson.
    this.videoPlayModelProvider =
        DoubleCheck.provider(VideoPlayModel_Factory.create(
            repositoryManagerProvider,
            applicationProvider,
            gsonProvider));

    this.provideVideoPlayModelProvider =
        DoubleCheck.provider(VideoPlayModule_ProvideVideoPlayModelFactory.create(
            builder.videoPlayModule,
            videoPlayModelProvider));

    this.provideVideoPlayViewProvider =
        DoubleCheck.provider(VideoPlayModule_ProvideVideoPlayViewFactory.create(
            builder.videoPlayModule));

    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    // Argument order is model, view, error handler, app manager, image loader, application,
    // matching the presenter factory's create(); the WaitTask component passes these services in a
    // different order, so patterns should not be copied between them.
    this.videoPlayPresenterProvider =
        DoubleCheck.provider(VideoPlayPresenter_Factory.create(
            provideVideoPlayModelProvider,
            provideVideoPlayViewProvider,
            rxErrorHandlerProvider,
            appManagerProvider,
            imageLoaderProvider,
            applicationProvider));

    // Only the presenter is injected; the image loader and app manager reach the fragment only
    // through the presenter.
    this.unicornVideoPlayFragmentMembersInjector =
        UnicornVideoPlayFragment_MembersInjector.create(videoPlayPresenterProvider);
  }

  /**
   * Sets the fragment's presenter; every call on one component supplies the same cached presenter.
   */
  @Override
  public void inject(UnicornVideoPlayFragment fragment) {
    unicornVideoPlayFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private VideoPlayModule videoPlayModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Checks the module first, so builder().appComponent(app).build() throws IllegalStateException
     * naming VideoPlayModule followed by " must be set".
     */
    public VideoPlayComponent build() {
      if (videoPlayModule == null) {
        throw new IllegalStateException(VideoPlayModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerVideoPlayComponent(this);
    }

    /**
     * Throws NullPointerException at once for null; calling it again replaces the stored module.
     */
    public Builder videoPlayModule(VideoPlayModule videoPlayModule) {
      this.videoPlayModule = Preconditions.checkNotNull(videoPlayModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Delegates to appComponent.repositoryManager() on every get() and throws NullPointerException
   * with the given message if that returns null.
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
   * Same pattern for the application; it is queried once by the model and once by the presenter
   * when each is first built.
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
   * Same pattern for the app manager, read only by the presenter factory.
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
   * Same pattern for the image loader, read only by the presenter factory in this component.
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
