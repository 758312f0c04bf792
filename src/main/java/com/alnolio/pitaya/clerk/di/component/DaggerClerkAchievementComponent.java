/*
 * Assembles the objects ClerkAchievementActivity needs, using Dagger. Builder collects the feature
 * module and the app component, build() checks that both are set, and initialize creates each
 * provider after the providers it reads from. App-wide services are fetched from the app component
 * on every request. The concrete model, the model and view bindings and the presenter are each
 * wrapped in DoubleCheck, so one component hands out a single instance of each. inject() then
 * fills the activity's injected members from the presenter provider.
 */
package com.alnolio.pitaya.clerk.di.component;

import android.app.Application;

import com.alnolio.pitaya.clerk.di.module.ClerkAchievementModule;
import com.alnolio.pitaya.clerk.di.module.ClerkAchievementModule_ProvideClerkAchievementModelFactory;
import com.alnolio.pitaya.clerk.di.module.ClerkAchievementModule_ProvideClerkAchievementViewFactory;
import com.alnolio.pitaya.clerk.mvp.contract.ClerkAchievementContract;
import com.alnolio.pitaya.clerk.mvp.model.ClerkAchievementModel;
import com.alnolio.pitaya.clerk.mvp.model.ClerkAchievementModel_Factory;
import com.alnolio.pitaya.clerk.mvp.presenter.ClerkAchievementPresenter;
import com.alnolio.pitaya.clerk.mvp.presenter.ClerkAchievementPresenter_Factory;
import com.alnolio.pitaya.clerk.mvp.ui.activity.ClerkAchievementActivity;
import com.alnolio.pitaya.clerk.mvp.ui.activity.ClerkAchievementActivity_MembersInjector;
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

public final class DaggerClerkAchievementComponent implements ClerkAchievementComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * The concrete model, built from the repository manager, Gson and the Application; the module's
   * model binding reads it.
   */
  private Provider<ClerkAchievementModel> clerkAchievementModelProvider;

  /**
   * The model as the contract type, as the module returns it; the presenter receives this provider
   * and not the concrete one.
   */
  private Provider<ClerkAchievementContract.Model> provideClerkAchievementModelProvider;

  /**
   * The view comes from the module alone and depends on nothing else.
   */
  private Provider<ClerkAchievementContract.View> provideClerkAchievementViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Scoped: the first get() builds the presenter, and each later get() on this component returns
   * that same object.
   */
  private Provider<ClerkAchievementPresenter> clerkAchievementPresenterProvider;

  private MembersInjector<ClerkAchievementActivity> clerkAchievementActivityMembersInjector;

  private DaggerClerkAchievementComponent(Builder builder) {
    // This check runs only when assertions are enabled; build() is the only caller and passes
    // itself.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // The app-level providers come first because the model factory below takes them as inputs.
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);

    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    // DoubleCheck keeps the first result behind a lock, so concurrent first calls still share one
    // model.
    this.clerkAchievementModelProvider =
        DoubleCheck.provider(ClerkAchievementModel_Factory.create(
            repositoryManagerProvider,
            gsonProvider,
            applicationProvider));

    // A second DoubleCheck around the module's binding keeps the contract-typed model stable, even
    // if the module method built a new object on each call.
    this.provideClerkAchievementModelProvider =
        DoubleCheck.provider(ClerkAchievementModule_ProvideClerkAchievementModelFactory.create(
            builder.clerkAchievementModule,
            clerkAchievementModelProvider));

    this.provideClerkAchievementViewProvider =
        DoubleCheck.provider(ClerkAchievementModule_ProvideClerkAchievementViewFactory.create(
            builder.clerkAchievementModule));

    // These three are needed only by the presenter, so they are set just before it.
    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    // The argument order must match the presenter factory's create signature: model, view, error
    // handler, application, image loader, app manager.
    this.clerkAchievementPresenterProvider =
        DoubleCheck.provider(ClerkAchievementPresenter_Factory.create(
            provideClerkAchievementModelProvider,
            provideClerkAchievementViewProvider,
            rxErrorHandlerProvider,
            applicationProvider,
            imageLoaderProvider,
            appManagerProvider));

    // Created last because it needs the finished presenter provider.
    this.clerkAchievementActivityMembersInjector =
        ClerkAchievementActivity_MembersInjector.create(clerkAchievementPresenterProvider);
  }

  @Override
  public void inject(ClerkAchievementActivity activity) {
    // Fills the activity's injected members; a later call with another activity gets the same
    // presenter instance.
    clerkAchievementActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Collects the two required inputs. Each setter rejects null at once, and build() rejects any
   * input left unset.
   */
  public static final class Builder {
    private ClerkAchievementModule clerkAchievementModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException naming the missing type. The module is checked first, so when
     * neither is set the message names the module.
     */
    public ClerkAchievementComponent build() {
      if (clerkAchievementModule == null) {
        throw new IllegalStateException(ClerkAchievementModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerClerkAchievementComponent(this);
    }

    public Builder clerkAchievementModule(ClerkAchievementModule clerkAchievementModule) {
      // checkNotNull throws NullPointerException on null, so a bad argument fails here and not
      // later inside initialize.
      this.clerkAchievementModule = Preconditions.checkNotNull(clerkAchievementModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // Same check for the app component; calling a setter twice keeps the later value.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts one app-component method to Provider. get() calls it every time and turns a null result
   * into a NullPointerException carrying the message below.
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
   * Gson adapter with no caching, so the app component decides whether the instance is shared.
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
   * Application adapter; both the model and the presenter read it.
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
   * Error-handler adapter, used only for the presenter.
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
   * Image-loader adapter, used only for the presenter.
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
   * App-manager adapter, used only for the presenter.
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
