/*
 * Builds the dependency graph for ClerkCourseIntroActivity. Beyond the ClerkCourseIntroModule and
 * AppComponent, it needs a WexinModule to supply the IWXAPI the presenter takes. The Builder
 * insists on all three before the private constructor runs initialize(). That method creates the
 * AppComponent adapters, cached model, view and presenter providers, an uncached IWXAPI provider
 * and a cached LessonAdapter provider, then a members injector. inject() hands the activity the
 * presenter and lesson adapter, so build() must succeed before any injection.
 */
package com.alnolio.pitaya.clerk.di.component;

import android.app.Application;

import com.alnolio.pitaya.clerk.di.module.ClerkCourseIntroModule;
import com.alnolio.pitaya.clerk.di.module.ClerkCourseIntroModule_ProvideClerkCourseIntroModelFactory;
import com.alnolio.pitaya.clerk.di.module.ClerkCourseIntroModule_ProvideClerkCourseIntroViewFactory;
import com.alnolio.pitaya.clerk.mvp.contract.ClerkCourseIntroContract;
import com.alnolio.pitaya.clerk.mvp.model.ClerkCourseIntroModel;
import com.alnolio.pitaya.clerk.mvp.model.ClerkCourseIntroModel_Factory;
import com.alnolio.pitaya.clerk.mvp.presenter.ClerkCourseIntroPresenter;
import com.alnolio.pitaya.clerk.mvp.presenter.ClerkCourseIntroPresenter_Factory;
import com.alnolio.pitaya.clerk.mvp.ui.activity.ClerkCourseIntroActivity;
import com.alnolio.pitaya.clerk.mvp.ui.activity.ClerkCourseIntroActivity_MembersInjector;
import com.alnolio.pitaya.clerk.mvp.ui.adapter.LessonAdapter;
import com.alnolio.pitaya.clerk.mvp.ui.adapter.LessonAdapter_Factory;
import com.alnolio.pitaya.di.module.WexinModule;
import com.alnolio.pitaya.di.module.WexinModule_ProvideWXAPIFactory;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerClerkCourseIntroComponent implements ClerkCourseIntroComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Memoized concrete model that the contract-typed provider below is built from.
   */
  private Provider<ClerkCourseIntroModel> clerkCourseIntroModelProvider;

  private Provider<ClerkCourseIntroContract.Model> provideClerkCourseIntroModelProvider;

  private Provider<ClerkCourseIntroContract.View> provideClerkCourseIntroViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Comes from WexinModule and is not wrapped in DoubleCheck, so this component keeps no IWXAPI
   * instance of its own.
   */
  private Provider<IWXAPI> provideWXAPIProvider;

  /**
   * Cached presenter, so every activity injected through this component shares it along with the
   * IWXAPI it received when first built.
   */
  private Provider<ClerkCourseIntroPresenter> clerkCourseIntroPresenterProvider;

  /**
   * Cached here, unlike the adapters in the other clerk components, so each injected activity gets
   * the same LessonAdapter instance.
   */
  private Provider<LessonAdapter> lessonAdapterProvider;

  private MembersInjector<ClerkCourseIntroActivity> clerkCourseIntroActivityMembersInjector;

  /**
   * Private and reached only through build(), which has already verified all three inputs. The
   * assert is evaluated only with assertions enabled.
   */
  private DaggerClerkCourseIntroComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Providers are assigned before anything that consumes them. For example, provideWXAPIProvider
   * is set before the presenter factory that takes it as its seventh argument.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);

    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    // The first get() creates the ClerkCourseIntroModel from the repository manager, Gson and
    // Application, and later calls return that same object.
    this.clerkCourseIntroModelProvider =
        DoubleCheck.provider(ClerkCourseIntroModel_Factory.create(
            repositoryManagerProvider,
            gsonProvider,
            applicationProvider));

    this.provideClerkCourseIntroModelProvider =
        DoubleCheck.provider(ClerkCourseIntroModule_ProvideClerkCourseIntroModelFactory.create(
            builder.clerkCourseIntroModule,
            clerkCourseIntroModelProvider));

    // Module-only dependency, cached so the presenter and any later lookup see one view reference.
    this.provideClerkCourseIntroViewProvider =
        DoubleCheck.provider(ClerkCourseIntroModule_ProvideClerkCourseIntroViewFactory.create(
            builder.clerkCourseIntroModule));

    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    // Taken straight from the module factory with no caching wrapper.
    this.provideWXAPIProvider = WexinModule_ProvideWXAPIFactory.create(builder.wexinModule);

    // Seven providers: the cached contract model and view, four AppComponent services, and the
    // WeChat API provider. Because this provider is cached, the IWXAPI provider is consulted only
    // when the presenter is first created.
    this.clerkCourseIntroPresenterProvider =
        DoubleCheck.provider(ClerkCourseIntroPresenter_Factory.create(
            provideClerkCourseIntroModelProvider,
            provideClerkCourseIntroViewProvider,
            rxErrorHandlerProvider,
            applicationProvider,
            imageLoaderProvider,
            appManagerProvider,
            provideWXAPIProvider));

    // DoubleCheck makes the first get() create the adapter and later calls return it.
    this.lessonAdapterProvider = DoubleCheck.provider(LessonAdapter_Factory.create());

    // Injects two values into the activity: the cached presenter and the cached lesson adapter.
    this.clerkCourseIntroActivityMembersInjector =
        ClerkCourseIntroActivity_MembersInjector.create(
            clerkCourseIntroPresenterProvider,
            lessonAdapterProvider);
  }

  /**
   * Calling this for two activities with one component gives both the same presenter and adapter
   * objects.
   */
  @Override
  public void inject(ClerkCourseIntroActivity activity) {
    clerkCourseIntroActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Holds the three required inputs. Unlike the other clerk builders, it adds a WexinModule.
   */
  public static final class Builder {
    private ClerkCourseIntroModule clerkCourseIntroModule;

    private WexinModule wexinModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Checks run in a fixed order: ClerkCourseIntroModule, then WexinModule, then AppComponent.
     * The first one missing decides the exception message.
     */
    public ClerkCourseIntroComponent build() {
      if (clerkCourseIntroModule == null) {
        throw new IllegalStateException(ClerkCourseIntroModule.class.getCanonicalName() + " must be set");
      }
      if (wexinModule == null) {
        throw new IllegalStateException(WexinModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerClerkCourseIntroComponent(this);
    }

    public Builder clerkCourseIntroModule(ClerkCourseIntroModule clerkCourseIntroModule) {
      this.clerkCourseIntroModule = Preconditions.checkNotNull(clerkCourseIntroModule);
      return this;
    }

    /**
     * Null is rejected at once with NullPointerException. Leaving this setter uncalled makes
     * build() throw IllegalStateException.
     */
    public Builder wexinModule(WexinModule wexinModule) {
      this.wexinModule = Preconditions.checkNotNull(wexinModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapter that forwards to the AppComponent's repositoryManager() every time the model factory
   * asks.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Either returns a non-null value from the AppComponent or throws NullPointerException with
     * the message below.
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
   * Forwards appManager() under the same null rule, feeding the presenter's last AppComponent
   * dependency.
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
