/*
 * Wires ClerkModifyNameActivityActivity to its presenter. A Builder takes a
 * ClerkModifyNameActivityModule and an AppComponent. build() refuses to continue unless both are
 * set, then the constructor's single initialize() call chains the providers. Repository manager,
 * Gson and Application from the AppComponent build the model. The module exposes that model and
 * the view through the contract types, and those two plus four app-wide services build the
 * presenter. inject() hands the activity to a members injector that reads the cached presenter.
 */
package com.alnolio.pitaya.clerk.di.component;

import android.app.Application;

import com.alnolio.pitaya.clerk.di.module.ClerkModifyNameActivityModule;
import com.alnolio.pitaya.clerk.di.module.ClerkModifyNameActivityModule_ProvideClerkModifyNameActivityModelFactory;
import com.alnolio.pitaya.clerk.di.module.ClerkModifyNameActivityModule_ProvideClerkModifyNameActivityViewFactory;
import com.alnolio.pitaya.clerk.mvp.contract.ClerkModifyNameActivityContract;
import com.alnolio.pitaya.clerk.mvp.model.ClerkModifyNameActivityModel;
import com.alnolio.pitaya.clerk.mvp.model.ClerkModifyNameActivityModel_Factory;
import com.alnolio.pitaya.clerk.mvp.presenter.ClerkModifyNameActivityPresenter;
import com.alnolio.pitaya.clerk.mvp.presenter.ClerkModifyNameActivityPresenter_Factory;
import com.alnolio.pitaya.clerk.mvp.ui.activity.ClerkModifyNameActivityActivity;
import com.alnolio.pitaya.clerk.mvp.ui.activity.ClerkModifyNameActivityActivity_MembersInjector;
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
 * Every field is assigned exactly once inside initialize(), during construction; inject() only
 * reads them, so none can be seen unset by a caller holding a built component.
 */
public final class DaggerClerkModifyNameActivityComponent implements ClerkModifyNameActivityComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Cached by DoubleCheck, so one ClerkModifyNameActivityModel exists per component no matter how
   * many times the contract provider or presenter asks for it.
   */
  private Provider<ClerkModifyNameActivityModel> clerkModifyNameActivityModelProvider;

  /**
   * Runs the module's provide method on the cached concrete model; the result is cached again, so
   * the module method also runs at most once.
   */
  private Provider<ClerkModifyNameActivityContract.Model> provideClerkModifyNameActivityModelProvider;

  /**
   * Depends only on the module, which must be the one stored in the Builder when build() ran.
   */
  private Provider<ClerkModifyNameActivityContract.View> provideClerkModifyNameActivityViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<ClerkModifyNameActivityPresenter> clerkModifyNameActivityPresenterProvider;

  private MembersInjector<ClerkModifyNameActivityActivity> clerkModifyNameActivityActivityMembersInjector;

  private DaggerClerkModifyNameActivityComponent(Builder builder) {
    // The builder reaching here has passed build()'s checks, so both of its fields are non-null;
    // the assert adds nothing unless assertions are on.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order is required, not stylistic: a factory stores whatever provider reference it receives. If
   * the presenter line ran before the model lines, it would capture null fields and fail on first
   * use.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);

    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    this.clerkModifyNameActivityModelProvider =
        DoubleCheck.provider(ClerkModifyNameActivityModel_Factory.create(
            repositoryManagerProvider,
            gsonProvider,
            applicationProvider));

    this.provideClerkModifyNameActivityModelProvider =
        DoubleCheck.provider(ClerkModifyNameActivityModule_ProvideClerkModifyNameActivityModelFactory.create(
            builder.clerkModifyNameActivityModule,
            clerkModifyNameActivityModelProvider));

    this.provideClerkModifyNameActivityViewProvider =
        DoubleCheck.provider(ClerkModifyNameActivityModule_ProvideClerkModifyNameActivityViewFactory.create(
            builder.clerkModifyNameActivityModule));

    // Left uncached, so each get() asks the AppComponent afresh; any sharing of the error handler,
    // image loader or app manager depends on how the AppComponent supplies them.
    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    // Example: the activity's first injection calls get() here. That builds the concrete model,
    // wraps it through the module, obtains the view, then reads four AppComponent services in
    // argument order. The presenter is kept, so a second injection from this component receives
    // that same object.
    this.clerkModifyNameActivityPresenterProvider =
        DoubleCheck.provider(ClerkModifyNameActivityPresenter_Factory.create(
            provideClerkModifyNameActivityModelProvider,
            provideClerkModifyNameActivityViewProvider,
            rxErrorHandlerProvider,
            applicationProvider,
            imageLoaderProvider,
            appManagerProvider));

    // create() only stores the presenter provider; no presenter exists until inject() first runs.
    this.clerkModifyNameActivityActivityMembersInjector =
        ClerkModifyNameActivityActivity_MembersInjector.create(
            clerkModifyNameActivityPresenterProvider);
  }

  /**
   * An activity recreated and injected again by the same component receives the same presenter as
   * before; a fresh component gives a fresh one.
   */
  @Override
  public void inject(ClerkModifyNameActivityActivity activity) {
    clerkModifyNameActivityActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private ClerkModifyNameActivityModule clerkModifyNameActivityModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked before the AppComponent, so with both missing the message names
     * ClerkModifyNameActivityModule; each successful call produces an independent component.
     */
    public ClerkModifyNameActivityComponent build() {
      if (clerkModifyNameActivityModule == null) {
        throw new IllegalStateException(ClerkModifyNameActivityModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerClerkModifyNameActivityComponent(this);
    }

    /**
     * Fails fast with NullPointerException on null; a later call overwrites an earlier module.
     */
    public Builder clerkModifyNameActivityModule(ClerkModifyNameActivityModule clerkModifyNameActivityModule) {
      this.clerkModifyNameActivityModule = Preconditions.checkNotNull(clerkModifyNameActivityModule);
      return this;
    }

    /**
     * Same null rule as the module setter; the AppComponent is shared by all six adapter classes
     * created in initialize().
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Turns repositoryManager() on the AppComponent into a Provider, calling it on every get(). A
   * null return becomes a NullPointerException carrying the fixed message, which surfaces on first
   * use, not at build().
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

  /**
   * Same adapter pattern for the error handler: no caching, and a null from the AppComponent is
   * rejected on each get().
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
