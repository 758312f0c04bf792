/*
 * Builds the dependency graph for the clerk chat screen and injects it into ClerkChatFragment. A
 * Builder takes a ClerkChatModule and the AppComponent; build() rejects either being missing and
 * then creates the component, whose initialize wires the Provider fields in dependency order.
 * App-level services come through nested adapters that call the AppComponent on each get(), while
 * the model, view, presenter and RxPermissions are wrapped in DoubleCheck and created at most once
 * per component. The fragment receives the presenter and RxPermissions through a members injector.
 */
package com.alnolio.pitaya.clerk.di.component;

import android.app.Application;

import com.alnolio.pitaya.clerk.di.module.ClerkChatModule;
import com.alnolio.pitaya.clerk.di.module.ClerkChatModule_ProvideClerkChatModelFactory;
import com.alnolio.pitaya.clerk.di.module.ClerkChatModule_ProvideClerkChatViewFactory;
import com.alnolio.pitaya.clerk.di.module.ClerkChatModule_ProvideRxPermissionsFactory;
import com.alnolio.pitaya.clerk.mvp.contract.ClerkChatContract;
import com.alnolio.pitaya.clerk.mvp.model.ClerkChatModel;
import com.alnolio.pitaya.clerk.mvp.model.ClerkChatModel_Factory;
import com.alnolio.pitaya.clerk.mvp.presenter.ClerkChatPresenter;
import com.alnolio.pitaya.clerk.mvp.presenter.ClerkChatPresenter_Factory;
import com.alnolio.pitaya.clerk.mvp.ui.fragment.ClerkChatFragment;
import com.alnolio.pitaya.clerk.mvp.ui.fragment.ClerkChatFragment_MembersInjector;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerClerkChatComponent implements ClerkChatComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<ClerkChatModel> clerkChatModelProvider;

  private Provider<ClerkChatContract.Model> provideClerkChatModelProvider;

  private Provider<ClerkChatContract.View> provideClerkChatViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<ClerkChatPresenter> clerkChatPresenterProvider;

  /**
   * Cached once per component; the fragment gets it alongside the presenter.
   */
  private Provider<RxPermissions> provideRxPermissionsProvider;

  private MembersInjector<ClerkChatFragment> clerkChatFragmentMembersInjector;

  /**
   * Invoked only from Builder.build() with a fully checked builder, so the assert holds; it only
   * runs with JVM assertions enabled.
   */
  private DaggerClerkChatComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * A factory stores the provider values passed to create, so every field must be set before the
   * line that uses it. For example, provideClerkChatModelProvider needs clerkChatModelProvider,
   * which needs the three adapters above it; swapping any pair would pass null in.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);

    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    // DoubleCheck means the chat model is created at most once per component, from the repository
    // manager, Gson and Application providers.
    this.clerkChatModelProvider =
        DoubleCheck.provider(ClerkChatModel_Factory.create(
            repositoryManagerProvider,
            gsonProvider,
            applicationProvider));

    this.provideClerkChatModelProvider =
        DoubleCheck.provider(ClerkChatModule_ProvideClerkChatModelFactory.create(
            builder.clerkChatModule,
            clerkChatModelProvider));

    // Built from the module alone and cached, so the presenter and any later request share one
    // view per component.
    this.provideClerkChatViewProvider =
        DoubleCheck.provider(ClerkChatModule_ProvideClerkChatViewFactory.create(
            builder.clerkChatModule));

    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    // Argument order follows the presenter factory: contract model, view, error handler,
    // Application, image loader, app manager.
    this.clerkChatPresenterProvider =
        DoubleCheck.provider(ClerkChatPresenter_Factory.create(
            provideClerkChatModelProvider,
            provideClerkChatViewProvider,
            rxErrorHandlerProvider,
            applicationProvider,
            imageLoaderProvider,
            appManagerProvider));

    // Depends only on the module; cached like the view.
    this.provideRxPermissionsProvider =
        DoubleCheck.provider(ClerkChatModule_ProvideRxPermissionsFactory.create(
            builder.clerkChatModule));

    // Only the presenter and RxPermissions providers reach the fragment; the rest exist to build
    // the presenter.
    this.clerkChatFragmentMembersInjector =
        ClerkChatFragment_MembersInjector.create(
            clerkChatPresenterProvider,
            provideRxPermissionsProvider);
  }

  /**
   * The DoubleCheck providers create their objects on first get(), so the chat presenter chain is
   * built on the first injection, not during build().
   */
  @Override
  public void inject(ClerkChatFragment fragment) {
    clerkChatFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private ClerkChatModule clerkChatModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked first, so with neither input set the IllegalStateException message is
     * "com.alnolio.pitaya.clerk.di.module.ClerkChatModule must be set". Each build() gives a new
     * component with its own cached objects.
     */
    public ClerkChatComponent build() {
      if (clerkChatModule == null) {
        throw new IllegalStateException(ClerkChatModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerClerkChatComponent(this);
    }

    /**
     * Null throws NullPointerException here, so build() never meets a null that was set; a second
     * call replaces the module.
     */
    public Builder clerkChatModule(ClerkChatModule clerkChatModule) {
      this.clerkChatModule = Preconditions.checkNotNull(clerkChatModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Holds the app component and reads the repository manager on every get(); no caching here.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null from the app component becomes a NullPointerException with the message below.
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

  /**
   * Used only by the presenter factory; resolved lazily like the other adapters.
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
   * Last adapter the presenter needs; its get() fails with NullPointerException on a null app
   * manager.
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
