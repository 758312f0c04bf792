/*
 * Builds the object graph that injects a LiveVideoPlayFragment with a presenter and a
 * LiveSelectCourseAdapter. The Builder requires a LiveVideoPlayModule and an AppComponent.
 * initialize links AppComponent adapters, which fetch on every get(), into a model that needs
 * three of them, then into the module's model and view bindings, and then into the presenter. The
 * model, the bindings and the presenter are wrapped in DoubleCheck, so each is created once per
 * component instance. The adapter provider has no such wrapper, and inject passes the fragment to
 * a members injector holding both the presenter and adapter providers.
 */
package com.alnolio.pitaya.di.component;

import android.app.Application;

import com.alnolio.pitaya.di.module.LiveVideoPlayModule;
import com.alnolio.pitaya.di.module.LiveVideoPlayModule_ProvideLiveVideoPlayModelFactory;
import com.alnolio.pitaya.di.module.LiveVideoPlayModule_ProvideLiveVideoPlayViewFactory;
import com.alnolio.pitaya.mvp.contract.LiveVideoPlayContract;
import com.alnolio.pitaya.mvp.model.LiveVideoPlayModel;
import com.alnolio.pitaya.mvp.model.LiveVideoPlayModel_Factory;
import com.alnolio.pitaya.mvp.presenter.LiveVideoPlayPresenter;
import com.alnolio.pitaya.mvp.presenter.LiveVideoPlayPresenter_Factory;
import com.alnolio.pitaya.mvp.ui.adapter.LiveSelectCourseAdapter;
import com.alnolio.pitaya.mvp.ui.adapter.LiveSelectCourseAdapter_Factory;
import com.alnolio.pitaya.mvp.ui.fragment.LiveVideoPlayFragment;
import com.alnolio.pitaya.mvp.ui.fragment.LiveVideoPlayFragment_MembersInjector;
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

public final class DaggerLiveVideoPlayComponent implements LiveVideoPlayComponent {
  /**
   * Uncached adapter over AppComponent.repositoryManager(); shared by reference with the model
   * factory below.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  /**
   * The same adapter instance is passed both to the model factory and to the presenter factory, so
   * it must be assigned before either.
   */
  private Provider<Application> applicationProvider;

  private Provider<LiveVideoPlayModel> liveVideoPlayModelProvider;

  private Provider<LiveVideoPlayContract.Model> provideLiveVideoPlayModelProvider;

  private Provider<LiveVideoPlayContract.View> provideLiveVideoPlayViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  /**
   * Cached: within one component the presenter is built on the first get() and reused afterwards.
   */
  private Provider<LiveVideoPlayPresenter> liveVideoPlayPresenterProvider;

  /**
   * Not wrapped in DoubleCheck, so this component keeps no cached adapter; what each get() returns
   * is decided by the factory.
   */
  private Provider<LiveSelectCourseAdapter> liveSelectCourseAdapterProvider;

  /**
   * Holds both the presenter and adapter providers; the order given in create decides which
   * provider feeds which field of the fragment.
   */
  private MembersInjector<LiveVideoPlayFragment> liveVideoPlayFragmentMembersInjector;

  /**
   * Only Builder.build calls this, after both required inputs are known to be non-null; the assert
   * has effect only with assertions enabled.
   */
  private DaggerLiveVideoPlayComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Statements follow dependency order because each create call captures the provider objects it
   * is handed; swapping, say, the model and gson assignments would hand the model factory a null
   * gson provider.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);

    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    // Needs repository manager, Gson and Application; all three adapter fields are set just above
    // for this reason.
    this.liveVideoPlayModelProvider =
        DoubleCheck.provider(LiveVideoPlayModel_Factory.create(
            repositoryManagerProvider,
            gsonProvider,
            applicationProvider));

    // The module's provide method receives the cached concrete model, and its result is cached
    // too, so the presenter sees one contract model per component.
    this.provideLiveVideoPlayModelProvider =
        DoubleCheck.provider(LiveVideoPlayModule_ProvideLiveVideoPlayModelFactory.create(
            builder.liveVideoPlayModule,
            liveVideoPlayModelProvider));

    // Depends only on the module, so it could move anywhere before the presenter assignment.
    this.provideLiveVideoPlayViewProvider =
        DoubleCheck.provider(LiveVideoPlayModule_ProvideLiveVideoPlayViewFactory.create(
            builder.liveVideoPlayModule));

    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    // Argument order: model, view, error handler, app manager, image loader, application, the same
    // order as in DaggerLiveRoomListComponent.
    this.liveVideoPlayPresenterProvider =
        DoubleCheck.provider(LiveVideoPlayPresenter_Factory.create(
            provideLiveVideoPlayModelProvider,
            provideLiveVideoPlayViewProvider,
            rxErrorHandlerProvider,
            appManagerProvider,
            imageLoaderProvider,
            applicationProvider));

    // Created with no dependencies, and its place after the presenter does not matter to the
    // presenter.
    this.liveSelectCourseAdapterProvider = LiveSelectCourseAdapter_Factory.create();

    // Must come last, because it captures both providers assigned above.
    this.liveVideoPlayFragmentMembersInjector =
        LiveVideoPlayFragment_MembersInjector.create(
            liveVideoPlayPresenterProvider,
            liveSelectCourseAdapterProvider);
  }

  /**
   * Repeated calls on one component give every fragment the same presenter but a provider call of
   * its own for the adapter.
   */
  @Override
  public void inject(LiveVideoPlayFragment fragment) {
    liveVideoPlayFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private LiveVideoPlayModule liveVideoPlayModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Module is checked before AppComponent, so the module's name is reported when both are
     * missing.
     */
    public LiveVideoPlayComponent build() {
      if (liveVideoPlayModule == null) {
        throw new IllegalStateException(LiveVideoPlayModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerLiveVideoPlayComponent(this);
    }

    /**
     * Rejects null immediately with NullPointerException; a second call overwrites the stored
     * module.
     */
    public Builder liveVideoPlayModule(LiveVideoPlayModule liveVideoPlayModule) {
      this.liveVideoPlayModule = Preconditions.checkNotNull(liveVideoPlayModule);
      return this;
    }

    /**
     * Same immediate null check; the stored AppComponent is what every adapter class below calls
     * into.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Wraps AppComponent.repositoryManager() as a Provider, calling it anew on each get() and
   * turning a null result into a NullPointerException with a message.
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
   * Same pattern for Gson, consumed by the model factory.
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
   * Same pattern for Application; one instance of this adapter serves both the model and the
   * presenter.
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
   * Same pattern for RxErrorHandler, used only by the presenter.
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
   * Same pattern for AppManager.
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
   * Same pattern for ImageLoader.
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
