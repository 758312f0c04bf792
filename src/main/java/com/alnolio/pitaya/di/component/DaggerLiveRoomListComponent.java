/*
 * Builds the object graph for LiveRoomListActivity from two inputs the Builder collects, a
 * LiveRoomListModule and the app-wide AppComponent. initialize chains Provider objects in
 * dependency order: repository manager, then model, then the module's model and view bindings,
 * then the presenter. That chain ends in a members injector that inject hands the activity to.
 * Values taken from AppComponent are fetched again on every get(), while the model, the module
 * bindings and the presenter are wrapped in DoubleCheck and built at most once per component
 * instance. initialize only creates providers, and objects come into being when a provider's get()
 * first runs.
 */
package com.alnolio.pitaya.di.component;

import android.app.Application;

import com.alnolio.pitaya.di.module.LiveRoomListModule;
import com.alnolio.pitaya.di.module.LiveRoomListModule_ProvideLiveRoomListModelFactory;
import com.alnolio.pitaya.di.module.LiveRoomListModule_ProvideLiveRoomListViewFactory;
import com.alnolio.pitaya.mvp.contract.LiveRoomListContract;
import com.alnolio.pitaya.mvp.model.LiveRoomListModel;
import com.alnolio.pitaya.mvp.model.LiveRoomListModel_Factory;
import com.alnolio.pitaya.mvp.presenter.LiveRoomListPresenter;
import com.alnolio.pitaya.mvp.presenter.LiveRoomListPresenter_Factory;
import com.alnolio.pitaya.mvp.ui.activity.LiveRoomListActivity;
import com.alnolio.pitaya.mvp.ui.activity.LiveRoomListActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerLiveRoomListComponent implements LiveRoomListComponent {
  /**
   * Not cached here; each get() calls AppComponent.repositoryManager() through the adapter class
   * at the bottom of this file.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  /**
   * Wrapped in DoubleCheck, so the first get() constructs the model and every later get() on this
   * component returns that same object.
   */
  private Provider<LiveRoomListModel> liveRoomListModelProvider;

  private Provider<LiveRoomListContract.Model> provideLiveRoomListModelProvider;

  private Provider<LiveRoomListContract.View> provideLiveRoomListViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<Application> applicationProvider;

  private Provider<LiveRoomListPresenter> liveRoomListPresenterProvider;

  /**
   * Receives the cached presenter provider, so whatever it injects comes from the single presenter
   * of this component.
   */
  private MembersInjector<LiveRoomListActivity> liveRoomListActivityMembersInjector;

  /**
   * Reached only through Builder.build, which has already rejected a missing module or
   * AppComponent; the assert runs only when JVM assertions are enabled.
   */
  private DaggerLiveRoomListComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order matters: each factory captures the provider objects passed to create, so a
   * field read before it is assigned would be captured as null and fail later, at get() time, not
   * here.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    // Depends only on the repository manager provider assigned just above.
    this.liveRoomListModelProvider =
        DoubleCheck.provider(LiveRoomListModel_Factory.create(repositoryManagerProvider));

    // The module's provide method is fed the cached LiveRoomListModel, and its result is cached as
    // well, so the presenter always receives one and the same contract model.
    this.provideLiveRoomListModelProvider =
        DoubleCheck.provider(LiveRoomListModule_ProvideLiveRoomListModelFactory.create(
            builder.liveRoomListModule,
            liveRoomListModelProvider));

    // The view binding comes from the module alone, with no AppComponent input; caching means one
    // view object per component.
    this.provideLiveRoomListViewProvider =
        DoubleCheck.provider(LiveRoomListModule_ProvideLiveRoomListViewFactory.create(
            builder.liveRoomListModule));

    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    // Arguments are positional: model, view, error handler, app manager, image loader,
    // application; DaggerMainComponent passes the last three in a different order, so edits must
    // follow the factory's own parameter list.
    this.liveRoomListPresenterProvider =
        DoubleCheck.provider(LiveRoomListPresenter_Factory.create(
            provideLiveRoomListModelProvider,
            provideLiveRoomListViewProvider,
            rxErrorHandlerProvider,
            appManagerProvider,
            imageLoaderProvider,
            applicationProvider));

    this.liveRoomListActivityMembersInjector =
        LiveRoomListActivity_MembersInjector.create(liveRoomListPresenterProvider);
  }

  /**
   * Two inject calls on one component instance give both targets the same presenter, because the
   * presenter provider caches its first result.
   */
  @Override
  public void inject(LiveRoomListActivity activity) {
    liveRoomListActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private LiveRoomListModule liveRoomListModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Checks the module before AppComponent, so when both are missing the exception names the
     * module.
     */
    public LiveRoomListComponent build() {
      if (liveRoomListModule == null) {
        throw new IllegalStateException(LiveRoomListModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerLiveRoomListComponent(this);
    }

    /**
     * A null argument fails here with NullPointerException, not later in build; calling this again
     * replaces the earlier module.
     */
    public Builder liveRoomListModule(LiveRoomListModule liveRoomListModule) {
      this.liveRoomListModule = Preconditions.checkNotNull(liveRoomListModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts AppComponent.repositoryManager() to Provider; a null result throws NullPointerException
   * with the given message instead of passing null into the model factory.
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
   * Same adapter pattern for the RxErrorHandler, again uncached and null-checked on every get().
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
   * Same adapter pattern for the AppManager.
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
   * Same adapter pattern for the ImageLoader.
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
   * Same adapter pattern for the Application.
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
}
