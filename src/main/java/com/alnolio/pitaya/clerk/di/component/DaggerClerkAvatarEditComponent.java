/*
 * Builds the dependency graph for the clerk avatar-edit screen and injects it into
 * ClerkAvatarEditActivity. A caller gets a Builder from builder(), supplies both a
 * ClerkAvatarEditModule and the app-wide AppComponent, then calls build(), whose constructor runs
 * initialize once to wire every Provider field. App-level services (repository manager, Gson,
 * Application, error handler, image loader, app manager) come through nested adapters that ask the
 * AppComponent again on each get(). The model, view, presenter and RxPermissions are wrapped in
 * DoubleCheck, so each component instance creates each of them at most once and reuses it
 * afterwards.
 */
package com.alnolio.pitaya.clerk.di.component;

import android.app.Application;

import com.alnolio.pitaya.clerk.di.module.ClerkAvatarEditModule;
import com.alnolio.pitaya.clerk.di.module.ClerkAvatarEditModule_ProvideClerkAvatarEditModelFactory;
import com.alnolio.pitaya.clerk.di.module.ClerkAvatarEditModule_ProvideClerkAvatarEditViewFactory;
import com.alnolio.pitaya.clerk.di.module.ClerkAvatarEditModule_ProvideRxPermissionsFactory;
import com.alnolio.pitaya.clerk.mvp.contract.ClerkAvatarEditContract;
import com.alnolio.pitaya.clerk.mvp.model.ClerkAvatarEditModel;
import com.alnolio.pitaya.clerk.mvp.model.ClerkAvatarEditModel_Factory;
import com.alnolio.pitaya.clerk.mvp.presenter.ClerkAvatarEditPresenter;
import com.alnolio.pitaya.clerk.mvp.presenter.ClerkAvatarEditPresenter_Factory;
import com.alnolio.pitaya.clerk.mvp.ui.activity.ClerkAvatarEditActivity;
import com.alnolio.pitaya.clerk.mvp.ui.activity.ClerkAvatarEditActivity_MembersInjector;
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

public final class DaggerClerkAvatarEditComponent implements ClerkAvatarEditComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Caches the concrete ClerkAvatarEditModel; the contract-typed provider below is built on top of
   * it and passes it through the module's provide method.
   */
  private Provider<ClerkAvatarEditModel> clerkAvatarEditModelProvider;

  private Provider<ClerkAvatarEditContract.Model> provideClerkAvatarEditModelProvider;

  private Provider<ClerkAvatarEditContract.View> provideClerkAvatarEditViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<ClerkAvatarEditPresenter> clerkAvatarEditPresenterProvider;

  private Provider<RxPermissions> provideRxPermissionsProvider;

  private MembersInjector<ClerkAvatarEditActivity> clerkAvatarEditActivityMembersInjector;

  /**
   * Only Builder.build() calls this, passing itself after both inputs were checked, so the assert
   * cannot fail; it only runs when JVM assertions are enabled.
   */
  private DaggerClerkAvatarEditComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each create call receives the current value of the provider fields handed to it, so a field
   * must be assigned before any line that passes it on. Moving the presenter step above the
   * rxErrorHandlerProvider step, for example, would give the factory null. The AppComponent
   * adapters only keep the component, so nothing is fetched from it here.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);

    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    this.clerkAvatarEditModelProvider =
        DoubleCheck.provider(ClerkAvatarEditModel_Factory.create(
            repositoryManagerProvider,
            gsonProvider,
            applicationProvider));

    this.provideClerkAvatarEditModelProvider =
        DoubleCheck.provider(ClerkAvatarEditModule_ProvideClerkAvatarEditModelFactory.create(
            builder.clerkAvatarEditModule,
            clerkAvatarEditModelProvider));

    this.provideClerkAvatarEditViewProvider =
        DoubleCheck.provider(ClerkAvatarEditModule_ProvideClerkAvatarEditViewFactory.create(
            builder.clerkAvatarEditModule));

    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    // Arguments follow the presenter factory's parameter order: contract model, view, error
    // handler, Application, image loader, app manager. DoubleCheck makes repeated inject calls on
    // this component share one presenter.
    this.clerkAvatarEditPresenterProvider =
        DoubleCheck.provider(ClerkAvatarEditPresenter_Factory.create(
            provideClerkAvatarEditModelProvider,
            provideClerkAvatarEditViewProvider,
            rxErrorHandlerProvider,
            applicationProvider,
            imageLoaderProvider,
            appManagerProvider));

    this.provideRxPermissionsProvider =
        DoubleCheck.provider(ClerkAvatarEditModule_ProvideRxPermissionsFactory.create(
            builder.clerkAvatarEditModule));

    // Only the presenter and RxPermissions providers reach the activity; the other providers exist
    // to build the presenter.
    this.clerkAvatarEditActivityMembersInjector =
        ClerkAvatarEditActivity_MembersInjector.create(
            clerkAvatarEditPresenterProvider,
            provideRxPermissionsProvider);
  }

  /**
   * DoubleCheck providers create their object on the first get(), so the model, view and presenter
   * are first built when the injector asks for them here, not during build().
   */
  @Override
  public void inject(ClerkAvatarEditActivity activity) {
    clerkAvatarEditActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private ClerkAvatarEditModule clerkAvatarEditModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked before the app component, so if neither was set the message names the
     * module: "com.alnolio.pitaya.clerk.di.module.ClerkAvatarEditModule must be set". Every
     * build() call yields a new component with its own cached presenter, model and view.
     */
    public ClerkAvatarEditComponent build() {
      if (clerkAvatarEditModule == null) {
        throw new IllegalStateException(ClerkAvatarEditModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerClerkAvatarEditComponent(this);
    }

    /**
     * Preconditions.checkNotNull throws NullPointerException at once on null, so build() only ever
     * sees an unset field; setting again replaces the earlier module.
     */
    public Builder clerkAvatarEditModule(ClerkAvatarEditModule clerkAvatarEditModule) {
      this.clerkAvatarEditModule = Preconditions.checkNotNull(clerkAvatarEditModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Keeps no cache of its own; each get() asks the app component again, and caching happens only
   * in the DoubleCheck model provider that uses it.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * A null from the app component becomes a NullPointerException with the message below instead
     * of reaching the model factory.
     */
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

  /**
   * Shared by both the model factory and the presenter factory.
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
