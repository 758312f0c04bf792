/*
 * Wires ClerkAchivementHistoryActivity's dependencies with Dagger. A Builder must receive both the
 * ClerkAchivementHistoryModule and the app component before build() creates the component.
 * initialize then sets up providers in dependency order: first thin adapters over the app
 * component, then the model, the module's model and view bindings, and the presenter. The model,
 * the bindings and the presenter are each scoped with DoubleCheck, so all injections through one
 * component share one presenter, and a new component starts fresh. inject() is the only entry
 * point used after construction.
 */
package com.alnolio.pitaya.clerk.di.component;

import android.app.Application;

import com.alnolio.pitaya.clerk.di.module.ClerkAchivementHistoryModule;
import com.alnolio.pitaya.clerk.di.module.ClerkAchivementHistoryModule_ProvideClerkAchivementHistoryModelFactory;
import com.alnolio.pitaya.clerk.di.module.ClerkAchivementHistoryModule_ProvideClerkAchivementHistoryViewFactory;
import com.alnolio.pitaya.clerk.mvp.contract.ClerkAchivementHistoryContract;
import com.alnolio.pitaya.clerk.mvp.model.ClerkAchivementHistoryModel;
import com.alnolio.pitaya.clerk.mvp.model.ClerkAchivementHistoryModel_Factory;
import com.alnolio.pitaya.clerk.mvp.presenter.ClerkAchivementHistoryPresenter;
import com.alnolio.pitaya.clerk.mvp.presenter.ClerkAchivementHistoryPresenter_Factory;
import com.alnolio.pitaya.clerk.mvp.ui.activity.ClerkAchivementHistoryActivity;
import com.alnolio.pitaya.clerk.mvp.ui.activity.ClerkAchivementHistoryActivity_MembersInjector;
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

public final class DaggerClerkAchivementHistoryComponent implements ClerkAchivementHistoryComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * The concrete history model, made from the repository manager, Gson and the Application.
   */
  private Provider<ClerkAchivementHistoryModel> clerkAchivementHistoryModelProvider;

  /**
   * The module's contract-typed model, taken from the concrete model provider above; the presenter
   * reads this one.
   */
  private Provider<ClerkAchivementHistoryContract.Model> provideClerkAchivementHistoryModelProvider;

  /**
   * The module supplies the view with no other inputs; being scoped, it is fetched from the module
   * only once.
   */
  private Provider<ClerkAchivementHistoryContract.View> provideClerkAchivementHistoryViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Holds one presenter per component: the first get() creates it, and later calls return it.
   */
  private Provider<ClerkAchivementHistoryPresenter> clerkAchivementHistoryPresenterProvider;

  /**
   * The last field set in initialize, and the only one inject() touches.
   */
  private MembersInjector<ClerkAchivementHistoryActivity> clerkAchivementHistoryActivityMembersInjector;

  private DaggerClerkAchivementHistoryComponent(Builder builder) {
    // Active only with assertions enabled; the private constructor is reached only through
    // build(), which passes a non-null builder.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // These adapters must exist before the model factory, which receives them.
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);

    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    // DoubleCheck makes the model a single instance for this component, built on the first request
    // even when threads race.
    this.clerkAchivementHistoryModelProvider =
        DoubleCheck.provider(ClerkAchivementHistoryModel_Factory.create(
            repositoryManagerProvider,
            gsonProvider,
            applicationProvider));

    // Scoped again here, so the contract-typed model stays one object whatever the module method
    // does with its input.
    this.provideClerkAchivementHistoryModelProvider =
        DoubleCheck.provider(ClerkAchivementHistoryModule_ProvideClerkAchivementHistoryModelFactory.create(
            builder.clerkAchivementHistoryModule,
            clerkAchivementHistoryModelProvider));

    this.provideClerkAchivementHistoryViewProvider =
        DoubleCheck.provider(ClerkAchivementHistoryModule_ProvideClerkAchivementHistoryViewFactory.create(
            builder.clerkAchivementHistoryModule));

    // The next three feed only the presenter and are set right before it.
    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    // Positional arguments: model, view, error handler, application, image loader, app manager;
    // swapping two of the same type would still compile.
    this.clerkAchivementHistoryPresenterProvider =
        DoubleCheck.provider(ClerkAchivementHistoryPresenter_Factory.create(
            provideClerkAchivementHistoryModelProvider,
            provideClerkAchivementHistoryViewProvider,
            rxErrorHandlerProvider,
            applicationProvider,
            imageLoaderProvider,
            appManagerProvider));

    // Needs the presenter provider, so it is the final step.
    this.clerkAchivementHistoryActivityMembersInjector =
        ClerkAchivementHistoryActivity_MembersInjector.create(
            clerkAchivementHistoryPresenterProvider);
  }

  @Override
  public void inject(ClerkAchivementHistoryActivity activity) {
    // Writes the activity's injected members; with the presenter scoped, every activity injected
    // by this component gets the same presenter.
    clerkAchivementHistoryActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Builder for the component; each setter returns this for chaining and rejects null.
   */
  public static final class Builder {
    private ClerkAchivementHistoryModule clerkAchivementHistoryModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Fails with IllegalStateException naming the first missing input, checking the module before
     * the app component.
     */
    public ClerkAchivementHistoryComponent build() {
      if (clerkAchivementHistoryModule == null) {
        throw new IllegalStateException(ClerkAchivementHistoryModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerClerkAchivementHistoryComponent(this);
    }

    public Builder clerkAchivementHistoryModule(ClerkAchivementHistoryModule clerkAchivementHistoryModule) {
      // Null fails here with NullPointerException, so build() never sees a null module it set.
      this.clerkAchivementHistoryModule = Preconditions.checkNotNull(clerkAchivementHistoryModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // Same null check for the app component; a second call replaces the first value.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Provider over the app component's repository manager. Nothing is cached; each get() asks again
   * and throws NullPointerException with the message below if the answer is null.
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
   * Gson adapter, read only by the model factory.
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
   * Application adapter, read by both the model and the presenter factories.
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
   * Error-handler adapter, read only by the presenter factory.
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
   * Image-loader adapter, read only by the presenter factory.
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
   * App-manager adapter, read only by the presenter factory.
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
