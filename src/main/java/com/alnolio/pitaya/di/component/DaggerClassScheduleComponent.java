/*
 * Builds the class-schedule graph for two fragments, ClassScheduleFragment and ZxbFragment. Its
 * inputs are a ClassScheduleModule, a WexinModule and an AppComponent, and build() requires all
 * three. App-wide services arrive through adapter providers that query the AppComponent on every
 * get(). The model, view and presenter are wrapped in DoubleCheck, so one of each exists per
 * component instance. Both fragment injectors share that presenter provider and the load-more view
 * provider, while each injector gets its own adapter type. The IWXAPI provider, the adapters and
 * the load-more view are not wrapped in DoubleCheck, so every request goes back to their
 * factories.
 */
package com.alnolio.pitaya.di.component;

import android.app.Application;

import com.alnolio.pitaya.app.widget.CustomLoadMoreF6View;
import com.alnolio.pitaya.app.widget.CustomLoadMoreF6View_Factory;
import com.alnolio.pitaya.di.module.ClassScheduleModule;
import com.alnolio.pitaya.di.module.ClassScheduleModule_ProvideClassScheduleModelFactory;
import com.alnolio.pitaya.di.module.ClassScheduleModule_ProvideClassScheduleViewFactory;
import com.alnolio.pitaya.di.module.WexinModule;
import com.alnolio.pitaya.di.module.WexinModule_ProvideWXAPIFactory;
import com.alnolio.pitaya.mvp.contract.ClassScheduleContract;
import com.alnolio.pitaya.mvp.model.ClassScheduleModel;
import com.alnolio.pitaya.mvp.model.ClassScheduleModel_Factory;
import com.alnolio.pitaya.mvp.presenter.ClassSchedulePresenter;
import com.alnolio.pitaya.mvp.presenter.ClassSchedulePresenter_Factory;
import com.alnolio.pitaya.mvp.ui.adapter.ClassScheduleAdapter;
import com.alnolio.pitaya.mvp.ui.adapter.ClassScheduleAdapter_Factory;
import com.alnolio.pitaya.mvp.ui.adapter.ClassZxbAdapter;
import com.alnolio.pitaya.mvp.ui.adapter.ClassZxbAdapter_Factory;
import com.alnolio.pitaya.mvp.ui.fragment.ClassScheduleFragment;
import com.alnolio.pitaya.mvp.ui.fragment.ClassScheduleFragment_MembersInjector;
import com.alnolio.pitaya.mvp.ui.fragment.ZxbFragment;
import com.alnolio.pitaya.mvp.ui.fragment.ZxbFragment_MembersInjector;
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

