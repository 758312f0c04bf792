/*
 * Builds and holds the objects PublishedMicroCourseFragment needs: a presenter, a PublishedAdapter
 * and a CustomLoadMoreView. Builder takes a PublishedMicroCourseModule and an AppComponent.
 * initialize chains the AppComponent services into the model, the contract model and view, and the
 * presenter, each cached once per component through DoubleCheck. The adapter and load-more view
 * providers are not wrapped, so this component does not cache them. inject passes all three
 * providers to the fragment's members injector.
 */
package com.alnolio.pitaya.di.component;

import android.app.Application;

import com.alnolio.pitaya.di.module.PublishedMicroCourseModule;
import com.alnolio.pitaya.di.module.PublishedMicroCourseModule_ProvidePublishedMicroCourseModelFactory;
import com.alnolio.pitaya.di.module.PublishedMicroCourseModule_ProvidePublishedMicroCourseViewFactory;
import com.alnolio.pitaya.mvp.contract.PublishedMicroCourseContract;
import com.alnolio.pitaya.mvp.model.PublishedMicroCourseModel;
import com.alnolio.pitaya.mvp.model.PublishedMicroCourseModel_Factory;
import com.alnolio.pitaya.mvp.presenter.PublishedMicroCoursePresenter;
import com.alnolio.pitaya.mvp.presenter.PublishedMicroCoursePresenter_Factory;
import com.alnolio.pitaya.mvp.ui.adapter.PublishedAdapter;
import com.alnolio.pitaya.mvp.ui.adapter.PublishedAdapter_Factory;
import com.alnolio.pitaya.mvp.ui.fragment.PublishedMicroCourseFragment;
import com.alnolio.pitaya.mvp.ui.fragment.PublishedMicroCourseFragment_MembersInjector;
import com.alnolio.pitaya.support.view.CustomLoadMoreView;
import com.alnolio.pitaya.support.view.CustomLoadMoreView_Factory;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Presenter sharing is per component instance; the adapter and load-more view are not held by this
 * class between requests.
 */
public final class DaggerPublishedMicroCourseComponent implements PublishedMicroCourseComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<PublishedMicroCourseModel> publishedMicroCourseModelProvider;

  private Provider<PublishedMicroCourseContract.Model> providePublishedMicroCourseModelProvider;

  private Provider<PublishedMicroCourseContract.View> providePublishedMicroCourseViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<PublishedMicroCoursePresenter> publishedMicroCoursePresenterProvider;

  private Provider<PublishedAdapter> publishedAdapterProvider;

  private Provider<CustomLoadMoreView> customLoadMoreViewProvider;

  private MembersInjector<PublishedMicroCourseFragment> publishedMicroCourseFragmentMembersInjector;

  /**
   * Only Builder.build calls this, after checking both inputs; the assert is active only with JVM
   * assertions enabled.
   */
  private DaggerPublishedMicroCourseComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Providers are assigned in dependency order because each create call captures the provider
   * objects it receives right then; a provider assigned after its first use would be captured as
   * null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);

    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    // The model is built lazily from the repository manager, Gson and Application, then reused on
    // every later get.
    this.publishedMicroCourseModelProvider =
        DoubleCheck.provider(PublishedMicroCourseModel_Factory.create(
            repositoryManagerProvider,
            gsonProvider,
            applicationProvider));

    // The module hands back the cached model typed as PublishedMicroCourseContract.Model; the
    // DoubleCheck wrapper keeps the module method to one call per component.
    this.providePublishedMicroCourseModelProvider =
        DoubleCheck.provider(PublishedMicroCourseModule_ProvidePublishedMicroCourseModelFactory.create(
            builder.publishedMicroCourseModule,
            publishedMicroCourseModelProvider));

    // The view depends only on the module instance and is cached like the model.
    this.providePublishedMicroCourseViewProvider =
        DoubleCheck.provider(PublishedMicroCourseModule_ProvidePublishedMicroCourseViewFactory.create(
            builder.publishedMicroCourseModule));

    // RxErrorHandler and AppManager are read from the AppComponent on each get; ImageLoader is not
    // part of this graph.
    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    // The presenter factory receives five providers in its own parameter order (AppManager before
    // Application); the resulting presenter is cached for this component.
    this.publishedMicroCoursePresenterProvider =
        DoubleCheck.provider(PublishedMicroCoursePresenter_Factory.create(
            providePublishedMicroCourseModelProvider,
            providePublishedMicroCourseViewProvider,
            rxErrorHandlerProvider,
            appManagerProvider,
            applicationProvider));

    // The adapter factory takes no inputs, and without a DoubleCheck wrapper this component keeps
    // no copy between requests.
    this.publishedAdapterProvider = PublishedAdapter_Factory.create();

    // The no-op members injector means nothing is injected into a CustomLoadMoreView after its
    // constructor runs, and this provider is also uncached here.
    this.customLoadMoreViewProvider = CustomLoadMoreView_Factory.create(MembersInjectors.<CustomLoadMoreView>noOp());

    // The fragment's injector receives the cached presenter provider alongside the two uncached
    // ones.
    this.publishedMicroCourseFragmentMembersInjector =
        PublishedMicroCourseFragment_MembersInjector.create(
            publishedMicroCoursePresenterProvider,
            publishedAdapterProvider,
            customLoadMoreViewProvider);
  }

  @Override
  public void inject(PublishedMicroCourseFragment fragment) {
    // Sets the presenter, adapter and load-more view members on the fragment; the same presenter
    // object is reused for any later fragment injected by this component.
    publishedMicroCourseFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private PublishedMicroCourseModule publishedMicroCourseModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException naming the first missing input, checking the module before the
     * AppComponent.
     */
    public PublishedMicroCourseComponent build() {
      if (publishedMicroCourseModule == null) {
        throw new IllegalStateException(PublishedMicroCourseModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPublishedMicroCourseComponent(this);
    }

    /**
     * Rejects null at once with NullPointerException; setting it again replaces the earlier
     * module.
     */
    public Builder publishedMicroCourseModule(PublishedMicroCourseModule publishedMicroCourseModule) {
      this.publishedMicroCourseModule = Preconditions.checkNotNull(publishedMicroCourseModule);
      return this;
    }

    /**
     * The stored AppComponent backs all five adapters below.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Exposes AppComponent.repositoryManager as an uncached Provider; a null result throws
   * NullPointerException with the message below.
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
   * Same adapter pattern for Gson.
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
   * Same adapter pattern for Application, read by both the model and the presenter.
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
   * Same adapter pattern for RxErrorHandler.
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
   * Same adapter pattern for AppManager, which only the presenter factory uses.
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
