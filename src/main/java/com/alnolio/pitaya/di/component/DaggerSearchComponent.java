/*
 * Builds the object graph for the search screen from a SearchModule and an AppComponent.
 * initialize() wraps six AppComponent accessors as providers and builds a cached model from the
 * repository manager, Gson and Application. The module binds the model and the view, and those
 * feed a cached presenter along with the error handler, Application, image loader and app manager.
 * inject() sets the presenter and a contact adapter on the activity. build() refuses to construct
 * the component until both inputs are set.
 */
package com.alnolio.pitaya.di.component;

import android.app.Application;

import com.alnolio.pitaya.di.module.SearchModule;
import com.alnolio.pitaya.di.module.SearchModule_ProvideSearchModelFactory;
import com.alnolio.pitaya.di.module.SearchModule_ProvideSearchViewFactory;
import com.alnolio.pitaya.mvp.contract.SearchContract;
import com.alnolio.pitaya.mvp.model.SearchModel;
import com.alnolio.pitaya.mvp.model.SearchModel_Factory;
import com.alnolio.pitaya.mvp.presenter.SearchPresenter;
import com.alnolio.pitaya.mvp.presenter.SearchPresenter_Factory;
import com.alnolio.pitaya.mvp.ui.activity.SearchActivity;
import com.alnolio.pitaya.mvp.ui.activity.SearchActivity_MembersInjector;
import com.alnolio.pitaya.mvp.ui.adapter.SearchContactAdapter;
import com.alnolio.pitaya.mvp.ui.adapter.SearchContactAdapter_Factory;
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

public final class DaggerSearchComponent implements SearchComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  /**
   * Shared by the model and presenter factories. It is not cached, so each get() reaches the
   * AppComponent and its null check.
   */
  private Provider<Application> applicationProvider;

  private Provider<SearchModel> searchModelProvider;

  private Provider<SearchContract.Model> provideSearchModelProvider;

  private Provider<SearchContract.View> provideSearchViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<SearchPresenter> searchPresenterProvider;

  /**
   * Not wrapped in DoubleCheck, unlike the model and presenter providers above it.
   */
  private Provider<SearchContactAdapter> searchContactAdapterProvider;

  private MembersInjector<SearchActivity> searchActivityMembersInjector;

  /**
   * Reached only via Builder.build(), after the module and AppComponent were confirmed non-null.
   * The assert runs only with assertions enabled.
   */
  private DaggerSearchComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order follows the dependencies: every factory receives provider fields that were assigned
   * earlier in this method. A field used before its assignment would still be null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);

    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    // The model is created on first get() and then reused for the life of this component. It
    // receives the repository manager, Gson and Application providers.
    this.searchModelProvider =
        DoubleCheck.provider(SearchModel_Factory.create(
            repositoryManagerProvider,
            gsonProvider,
            applicationProvider));

    // Maps the cached concrete model to the contract Model type through the builder's module, and
    // caches that too.
    this.provideSearchModelProvider =
        DoubleCheck.provider(SearchModule_ProvideSearchModelFactory.create(
            builder.searchModule,
            searchModelProvider));

    this.provideSearchViewProvider =
        DoubleCheck.provider(SearchModule_ProvideSearchViewFactory.create(builder.searchModule));

    // The error handler, image loader and app manager providers are assigned just before their
    // only consumer, the presenter, and none of them caches.
    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    // Parameter order must match the presenter factory. Caching means repeated inject() calls on
    // one component get the same presenter.
    this.searchPresenterProvider =
        DoubleCheck.provider(SearchPresenter_Factory.create(
            provideSearchModelProvider,
            provideSearchViewProvider,
            rxErrorHandlerProvider,
            applicationProvider,
            imageLoaderProvider,
            appManagerProvider));

    // Without DoubleCheck, each get() asks the factory again rather than reusing an earlier
    // adapter.
    this.searchContactAdapterProvider = SearchContactAdapter_Factory.create();

    // Holds the presenter and adapter providers. Nothing is created until inject() calls
    // injectMembers().
    this.searchActivityMembersInjector =
        SearchActivity_MembersInjector.create(
            searchPresenterProvider,
            searchContactAdapterProvider);
  }

  @Override
  public void inject(SearchActivity activity) {
    searchActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private SearchModule searchModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module check comes first, then the AppComponent check. Either gap throws
     * IllegalStateException with the class name.
     */
    public SearchComponent build() {
      if (searchModule == null) {
        throw new IllegalStateException(SearchModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSearchComponent(this);
    }

    /**
     * NullPointerException on a null argument, raised at this call rather than at build().
     */
    public Builder searchModule(SearchModule searchModule) {
      this.searchModule = Preconditions.checkNotNull(searchModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * This nested provider and the five after it hold the AppComponent and call one accessor per
   * get(). A null result becomes NullPointerException carrying the shown message.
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