public final class DaggerClassScheduleComponent implements ClassScheduleComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<ClassScheduleModel> classScheduleModelProvider;

  private Provider<ClassScheduleContract.Model> provideClassScheduleModelProvider;

  private Provider<ClassScheduleContract.View> provideClassScheduleViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  /**
   * Not wrapped in DoubleCheck, so the WexinModule's provide method is invoked again for each
   * request instead of being remembered here.
   */
  private Provider<IWXAPI> provideWXAPIProvider;

  /**
   * One presenter per component instance, handed to both ClassScheduleFragment and ZxbFragment
   * when they are injected from the same component.
   */
  private Provider<ClassSchedulePresenter> classSchedulePresenterProvider;

  private Provider<ClassScheduleAdapter> classScheduleAdapterProvider;

  /**
   * Shared by both fragment injectors as a provider, but uncached, so each injection asks the
   * factory anew.
   */
  private Provider<CustomLoadMoreF6View> customLoadMoreF6ViewProvider;

  private MembersInjector<ClassScheduleFragment> classScheduleFragmentMembersInjector;

  private Provider<ClassZxbAdapter> classZxbAdapterProvider;

  private MembersInjector<ZxbFragment> zxbFragmentMembersInjector;

  /**
   * Only build() calls this, after verifying all three inputs. The assert applies only when
   * assertions are enabled.
   */
  private DaggerClassScheduleComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order follows dependencies. The presenter step reads seven fields set above it, and
   * both injectors read providers set before them.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);

    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    // Lazily creates the model on first get() and then reuses it for the life of the component.
    this.classScheduleModelProvider =
        DoubleCheck.provider(ClassScheduleModel_Factory.create(
            repositoryManagerProvider,
            gsonProvider,
            applicationProvider));

    this.provideClassScheduleModelProvider =
        DoubleCheck.provider(ClassScheduleModule_ProvideClassScheduleModelFactory.create(
            builder.classScheduleModule,
            classScheduleModelProvider));

    this.provideClassScheduleViewProvider =
        DoubleCheck.provider(ClassScheduleModule_ProvideClassScheduleViewFactory.create(
            builder.classScheduleModule));

    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    // Reads the module from the builder, so the WexinModule passed there is the one consulted on
    // every get().
    this.provideWXAPIProvider = WexinModule_ProvideWXAPIFactory.create(builder.wexinModule);

    // Arguments are positional. Here appManagerProvider precedes applicationProvider, matching
    // this presenter's factory rather than the order used by the other screens' presenters.
    this.classSchedulePresenterProvider =
        DoubleCheck.provider(ClassSchedulePresenter_Factory.create(
            provideClassScheduleModelProvider,
            provideClassScheduleViewProvider,
            rxErrorHandlerProvider,
            appManagerProvider,
            applicationProvider,
            imageLoaderProvider,
            provideWXAPIProvider));

    // No-argument factories: these widgets depend on nothing from the graph and are not cached
    // here.
    this.classScheduleAdapterProvider = ClassScheduleAdapter_Factory.create();

    this.customLoadMoreF6ViewProvider = CustomLoadMoreF6View_Factory.create();

    // Injects three members into ClassScheduleFragment: the shared presenter, a schedule adapter
    // and a load-more view.
    this.classScheduleFragmentMembersInjector =
        ClassScheduleFragment_MembersInjector.create(
            classSchedulePresenterProvider,
            classScheduleAdapterProvider,
            customLoadMoreF6ViewProvider);

    // ZxbFragment uses a different adapter type from ClassScheduleFragment but the same presenter
    // and load-more providers.
    this.classZxbAdapterProvider = ClassZxbAdapter_Factory.create();

    // Because the presenter provider is shared, a ZxbFragment and a ClassScheduleFragment injected
    // from one component talk to the same presenter.
    this.zxbFragmentMembersInjector =
        ZxbFragment_MembersInjector.create(
            classSchedulePresenterProvider,
            classZxbAdapterProvider,
            customLoadMoreF6ViewProvider);
  }

  @Override
  public void inject(ClassScheduleFragment fragment) {
    classScheduleFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(ZxbFragment fragment) {
    zxbFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private ClassScheduleModule classScheduleModule;

    private WexinModule wexinModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Checks the modules first and then the AppComponent. The first missing one throws
     * IllegalStateException naming its canonical class.
     */
    public ClassScheduleComponent build() {
      if (classScheduleModule == null) {
        throw new IllegalStateException(ClassScheduleModule.class.getCanonicalName() + " must be set");
      }
      if (wexinModule == null) {
        throw new IllegalStateException(WexinModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerClassScheduleComponent(this);
    }

    public Builder classScheduleModule(ClassScheduleModule classScheduleModule) {
      this.classScheduleModule = Preconditions.checkNotNull(classScheduleModule);
      return this;
    }

    /**
     * Null is rejected at once with a NullPointerException. This module is mandatory even though
     * only the IWXAPI provider reads it.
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
   * Adapter from one AppComponent accessor to Provider, holding only the AppComponent and caching
   * nothing.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Each get() re-queries the AppComponent. A null result throws NullPointerException with
      // this message.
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
}
