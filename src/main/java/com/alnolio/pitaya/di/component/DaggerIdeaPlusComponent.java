/*
 * Builds the objects IdeaPlusFragment needs from an IdeaPlusModule and an AppComponent, then hands
 * them to the fragment. A caller gets a Builder, sets both inputs, calls build(), and only then
 * calls inject(fragment); build() throws if either input was never set. initialize() wires the
 * providers in dependency order. App-level objects are read through small wrapper classes that
 * call AppComponent on every request. The model, the contract model and view, and the presenter
 * are wrapped so each is created once per component instance.
 */
package com.alnolio.pitaya.di.component;

import android.app.Application;

import com.alnolio.pitaya.di.module.IdeaPlusModule;
import com.alnolio.pitaya.di.module.IdeaPlusModule_ProvideIdeaPlusModelFactory;
import com.alnolio.pitaya.di.module.IdeaPlusModule_ProvideIdeaPlusViewFactory;
import com.alnolio.pitaya.mvp.contract.IdeaPlusContract;
import com.alnolio.pitaya.mvp.model.IdeaPlusModel;
import com.alnolio.pitaya.mvp.model.IdeaPlusModel_Factory;
import com.alnolio.pitaya.mvp.presenter.IdeaPlusPresenter;
import com.alnolio.pitaya.mvp.presenter.IdeaPlusPresenter_Factory;
import com.alnolio.pitaya.mvp.ui.fragment.IdeaPlusFragment;
import com.alnolio.pitaya.mvp.ui.fragment.IdeaPlusFragment_MembersInjector;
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
 * Every provider field is assigned exactly once in initialize(), so none is null after the
 * constructor returns.
 */
public final class DaggerIdeaPlusComponent implements IdeaPlusComponent {
  /**
   * Not cached here: each get() asks AppComponent again, so any reuse of the repository manager
   * depends on AppComponent.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<IdeaPlusModel> ideaPlusModelProvider;

  /**
   * Exposes the concrete model as the contract type through IdeaPlusModule, drawing on the single
   * cached IdeaPlusModel below.
   */
  private Provider<IdeaPlusContract.Model> provideIdeaPlusModelProvider;

  /**
   * The view binding depends only on the module instance passed to the Builder.
   */
  private Provider<IdeaPlusContract.View> provideIdeaPlusViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<Application> applicationProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Cached, so repeated inject() calls on one component instance all receive the same presenter
   * object.
   */
  private Provider<IdeaPlusPresenter> ideaPlusPresenterProvider;

  private MembersInjector<IdeaPlusFragment> ideaPlusFragmentMembersInjector;

  /**
   * Private so instances come only from Builder.build(), which has already rejected missing
   * inputs.
   */
  private DaggerIdeaPlusComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each provider is built from providers assigned earlier in this method, and
   * reordering would hand a null provider to a factory.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    // DoubleCheck keeps the first object produced and returns it on every later get(), so the
    // model is built at most once per component.
    this.ideaPlusModelProvider =
        DoubleCheck.provider(IdeaPlusModel_Factory.create(repositoryManagerProvider));

    this.provideIdeaPlusModelProvider =
        DoubleCheck.provider(IdeaPlusModule_ProvideIdeaPlusModelFactory.create(
            builder.ideaPlusModule,
            ideaPlusModelProvider));

    this.provideIdeaPlusViewProvider =
        DoubleCheck.provider(IdeaPlusModule_ProvideIdeaPlusViewFactory.create(
            builder.ideaPlusModule));

    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    // Combines the cached contract model and view with four AppComponent objects; the argument
    // order must match the factory's create parameters.
    this.ideaPlusPresenterProvider =
        DoubleCheck.provider(IdeaPlusPresenter_Factory.create(
            provideIdeaPlusModelProvider,
            provideIdeaPlusViewProvider,
            rxErrorHandlerProvider,
            applicationProvider,
            imageLoaderProvider,
            appManagerProvider));

    this.ideaPlusFragmentMembersInjector =
        IdeaPlusFragment_MembersInjector.create(ideaPlusPresenterProvider);
  }

  /**
   * Call this only on a component obtained from build(). It sets the fragment's injected members
   * from the cached presenter provider.
   */
  @Override
  public void inject(IdeaPlusFragment fragment) {
    ideaPlusFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Collects the two required inputs. Setters reject null immediately with NullPointerException,
   * while build() reports inputs that were never set.
   */
  public static final class Builder {
    private IdeaPlusModule ideaPlusModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked before the AppComponent, so when both are missing the exception names
     * IdeaPlusModule.
     */
    public IdeaPlusComponent build() {
      if (ideaPlusModule == null) {
        throw new IllegalStateException(IdeaPlusModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerIdeaPlusComponent(this);
    }

    public Builder ideaPlusModule(IdeaPlusModule ideaPlusModule) {
      this.ideaPlusModule = Preconditions.checkNotNull(ideaPlusModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts AppComponent.repositoryManager() to a Provider. Each get() calls through again and
   * turns a null result into a NullPointerException with the message below.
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
   * Same pass-through pattern for the error handler, with no caching and the same null check.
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
   * Pass-through for the Application; nothing is stored beyond the AppComponent reference.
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
   * Pass-through for the image loader, re-queried on every get().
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
   * Pass-through for the app manager, with a null result rejected as in the other wrappers.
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
