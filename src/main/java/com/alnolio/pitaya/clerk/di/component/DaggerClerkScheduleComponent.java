/*
 * Supplies ClerkScheduleFragment with a presenter and two list adapters. A Builder must receive a
 * ClerkScheduleModule and an AppComponent before build(), which then runs initialize() once. That
 * call chains AppComponent services into a cached model, the model and module into cached contract
 * providers, and those into a cached presenter. It also sets up two adapter providers that take no
 * inputs. inject() hands the fragment to one members injector that draws on the presenter and both
 * adapter providers.
 */
package com.alnolio.pitaya.clerk.di.component;

import android.app.Application;

import com.alnolio.pitaya.clerk.di.module.ClerkScheduleModule;
import com.alnolio.pitaya.clerk.di.module.ClerkScheduleModule_ProvideClerkScheduleModelFactory;
import com.alnolio.pitaya.clerk.di.module.ClerkScheduleModule_ProvideClerkScheduleViewFactory;
import com.alnolio.pitaya.clerk.mvp.contract.ClerkScheduleContract;
import com.alnolio.pitaya.clerk.mvp.model.ClerkScheduleModel;
import com.alnolio.pitaya.clerk.mvp.model.ClerkScheduleModel_Factory;
import com.alnolio.pitaya.clerk.mvp.presenter.ClerkSchedulePresenter;
import com.alnolio.pitaya.clerk.mvp.presenter.ClerkSchedulePresenter_Factory;
import com.alnolio.pitaya.clerk.mvp.ui.adapter.ClerkScheduleAdapter;
import com.alnolio.pitaya.clerk.mvp.ui.adapter.ClerkScheduleAdapter_Factory;
import com.alnolio.pitaya.clerk.mvp.ui.adapter.TurnDialogAdapter;
import com.alnolio.pitaya.clerk.mvp.ui.adapter.TurnDialogAdapter_Factory;
import com.alnolio.pitaya.clerk.mvp.ui.fragment.ClerkScheduleFragment;
import com.alnolio.pitaya.clerk.mvp.ui.fragment.ClerkScheduleFragment_MembersInjector;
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

public final class DaggerClerkScheduleComponent implements ClerkScheduleComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * DoubleCheck keeps the first ClerkScheduleModel it builds and returns it on every later get()
   * for this component, including concurrent first calls.
   */
  private Provider<ClerkScheduleModel> clerkScheduleModelProvider;

  private Provider<ClerkScheduleContract.Model> provideClerkScheduleModelProvider;

  private Provider<ClerkScheduleContract.View> provideClerkScheduleViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<ClerkSchedulePresenter> clerkSchedulePresenterProvider;

  /**
   * Not wrapped in DoubleCheck, so this field does not cache a ClerkScheduleAdapter itself;
   * whether each get() yields a new adapter is decided by the factory.
   */
  private Provider<ClerkScheduleAdapter> clerkScheduleAdapterProvider;

  /**
   * Same arrangement as the schedule adapter: an input-free factory used directly, with no caching
   * added here.
   */
  private Provider<TurnDialogAdapter> turnDialogAdapterProvider;

  private MembersInjector<ClerkScheduleFragment> clerkScheduleFragmentMembersInjector;

  private DaggerClerkScheduleComponent(Builder builder) {
    // Reached only from build(), which passes its own checked builder; the assert runs only when
    // assertions are enabled.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignments follow dependency order because each factory stores the provider references passed
   * to create(). The model needs three adapter fields, the contract model needs the model, and the
   * presenter needs six fields. The two list-adapter providers need nothing and could sit anywhere
   * before the injector.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);

    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    this.clerkScheduleModelProvider =
        DoubleCheck.provider(ClerkScheduleModel_Factory.create(
            repositoryManagerProvider,
            gsonProvider,
            applicationProvider));

    // Gives the presenter the model through ClerkScheduleContract.Model, caching the module's
    // result so its provide method runs at most once.
    this.provideClerkScheduleModelProvider =
        DoubleCheck.provider(ClerkScheduleModule_ProvideClerkScheduleModelFactory.create(
            builder.clerkScheduleModule,
            clerkScheduleModelProvider));

    this.provideClerkScheduleViewProvider =
        DoubleCheck.provider(ClerkScheduleModule_ProvideClerkScheduleViewFactory.create(
            builder.clerkScheduleModule));

    // These three forward every get() to the AppComponent without keeping a copy here.
    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    // Trace of the first inject(): the injector asks for the presenter, and get() here builds the
    // contract model, which builds ClerkScheduleModel. It then gets the view and reads the four
    // AppComponent services in argument order. The result is stored, so later fragments get the
    // same presenter.
    this.clerkSchedulePresenterProvider =
        DoubleCheck.provider(ClerkSchedulePresenter_Factory.create(
            provideClerkScheduleModelProvider,
            provideClerkScheduleViewProvider,
            rxErrorHandlerProvider,
            applicationProvider,
            imageLoaderProvider,
            appManagerProvider));

    // create() takes no providers, so the adapter is built without values from this component.
    this.clerkScheduleAdapterProvider = ClerkScheduleAdapter_Factory.create();

    this.turnDialogAdapterProvider = TurnDialogAdapter_Factory.create();

    // The injector receives the three providers in the order its create() expects: presenter,
    // schedule adapter, dialog adapter. Swapping the two adapter providers would not compile,
    // since their types differ.
    this.clerkScheduleFragmentMembersInjector =
        ClerkScheduleFragment_MembersInjector.create(
            clerkSchedulePresenterProvider,
            clerkScheduleAdapterProvider,
            turnDialogAdapterProvider);
  }

  /**
   * Each call fills the fragment from the three providers. The presenter is shared across
   * injections; the adapters are produced by their factories, with no caching here.
   */
  @Override
  public void inject(ClerkScheduleFragment fragment) {
    clerkScheduleFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private ClerkScheduleModule clerkScheduleModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked first, so with both fields missing the exception names
     * ClerkScheduleModule. Repeating build() on the same builder creates separate components, each
     * with its own cached model and presenter.
     */
    public ClerkScheduleComponent build() {
      if (clerkScheduleModule == null) {
        throw new IllegalStateException(ClerkScheduleModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerClerkScheduleComponent(this);
    }

    public Builder clerkScheduleModule(ClerkScheduleModule clerkScheduleModule) {
      this.clerkScheduleModule = Preconditions.checkNotNull(clerkScheduleModule);
      return this;
    }

    /**
     * Rejects null immediately with NullPointerException; the stored AppComponent backs all six
     * adapter classes built in initialize().
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Wraps repositoryManager() on the AppComponent as a Provider. Every get() calls it again and
   * throws NullPointerException with the fixed message on null, so a missing service is reported
   * when first needed, not when the component is built.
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
