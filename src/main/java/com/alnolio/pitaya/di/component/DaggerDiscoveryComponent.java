/*
 * Assembles the objects behind a DiscoveryFragment. A Builder gathers a DiscoveryModule and an
 * AppComponent, and build() stops unless both are set. initialize() chains providers so that the
 * model receives the repository manager, Gson and Application, the module wraps that model and
 * supplies the view, and the presenter is made from those plus the error handler, image loader and
 * app manager. inject() hands the presenter to the fragment through its members injector. The
 * model, both module outputs and the presenter are DoubleCheck-cached, so one component yields one
 * of each; the AppComponent-backed providers ask the AppComponent again on every get().
 */
package com.alnolio.pitaya.di.component;

import android.app.Application;

import com.alnolio.pitaya.di.module.DiscoveryModule;
import com.alnolio.pitaya.di.module.DiscoveryModule_ProvideDiscoveryModelFactory;
import com.alnolio.pitaya.di.module.DiscoveryModule_ProvideDiscoveryViewFactory;
import com.alnolio.pitaya.mvp.contract.DiscoveryContract;
import com.alnolio.pitaya.mvp.model.DiscoveryModel;
import com.alnolio.pitaya.mvp.model.DiscoveryModel_Factory;
import com.alnolio.pitaya.mvp.presenter.DiscoveryPresenter;
import com.alnolio.pitaya.mvp.presenter.DiscoveryPresenter_Factory;
import com.alnolio.pitaya.mvp.ui.fragment.DiscoveryFragment;
import com.alnolio.pitaya.mvp.ui.fragment.DiscoveryFragment_MembersInjector;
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
 * Only Builder.build() creates instances, and each instance owns its own cached objects.
 */
public final class DaggerDiscoveryComponent implements DiscoveryComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<DiscoveryModel> discoveryModelProvider;

  private Provider<DiscoveryContract.Model> provideDiscoveryModelProvider;

  private Provider<DiscoveryContract.View> provideDiscoveryViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<DiscoveryPresenter> discoveryPresenterProvider;

  private MembersInjector<DiscoveryFragment> discoveryFragmentMembersInjector;

  /**
   * build() has already checked both builder fields, so initialize() can read them directly; the
   * assert only runs when assertions are enabled.
   */
  private DaggerDiscoveryComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each create() call captures the provider objects the fields hold at that moment, so a provider
   * must be assigned before any line that passes it on. Moving the presenter line above the model
   * lines would give its factory null providers. No model, view or presenter is built here;
   * objects appear only when get() is first called during inject().
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);

    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    // DoubleCheck keeps the first DiscoveryModel made, so every later get() on this component
    // returns that one model.
    this.discoveryModelProvider =
        DoubleCheck.provider(DiscoveryModel_Factory.create(
            repositoryManagerProvider,
            gsonProvider,
            applicationProvider));

    this.provideDiscoveryModelProvider =
        DoubleCheck.provider(DiscoveryModule_ProvideDiscoveryModelFactory.create(
            builder.discoveryModule,
            discoveryModelProvider));

    // The view comes from the module alone and needs no other provider, so it only has to precede
    // the presenter line.
    this.provideDiscoveryViewProvider =
        DoubleCheck.provider(DiscoveryModule_ProvideDiscoveryViewFactory.create(
            builder.discoveryModule));

    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    // The arguments follow the order this presenter factory expects; applicationProvider is the
    // same adapter object handed to the model factory.
    this.discoveryPresenterProvider =
        DoubleCheck.provider(DiscoveryPresenter_Factory.create(
            provideDiscoveryModelProvider,
            provideDiscoveryViewProvider,
            rxErrorHandlerProvider,
            applicationProvider,
            imageLoaderProvider,
            appManagerProvider));

    // The injector keeps the presenter provider rather than a presenter, so nothing is constructed
    // until the first inject() call.
    this.discoveryFragmentMembersInjector =
        DiscoveryFragment_MembersInjector.create(discoveryPresenterProvider);
  }

  /**
   * Each call passes the cached presenter into the fragment, so two fragments injected from one
   * component receive the same presenter.
   */
  @Override
  public void inject(DiscoveryFragment fragment) {
    discoveryFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Setters may be called in any order and repeated, and the last value wins; each build() call
   * makes a separate component with its own cached objects.
   */
  public static final class Builder {
    private DiscoveryModule discoveryModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked first, so builder().build() with neither value set fails with the
     * IllegalStateException naming DiscoveryModule.
     */
    public DiscoveryComponent build() {
      if (discoveryModule == null) {
        throw new IllegalStateException(DiscoveryModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerDiscoveryComponent(this);
    }

    /**
     * Preconditions.checkNotNull throws NullPointerException here, so a null module fails at set
     * time rather than reaching build().
     */
    public Builder discoveryModule(DiscoveryModule discoveryModule) {
      this.discoveryModule = Preconditions.checkNotNull(discoveryModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Forwards each get() to AppComponent.repositoryManager() without caching. A null result makes
   * Preconditions.checkNotNull throw NullPointerException with the message shown, and the nested
   * classes below follow the same pattern for their own AppComponent method.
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
