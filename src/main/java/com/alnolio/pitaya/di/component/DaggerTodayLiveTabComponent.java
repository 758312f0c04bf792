/*
 * Wires the dependencies for TodayLiveTabFragment from a TodayLiveTabModule and an AppComponent
 * supplied through the builder. initialize creates the concrete model from app-wide services,
 * passes it through the module to get the contract-typed model, takes the view from the module,
 * and then builds the presenter from these and further AppComponent services. The model, the
 * module results and the presenter are each cached by DoubleCheck for the life of the component.
 * An adapter and a load-more view are also provided without that caching. inject passes all three
 * to the fragment.
 */
package com.alnolio.pitaya.di.component;

import android.app.Application;

import com.alnolio.pitaya.app.widget.CustomLoadMoreF6View;
import com.alnolio.pitaya.app.widget.CustomLoadMoreF6View_Factory;
import com.alnolio.pitaya.di.module.TodayLiveTabModule;
import com.alnolio.pitaya.di.module.TodayLiveTabModule_ProvideTodayLiveTabModelFactory;
import com.alnolio.pitaya.di.module.TodayLiveTabModule_ProvideTodayLiveTabViewFactory;
import com.alnolio.pitaya.mvp.contract.TodayLiveTabContract;
import com.alnolio.pitaya.mvp.model.TodayLiveTabModel;
import com.alnolio.pitaya.mvp.model.TodayLiveTabModel_Factory;
import com.alnolio.pitaya.mvp.presenter.TodayLiveTabPresenter;
import com.alnolio.pitaya.mvp.presenter.TodayLiveTabPresenter_Factory;
import com.alnolio.pitaya.mvp.ui.adapter.TodayLiveTabAdapter;
import com.alnolio.pitaya.mvp.ui.adapter.TodayLiveTabAdapter_Factory;
import com.alnolio.pitaya.mvp.ui.fragment.TodayLiveTabFragment;
import com.alnolio.pitaya.mvp.ui.fragment.TodayLiveTabFragment_MembersInjector;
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

public final class DaggerTodayLiveTabComponent implements TodayLiveTabComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Holds the concrete model. The module's provide method receives this provider and returns the
   * contract-typed Model that the presenter actually takes.
   */
  private Provider<TodayLiveTabModel> todayLiveTabModelProvider;

  private Provider<TodayLiveTabContract.Model> provideTodayLiveTabModelProvider;

  private Provider<TodayLiveTabContract.View> provideTodayLiveTabViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<TodayLiveTabPresenter> todayLiveTabPresenterProvider;

  private Provider<TodayLiveTabAdapter> todayLiveTabAdapterProvider;

  private Provider<CustomLoadMoreF6View> customLoadMoreF6ViewProvider;

  /**
   * Needs the presenter, adapter and load-more view providers, so it is assigned last.
   */
  private MembersInjector<TodayLiveTabFragment> todayLiveTabFragmentMembersInjector;

  private DaggerTodayLiveTabComponent(Builder builder) {
    // Active only with assertions enabled; build always passes this.
    assert builder != null;
    initialize(builder);
  }

  /**
   * Unlike a component with a private builder, this Builder is public, so callers get the concrete
   * type with its two setters.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Fields are read when passed to each factory, so the order below is required: AppComponent
   * wrappers first, then the model, the module results and the presenter, and the members injector
   * last.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);

    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    this.todayLiveTabModelProvider =
        DoubleCheck.provider(TodayLiveTabModel_Factory.create(
            repositoryManagerProvider,
            gsonProvider,
            applicationProvider));

    // DoubleCheck caches the module's result, so the module's model method runs at most once per
    // component, even when the presenter is requested more than once.
    this.provideTodayLiveTabModelProvider =
        DoubleCheck.provider(TodayLiveTabModule_ProvideTodayLiveTabModelFactory.create(
            builder.todayLiveTabModule,
            todayLiveTabModelProvider));

    // The view comes from the module instance passed to the builder, not from the builder itself,
    // and it is cached the same way.
    this.provideTodayLiveTabViewProvider =
        DoubleCheck.provider(TodayLiveTabModule_ProvideTodayLiveTabViewFactory.create(
            builder.todayLiveTabModule));

    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    // The arguments follow TodayLiveTabPresenter_Factory.create's order: model, view, error
    // handler, application, image loader, app manager. This order differs from presenters in other
    // components.
    this.todayLiveTabPresenterProvider =
        DoubleCheck.provider(TodayLiveTabPresenter_Factory.create(
            provideTodayLiveTabModelProvider,
            provideTodayLiveTabViewProvider,
            rxErrorHandlerProvider,
            applicationProvider,
            imageLoaderProvider,
            appManagerProvider));

    // Not wrapped in DoubleCheck, so this component caches no adapter; each injection receives
    // whatever the factory's get returns.
    this.todayLiveTabAdapterProvider = TodayLiveTabAdapter_Factory.create();

    // Also left without DoubleCheck, for the same reason as the adapter provider.
    this.customLoadMoreF6ViewProvider = CustomLoadMoreF6View_Factory.create();

    this.todayLiveTabFragmentMembersInjector =
        TodayLiveTabFragment_MembersInjector.create(
            todayLiveTabPresenterProvider,
            todayLiveTabAdapterProvider,
            customLoadMoreF6ViewProvider);
  }

  /**
   * Fills the fragment's presenter, adapter and load-more view fields through the injector built
   * in initialize.
   */
  @Override
  public void inject(TodayLiveTabFragment fragment) {
    todayLiveTabFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Collects the module and the AppComponent. Both setters throw a NullPointerException on null,
   * and calling a setter again replaces the earlier value.
   */
  public static final class Builder {
    private TodayLiveTabModule todayLiveTabModule;

    private AppComponent appComponent;

    private Builder() {}

    public TodayLiveTabComponent build() {
      // The module is checked first, so with nothing set the error reads
      // "com.alnolio.pitaya.di.module.TodayLiveTabModule must be set".
      if (todayLiveTabModule == null) {
        throw new IllegalStateException(TodayLiveTabModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      // Every call builds a new component with fresh caches, so two builds produce two distinct
      // presenters, even from the same module.
      return new DaggerTodayLiveTabComponent(this);
    }

    public Builder todayLiveTabModule(TodayLiveTabModule todayLiveTabModule) {
      this.todayLiveTabModule = Preconditions.checkNotNull(todayLiveTabModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts AppComponent.repositoryManager; no caching, so each get calls AppComponent.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Converts a null from AppComponent into a NullPointerException with this message.
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Provider view of AppComponent.gson, used only by the model factory.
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
   * Provider view of AppComponent.application, shared by the model and presenter factories.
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
   * Provider view of AppComponent.rxErrorHandler for the presenter.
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
   * Provider view of AppComponent.imageLoader for the presenter.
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
   * Provider view of AppComponent.appManager for the presenter; it fails fast on null like the
   * other wrappers.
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
