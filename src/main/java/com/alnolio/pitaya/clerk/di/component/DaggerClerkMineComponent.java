/*
 * Assembles the objects needed by ClerkMineFragment. builder() returns a Builder that must receive
 * a ClerkMineModule and an AppComponent before build(). The constructor then calls initialize()
 * once, which links AppComponent services to ClerkMineModel. It links the model and the module to
 * the contract-typed model, the view and the presenter, and links the presenter to the fragment's
 * members injector. Later inject() calls only read these fields, so what a fragment receives comes
 * from this component's caches.
 */
package com.alnolio.pitaya.clerk.di.component;

import android.app.Application;

import com.alnolio.pitaya.clerk.di.module.ClerkMineModule;
import com.alnolio.pitaya.clerk.di.module.ClerkMineModule_ProvideClerkMineModelFactory;
import com.alnolio.pitaya.clerk.di.module.ClerkMineModule_ProvideClerkMineViewFactory;
import com.alnolio.pitaya.clerk.mvp.contract.ClerkMineContract;
import com.alnolio.pitaya.clerk.mvp.model.ClerkMineModel;
import com.alnolio.pitaya.clerk.mvp.model.ClerkMineModel_Factory;
import com.alnolio.pitaya.clerk.mvp.presenter.ClerkMinePresenter;
import com.alnolio.pitaya.clerk.mvp.presenter.ClerkMinePresenter_Factory;
import com.alnolio.pitaya.clerk.mvp.ui.fragment.ClerkMineFragment;
import com.alnolio.pitaya.clerk.mvp.ui.fragment.ClerkMineFragment_MembersInjector;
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

public final class DaggerClerkMineComponent implements ClerkMineComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * One ClerkMineModel per component: DoubleCheck runs the factory only on the first get(),
   * guarded against concurrent first calls, and hands back that object afterwards.
   */
  private Provider<ClerkMineModel> clerkMineModelProvider;

  private Provider<ClerkMineContract.Model> provideClerkMineModelProvider;

  /**
   * Takes only the module as input and is cached, so the module's view method runs at most once
   * per component.
   */
  private Provider<ClerkMineContract.View> provideClerkMineViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<ClerkMinePresenter> clerkMinePresenterProvider;

  /**
   * Holds the fragment's injector, which asks clerkMinePresenterProvider for a value when inject()
   * is called rather than at construction.
   */
  private MembersInjector<ClerkMineFragment> clerkMineFragmentMembersInjector;

  private DaggerClerkMineComponent(Builder builder) {
    // Only build() calls this constructor, passing its own builder, so the assertion cannot fail
    // there; it is checked only when assertions are enabled.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignments run top to bottom because factories capture provider references when create() is
   * called. The three AppComponent adapters come first, then the model, then the contract model
   * and view. The presenter comes last because it needs six of the earlier fields already set.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);

    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    this.clerkMineModelProvider =
        DoubleCheck.provider(ClerkMineModel_Factory.create(
            repositoryManagerProvider,
            gsonProvider,
            applicationProvider));

    this.provideClerkMineModelProvider =
        DoubleCheck.provider(ClerkMineModule_ProvideClerkMineModelFactory.create(
            builder.clerkMineModule,
            clerkMineModelProvider));

    this.provideClerkMineViewProvider =
        DoubleCheck.provider(ClerkMineModule_ProvideClerkMineViewFactory.create(
            builder.clerkMineModule));

    // Unlike the model, view and presenter, these three pass straight through, so every get()
    // reaches the AppComponent and no copy is kept here.
    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    // Takes six inputs in the order the factory expects: contract model, view, error handler,
    // Application, image loader and app manager. The first inject() triggers get() here, which
    // builds ClerkMineModel, then the view, then reads the four AppComponent services. Later
    // injections reuse the stored presenter.
    this.clerkMinePresenterProvider =
        DoubleCheck.provider(ClerkMinePresenter_Factory.create(
            provideClerkMineModelProvider,
            provideClerkMineViewProvider,
            rxErrorHandlerProvider,
            applicationProvider,
            imageLoaderProvider,
            appManagerProvider));

    this.clerkMineFragmentMembersInjector =
        ClerkMineFragment_MembersInjector.create(clerkMinePresenterProvider);
  }

  /**
   * Delegates to the injector; a fragment injected twice by this component gets the same presenter
   * both times.
   */
  @Override
  public void inject(ClerkMineFragment fragment) {
    clerkMineFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private ClerkMineModule clerkMineModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * A missing module is reported before a missing AppComponent. Because the builder keeps its
     * fields, calling build() again yields a second component whose model, view and presenter are
     * separate from the first.
     */
    public ClerkMineComponent build() {
      if (clerkMineModule == null) {
        throw new IllegalStateException(ClerkMineModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerClerkMineComponent(this);
    }

    /**
     * Null is refused here with NullPointerException rather than being caught later by build().
     */
    public Builder clerkMineModule(ClerkMineModule clerkMineModule) {
      this.clerkMineModule = Preconditions.checkNotNull(clerkMineModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Each get() calls repositoryManager() on the AppComponent again and throws NullPointerException
   * with the fixed message on a null result. The five adapter classes below follow the same
   * pattern, each for its own AppComponent method.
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
