/*
 * Builds the dependency graph for ClerkCourseFragment. This one has no adapter, so the fragment
 * receives only a presenter. The Builder needs a ClerkCourseModule and an AppComponent.
 * initialize() turns them into providers, caching the model, contract model, view and presenter
 * with DoubleCheck and reading app-wide services from the AppComponent on demand. After build(),
 * inject() fills the fragment through the members injector created at the end of initialize().
 */
package com.alnolio.pitaya.clerk.di.component;

import android.app.Application;

import com.alnolio.pitaya.clerk.di.module.ClerkCourseModule;
import com.alnolio.pitaya.clerk.di.module.ClerkCourseModule_ProvideClerkCourseModelFactory;
import com.alnolio.pitaya.clerk.di.module.ClerkCourseModule_ProvideClerkCourseViewFactory;
import com.alnolio.pitaya.clerk.mvp.contract.ClerkCourseContract;
import com.alnolio.pitaya.clerk.mvp.model.ClerkCourseModel;
import com.alnolio.pitaya.clerk.mvp.model.ClerkCourseModel_Factory;
import com.alnolio.pitaya.clerk.mvp.presenter.ClerkCoursePresenter;
import com.alnolio.pitaya.clerk.mvp.presenter.ClerkCoursePresenter_Factory;
import com.alnolio.pitaya.clerk.mvp.ui.fragment.ClerkCourseFragment;
import com.alnolio.pitaya.clerk.mvp.ui.fragment.ClerkCourseFragment_MembersInjector;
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

public final class DaggerClerkCourseComponent implements ClerkCourseComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Cached concrete model, built from the repository manager, Gson and Application providers
   * defined just above it.
   */
  private Provider<ClerkCourseModel> clerkCourseModelProvider;

  private Provider<ClerkCourseContract.Model> provideClerkCourseModelProvider;

  /**
   * View provider from the module, cached so that the presenter is paired with a single view per
   * component.
   */
  private Provider<ClerkCourseContract.View> provideClerkCourseViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Cached presenter. It is the single value the fragment injector needs in this component.
   */
  private Provider<ClerkCoursePresenter> clerkCoursePresenterProvider;

  /**
   * Takes only the presenter provider, because this fragment has no adapter dependency here.
   */
  private MembersInjector<ClerkCourseFragment> clerkCourseFragmentMembersInjector;

  /**
   * The builder argument always comes from build(). The assert only fires with assertions enabled.
   */
  private DaggerClerkCourseComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds providers bottom-up, so every factory call receives providers that are already
   * assigned. Reordering would risk a factory capturing a null field.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);

    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    // The first get() creates the ClerkCourseModel and stores it, and every later get() returns
    // that stored object.
    this.clerkCourseModelProvider =
        DoubleCheck.provider(ClerkCourseModel_Factory.create(
            repositoryManagerProvider,
            gsonProvider,
            applicationProvider));

    // Wraps the module's model method over the cached model provider. The result is cached too, so
    // the contract Model is computed once.
    this.provideClerkCourseModelProvider =
        DoubleCheck.provider(ClerkCourseModule_ProvideClerkCourseModelFactory.create(
            builder.clerkCourseModule,
            clerkCourseModelProvider));

    this.provideClerkCourseViewProvider =
        DoubleCheck.provider(ClerkCourseModule_ProvideClerkCourseViewFactory.create(
            builder.clerkCourseModule));

    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    // Six dependencies, in the order the presenter factory expects: contract model, view, error
    // handler, Application, image loader, app manager.
    this.clerkCoursePresenterProvider =
        DoubleCheck.provider(ClerkCoursePresenter_Factory.create(
            provideClerkCourseModelProvider,
            provideClerkCourseViewProvider,
            rxErrorHandlerProvider,
            applicationProvider,
            imageLoaderProvider,
            appManagerProvider));

    // Built last because it needs the finished presenter provider.
    this.clerkCourseFragmentMembersInjector =
        ClerkCourseFragment_MembersInjector.create(clerkCoursePresenterProvider);
  }

  /**
   * Each call reads the cached presenter, so repeated injections from one component share it.
   */
  @Override
  public void inject(ClerkCourseFragment fragment) {
    clerkCourseFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private ClerkCourseModule clerkCourseModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException naming the first missing input. With both missing, that is
     * ClerkCourseModule.
     */
    public ClerkCourseComponent build() {
      if (clerkCourseModule == null) {
        throw new IllegalStateException(ClerkCourseModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerClerkCourseComponent(this);
    }

    /**
     * A null argument fails here with NullPointerException rather than being stored.
     */
    public Builder clerkCourseModule(ClerkCourseModule clerkCourseModule) {
      this.clerkCourseModule = Preconditions.checkNotNull(clerkCourseModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Provider view of the AppComponent's repository manager. The model factory calls it when the
   * model is first built.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Forwards to the AppComponent on each call and fails with a NullPointerException if it
     * returns null.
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

  /**
   * Forwards appManager() from the AppComponent under the same null rule as the adapters above.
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
