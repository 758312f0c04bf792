/*
 * Wires the live screen's graph. A Builder takes an UnicornLiveModule and an AppComponent, and
 * initialize() chains the repository manager into a model, then module-provided contract bindings,
 * then the presenter. A HomeTodayLiveAdapter is also built from the image loader. The model, the
 * bindings and the presenter are cached per component through DoubleCheck, while the adapter
 * provider is not. inject() passes an UnicornLiveFragment to a members injector that pulls both
 * the presenter and the adapter.
 */
package com.alnolio.pitaya.unicorn.di.component;

import android.app.Application;

import com.alnolio.pitaya.unicorn.di.module.UnicornLiveModule;
import com.alnolio.pitaya.unicorn.di.module.UnicornLiveModule_ProvideUnicornLiveModelFactory;
import com.alnolio.pitaya.unicorn.di.module.UnicornLiveModule_ProvideUnicornLiveViewFactory;
import com.alnolio.pitaya.unicorn.mvp.contract.UnicornLiveContract;
import com.alnolio.pitaya.unicorn.mvp.model.UnicornLiveModel;
import com.alnolio.pitaya.unicorn.mvp.model.UnicornLiveModel_Factory;
import com.alnolio.pitaya.unicorn.mvp.presenter.UnicornLivePresenter;
import com.alnolio.pitaya.unicorn.mvp.presenter.UnicornLivePresenter_Factory;
import com.alnolio.pitaya.unicorn.mvp.ui.adapter.HomeTodayLiveAdapter;
import com.alnolio.pitaya.unicorn.mvp.ui.adapter.HomeTodayLiveAdapter_Factory;
import com.alnolio.pitaya.unicorn.mvp.ui.fragment.UnicornLiveFragment;
import com.alnolio.pitaya.unicorn.mvp.ui.fragment.UnicornLiveFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerUnicornLiveComponent implements UnicornLiveComponent {
  /**
   * The model factory's only input; delegates to the AppComponent on each request.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<UnicornLiveModel> unicornLiveModelProvider;

  private Provider<UnicornLiveContract.Model> provideUnicornLiveModelProvider;

  private Provider<UnicornLiveContract.View> provideUnicornLiveViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Shared by two consumers, the presenter and the adapter factory.
   */
  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<Application> applicationProvider;

  private Provider<UnicornLivePresenter> unicornLivePresenterProvider;

  /**
   * Not wrapped in DoubleCheck, so this component does not cache adapters.
   */
  private Provider<HomeTodayLiveAdapter> homeTodayLiveAdapterProvider;

  private MembersInjector<UnicornLiveFragment> unicornLiveFragmentMembersInjector;

  /**
   * Called only by Builder.build() once its checks pass; the assert fires only when JVM assertions
   * are enabled.
   */
  private DaggerUnicornLiveComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Factories capture the provider fields' values at create() time, so the image loader provider
   * must be assigned before the adapter factory and the presenter; otherwise they would receive
   * null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    // Cached, so the first UnicornLiveModel built is shared by all requests on this component.
    this.unicornLiveModelProvider =
        DoubleCheck.provider(UnicornLiveModel_Factory.create(repositoryManagerProvider));

    // The module converts the concrete model to UnicornLiveContract.Model; it is cached, so the
    // module method runs at most once.
    this.provideUnicornLiveModelProvider =
        DoubleCheck.provider(UnicornLiveModule_ProvideUnicornLiveModelFactory.create(
            builder.unicornLiveModule,
            unicornLiveModelProvider));

    // Depends only on the module instance supplied to the builder.
    this.provideUnicornLiveViewProvider =
        DoubleCheck.provider(UnicornLiveModule_ProvideUnicornLiveViewFactory.create(
            builder.unicornLiveModule));

    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    // Cached, so every fragment injected by the same component gets this one presenter.
    this.unicornLivePresenterProvider =
        DoubleCheck.provider(UnicornLivePresenter_Factory.create(
            provideUnicornLiveModelProvider,
            provideUnicornLiveViewProvider,
            rxErrorHandlerProvider,
            appManagerProvider,
            imageLoaderProvider,
            applicationProvider));

    // Takes the same image loader provider as the presenter; each adapter request goes through the
    // factory again.
    this.homeTodayLiveAdapterProvider = HomeTodayLiveAdapter_Factory.create(imageLoaderProvider);

    // Argument order must match the injector's create() signature: presenter first, then adapter.
    this.unicornLiveFragmentMembersInjector =
        UnicornLiveFragment_MembersInjector.create(
            unicornLivePresenterProvider,
            homeTodayLiveAdapterProvider);
  }

  /**
   * Each call reuses the cached presenter but requests the adapter anew.
   */
  @Override
  public void inject(UnicornLiveFragment fragment) {
    unicornLiveFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Setters reject null with NullPointerException; build() throws IllegalStateException for
   * whichever required input is missing first.
   */
  public static final class Builder {
    private UnicornLiveModule unicornLiveModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Checks the module before the AppComponent, so the module is named when both are unset.
     */
    public UnicornLiveComponent build() {
      if (unicornLiveModule == null) {
        throw new IllegalStateException(UnicornLiveModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerUnicornLiveComponent(this);
    }

    /**
     * Replaces any earlier module and returns this for chaining.
     */
    public Builder unicornLiveModule(UnicornLiveModule unicornLiveModule) {
      this.unicornLiveModule = Preconditions.checkNotNull(unicornLiveModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts an AppComponent accessor to Provider; nothing is cached, so each get() asks again.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * A null result becomes a NullPointerException with the message below.
     */
    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Uncached delegation for the error handler passed to the presenter.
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
   * Same delegation pattern for the app manager.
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
   * Re-read from the AppComponent on each get(), for both the presenter and the adapter.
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
   * Supplies Application to the presenter only.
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
