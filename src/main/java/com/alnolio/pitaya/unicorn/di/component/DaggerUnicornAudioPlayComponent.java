/*
 * Wires the audio-play screen's graph: a Builder takes an UnicornAudioPlayModule and an
 * AppComponent, and initialize() chains providers from the AppComponent through model and view
 * bindings to the presenter. Unlike some other screens, the model factory here receives only the
 * repository manager. Model, module bindings and presenter are cached through DoubleCheck, so each
 * is built lazily once per component instance. inject() hands an UnicornAudioPlayFragment to a
 * members injector that receives the presenter alone.
 */
package com.alnolio.pitaya.unicorn.di.component;

import android.app.Application;

import com.alnolio.pitaya.unicorn.di.module.UnicornAudioPlayModule;
import com.alnolio.pitaya.unicorn.di.module.UnicornAudioPlayModule_ProvideUnicornAudioPlayModelFactory;
import com.alnolio.pitaya.unicorn.di.module.UnicornAudioPlayModule_ProvideUnicornAudioPlayViewFactory;
import com.alnolio.pitaya.unicorn.mvp.contract.UnicornAudioPlayContract;
import com.alnolio.pitaya.unicorn.mvp.model.UnicornAudioPlayModel;
import com.alnolio.pitaya.unicorn.mvp.model.UnicornAudioPlayModel_Factory;
import com.alnolio.pitaya.unicorn.mvp.presenter.UnicornAudioPlayPresenter;
import com.alnolio.pitaya.unicorn.mvp.presenter.UnicornAudioPlayPresenter_Factory;
import com.alnolio.pitaya.unicorn.mvp.ui.fragment.UnicornAudioPlayFragment;
import com.alnolio.pitaya.unicorn.mvp.ui.fragment.UnicornAudioPlayFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerUnicornAudioPlayComponent implements UnicornAudioPlayComponent {
  /**
   * The model's only dependency; read from the AppComponent on every request.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  /**
   * Cached concrete model, exposed to the presenter only as UnicornAudioPlayContract.Model.
   */
  private Provider<UnicornAudioPlayModel> unicornAudioPlayModelProvider;

  private Provider<UnicornAudioPlayContract.Model> provideUnicornAudioPlayModelProvider;

  private Provider<UnicornAudioPlayContract.View> provideUnicornAudioPlayViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  /**
   * Assigned after the model chain because only the presenter factory consumes it here.
   */
  private Provider<Application> applicationProvider;

  private Provider<UnicornAudioPlayPresenter> unicornAudioPlayPresenterProvider;

  private MembersInjector<UnicornAudioPlayFragment> unicornAudioPlayFragmentMembersInjector;

  /**
   * Reached only from Builder.build(), after both inputs have been checked; the assert runs only
   * with JVM assertions on.
   */
  private DaggerUnicornAudioPlayComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each create() receives the fields' current values, so every provider must be assigned before
   * the first factory that takes it; reordering could hand a factory a null provider.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    // DoubleCheck keeps the first model built, so all requests on this component share it.
    this.unicornAudioPlayModelProvider =
        DoubleCheck.provider(UnicornAudioPlayModel_Factory.create(repositoryManagerProvider));

    // The module adapts the concrete model to the contract type; both layers are cached, so the
    // module method runs at most once.
    this.provideUnicornAudioPlayModelProvider =
        DoubleCheck.provider(UnicornAudioPlayModule_ProvideUnicornAudioPlayModelFactory.create(
            builder.unicornAudioPlayModule,
            unicornAudioPlayModelProvider));

    // Needs only the module passed to the builder.
    this.provideUnicornAudioPlayViewProvider =
        DoubleCheck.provider(UnicornAudioPlayModule_ProvideUnicornAudioPlayViewFactory.create(
            builder.unicornAudioPlayModule));

    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    // Cached, so repeated injections on one component reuse the same presenter.
    this.unicornAudioPlayPresenterProvider =
        DoubleCheck.provider(UnicornAudioPlayPresenter_Factory.create(
            provideUnicornAudioPlayModelProvider,
            provideUnicornAudioPlayViewProvider,
            rxErrorHandlerProvider,
            appManagerProvider,
            imageLoaderProvider,
            applicationProvider));

    // The injector takes a single provider, so the presenter is the only member this component
    // fills.
    this.unicornAudioPlayFragmentMembersInjector =
        UnicornAudioPlayFragment_MembersInjector.create(unicornAudioPlayPresenterProvider);
  }

  /**
   * Pulls the presenter on each call; it is created on the first call and reused afterwards.
   */
  @Override
  public void inject(UnicornAudioPlayFragment fragment) {
    unicornAudioPlayFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Both inputs are required: setters throw NullPointerException on null, and build() throws
   * IllegalStateException naming whichever is unset first.
   */
  public static final class Builder {
    private UnicornAudioPlayModule unicornAudioPlayModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked before the AppComponent, so with both missing the message names the
     * module.
     */
    public UnicornAudioPlayComponent build() {
      if (unicornAudioPlayModule == null) {
        throw new IllegalStateException(UnicornAudioPlayModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerUnicornAudioPlayComponent(this);
    }

    /**
     * Overwrites any earlier module and returns this for chaining.
     */
    public Builder unicornAudioPlayModule(UnicornAudioPlayModule unicornAudioPlayModule) {
      this.unicornAudioPlayModule = Preconditions.checkNotNull(unicornAudioPlayModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts the AppComponent accessor to Provider, asking again on every get() with no caching.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Turns a null from the AppComponent into a NullPointerException carrying the message below.
     */
    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Delegating provider consumed only by the presenter factory.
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
   * Same uncached delegation for the app manager.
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
   * Image loader provider; the presenter is its only consumer in this component.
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
   * Supplies Application to the presenter; the model factory does not take it here.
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
