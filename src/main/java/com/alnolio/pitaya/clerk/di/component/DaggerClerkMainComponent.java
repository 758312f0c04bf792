/*
 * Builds and holds the objects needed by ClerkMainFragment. A caller gets a Builder from
 * builder(), supplies a ClerkMainModule and an AppComponent, and calls build(). build() checks
 * both values and runs initialize() once to chain the providers. App-wide services read from the
 * AppComponent feed the model. The model and the module feed the view and the presenter, and the
 * presenter feeds the fragment's members injector. After that, inject() only reads these fields,
 * so every fragment it fills draws on the same providers.
 */
package com.alnolio.pitaya.clerk.di.component;

import android.app.Application;

import com.alnolio.pitaya.clerk.di.module.ClerkMainModule;
import com.alnolio.pitaya.clerk.di.module.ClerkMainModule_ProvideClerkMainModelFactory;
import com.alnolio.pitaya.clerk.di.module.ClerkMainModule_ProvideClerkMainViewFactory;
import com.alnolio.pitaya.clerk.mvp.contract.ClerkMainContract;
import com.alnolio.pitaya.clerk.mvp.model.ClerkMainModel;
import com.alnolio.pitaya.clerk.mvp.model.ClerkMainModel_Factory;
import com.alnolio.pitaya.clerk.mvp.presenter.ClerkMainPresenter;
import com.alnolio.pitaya.clerk.mvp.presenter.ClerkMainPresenter_Factory;
import com.alnolio.pitaya.clerk.mvp.ui.fragment.ClerkMainFragment;
import com.alnolio.pitaya.clerk.mvp.ui.fragment.ClerkMainFragment_MembersInjector;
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

public final class DaggerClerkMainComponent implements ClerkMainComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Wrapped in DoubleCheck, so the first get() builds one ClerkMainModel from the repository
   * manager, Gson and Application. Later calls, from any thread, return that same object for the
   * life of this component.
   */
  private Provider<ClerkMainModel> clerkMainModelProvider;

  /**
   * Passes the concrete model above through the module's provide method and caches the result, so
   * the presenter sees the model only as ClerkMainContract.Model.
   */
  private Provider<ClerkMainContract.Model> provideClerkMainModelProvider;

  private Provider<ClerkMainContract.View> provideClerkMainViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<ClerkMainPresenter> clerkMainPresenterProvider;

  private MembersInjector<ClerkMainFragment> clerkMainFragmentMembersInjector;

  private DaggerClerkMainComponent(Builder builder) {
    // build() is the only caller and passes itself, so the builder is non-null here; the assert is
    // checked only when the JVM runs with assertions enabled.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Statement order is a rule here, because each factory keeps the provider objects it is given.
   * Every field passed as an argument must already be assigned; moving the presenter line above
   * the model lines would hand it null fields.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);

    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    this.clerkMainModelProvider =
        DoubleCheck.provider(ClerkMainModel_Factory.create(
            repositoryManagerProvider,
            gsonProvider,
            applicationProvider));

    this.provideClerkMainModelProvider =
        DoubleCheck.provider(ClerkMainModule_ProvideClerkMainModelFactory.create(
            builder.clerkMainModule,
            clerkMainModelProvider));

    this.provideClerkMainViewProvider =
        DoubleCheck.provider(ClerkMainModule_ProvideClerkMainViewFactory.create(
            builder.clerkMainModule));

    // These three are not cached here: each get() calls the AppComponent again, so whether
    // instances are shared is up to the AppComponent.
    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    // Tracing the first request: get() here calls get() on the contract-model provider, which
    // builds ClerkMainModel. It then calls get() on the view provider and fetches the four
    // app-wide services. The finished presenter is stored and returned to every later caller of
    // this component.
    this.clerkMainPresenterProvider =
        DoubleCheck.provider(ClerkMainPresenter_Factory.create(
            provideClerkMainModelProvider,
            provideClerkMainViewProvider,
            rxErrorHandlerProvider,
            applicationProvider,
            imageLoaderProvider,
            appManagerProvider));

    this.clerkMainFragmentMembersInjector =
        ClerkMainFragment_MembersInjector.create(clerkMainPresenterProvider);
  }

  /**
   * Each call sets the fragment's injected members from clerkMainPresenterProvider, so fragments
   * injected by one component receive the same cached presenter.
   */
  @Override
  public void inject(ClerkMainFragment fragment) {
    clerkMainFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private ClerkMainModule clerkMainModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Checks run in this order, so when neither value was set the exception names ClerkMainModule.
     * A builder can be reused, and each build() makes a separate component with its own cached
     * objects.
     */
    public ClerkMainComponent build() {
      if (clerkMainModule == null) {
        throw new IllegalStateException(ClerkMainModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerClerkMainComponent(this);
    }

    /**
     * Rejects null at once with a NullPointerException; calling it again replaces the earlier
     * module.
     */
    public Builder clerkMainModule(ClerkMainModule clerkMainModule) {
      this.clerkMainModule = Preconditions.checkNotNull(clerkMainModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts one AppComponent method to a Provider. Each get() calls the method anew and throws
   * NullPointerException with the fixed message if it returns null, so a missing app-wide service
   * fails at first use rather than at build().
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
