/*
 * Builds the object graph for the course search screen from a SearchCourseModule and an
 * AppComponent. initialize() adapts six AppComponent accessors into providers and builds a cached
 * model from the repository manager, Gson and Application. The module binds the model and the
 * view, which feed a cached presenter along with the error handler, Application, image loader and
 * app manager. inject() then fills the activity with the presenter, four adapters and a load-more
 * view. Only the presenter, model, view and two of the adapters are cached per component. build()
 * throws unless both inputs are set.
 */
package com.alnolio.pitaya.di.component;

import dagger.internal.MembersInjectors;
import android.app.Application;

import com.alnolio.pitaya.support.view.CustomWhiteLoadMoreView;
import com.alnolio.pitaya.support.view.CustomWhiteLoadMoreView_Factory;
import com.alnolio.pitaya.di.module.SearchCourseModule;
import com.alnolio.pitaya.di.module.SearchCourseModule_ProvideSearchCourseModelFactory;
import com.alnolio.pitaya.di.module.SearchCourseModule_ProvideSearchCourseViewFactory;
import com.alnolio.pitaya.mvp.contract.SearchCourseContract;
import com.alnolio.pitaya.mvp.model.SearchCourseModel;
import com.alnolio.pitaya.mvp.model.SearchCourseModel_Factory;
import com.alnolio.pitaya.mvp.presenter.SearchCoursePresenter;
import com.alnolio.pitaya.mvp.presenter.SearchCoursePresenter_Factory;
import com.alnolio.pitaya.mvp.ui.activity.SearchCourseActivity;
import com.alnolio.pitaya.mvp.ui.activity.SearchCourseActivity_MembersInjector;
import com.alnolio.pitaya.mvp.ui.adapter.CourseListAdapter;
import com.alnolio.pitaya.mvp.ui.adapter.CourseListAdapter_Factory;
import com.alnolio.pitaya.mvp.ui.adapter.HistoryAdapter;
import com.alnolio.pitaya.mvp.ui.adapter.HistoryAdapter_Factory;
import com.alnolio.pitaya.mvp.ui.adapter.HotwordAdapter;
import com.alnolio.pitaya.mvp.ui.adapter.HotwordAdapter_Factory;
import com.alnolio.pitaya.mvp.ui.adapter.SearchRelativeAdapter;
import com.alnolio.pitaya.mvp.ui.adapter.SearchRelativeAdapter_Factory;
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

public final class DaggerSearchCourseComponent implements SearchCourseComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  /**
   * Shared between the model and presenter factories. Each get() goes back to the AppComponent,
   * since this provider is not cached.
   */
  private Provider<Application> applicationProvider;

  private Provider<SearchCourseModel> searchCourseModelProvider;

  private Provider<SearchCourseContract.Model> provideSearchCourseModelProvider;

  private Provider<SearchCourseContract.View> provideSearchCourseViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<SearchCoursePresenter> searchCoursePresenterProvider;

  /**
   * This adapter provider and the next one are cached per component. The load-more view, hotword
   * and history providers after them are not.
   */
  private Provider<CourseListAdapter> courseListAdapterProvider;

  private Provider<SearchRelativeAdapter> searchRelativeAdapterProvider;

  private Provider<CustomWhiteLoadMoreView> customWhiteLoadMoreViewProvider;

  private Provider<HotwordAdapter> hotwordAdapterProvider;

  private Provider<HistoryAdapter> historyAdapterProvider;

  private MembersInjector<SearchCourseActivity> searchCourseActivityMembersInjector;

  /**
   * Only Builder.build() calls this, after checking both inputs. The assert takes effect only with
   * JVM assertions enabled.
   */
  private DaggerSearchCourseComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Every factory here receives provider fields assigned above it. Moving an assignment below its
   * first use would hand a null provider to that factory.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);

    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    // On the first get() the model is built from the repository manager, Gson and Application
    // providers. It is then reused by this component.
    this.searchCourseModelProvider =
        DoubleCheck.provider(SearchCourseModel_Factory.create(
            repositoryManagerProvider,
            gsonProvider,
            applicationProvider));

    // Supplies the contract Model type by passing the cached concrete model through the builder's
    // module. This result is cached as well.
    this.provideSearchCourseModelProvider =
        DoubleCheck.provider(SearchCourseModule_ProvideSearchCourseModelFactory.create(
            builder.searchCourseModule,
            searchCourseModelProvider));

    this.provideSearchCourseViewProvider =
        DoubleCheck.provider(SearchCourseModule_ProvideSearchCourseViewFactory.create(
            builder.searchCourseModule));

    // This provider and the next two are used only by the presenter, so they are assigned right
    // before it. None of them caches.
    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    // The six providers follow the factory's parameter order. The presenter is cached, so repeated
    // inject() calls on one component share it.
    this.searchCoursePresenterProvider =
        DoubleCheck.provider(SearchCoursePresenter_Factory.create(
            provideSearchCourseModelProvider,
            provideSearchCourseViewProvider,
            rxErrorHandlerProvider,
            applicationProvider,
            imageLoaderProvider,
            appManagerProvider));

    // DoubleCheck gives one CourseListAdapter per component, so repeated injections from this
    // component see the same adapter.
    this.courseListAdapterProvider = DoubleCheck.provider(CourseListAdapter_Factory.create());

    this.searchRelativeAdapterProvider =
        DoubleCheck.provider(SearchRelativeAdapter_Factory.create());

    // The factory receives a no-op members injector, so after construction no fields of the
    // load-more view are injected. It is not cached, so each get() builds through the factory
    // again.
    this.customWhiteLoadMoreViewProvider = CustomWhiteLoadMoreView_Factory.create(MembersInjectors.<CustomWhiteLoadMoreView>noOp());

    // The hotword and history adapter providers are not cached; each get() asks its factory anew.
    this.hotwordAdapterProvider = HotwordAdapter_Factory.create();

    this.historyAdapterProvider = HistoryAdapter_Factory.create();

    // The injector takes the presenter and the five UI providers in the order its create()
    // expects. Objects are produced only when inject() runs.
    this.searchCourseActivityMembersInjector =
        SearchCourseActivity_MembersInjector.create(
            searchCoursePresenterProvider,
            courseListAdapterProvider,
            searchRelativeAdapterProvider,
            customWhiteLoadMoreViewProvider,
            hotwordAdapterProvider,
            historyAdapterProvider);
  }

  @Override
  public void inject(SearchCourseActivity activity) {
    searchCourseActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private SearchCourseModule searchCourseModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both inputs must be set. The first missing one throws IllegalStateException naming its
     * class, and no provider is built.
     */
    public SearchCourseComponent build() {
      if (searchCourseModule == null) {
        throw new IllegalStateException(SearchCourseModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSearchCourseComponent(this);
    }

    /**
     * A null argument throws NullPointerException here, so build() never sees a null module.
     */
    public Builder searchCourseModule(SearchCourseModule searchCourseModule) {
      this.searchCourseModule = Preconditions.checkNotNull(searchCourseModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * This provider and the five nested ones after it keep the AppComponent and call one accessor
   * per get(). Each converts a null result into NullPointerException with the shown message.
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
