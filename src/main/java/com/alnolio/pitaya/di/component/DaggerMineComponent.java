/*
 * Builds the dependency graph behind MineFragment and injects its presenter. The Builder needs a
 * MineModule, a WexinModule and an AppComponent before build() succeeds. initialize() first
 * creates adapters that pull the repository manager, Gson and Application from the AppComponent
 * and feeds them into the model. MineModule then exposes that model and the view as contract
 * types, and these go into the presenter with the error handler, image loader, app manager and the
 * module's IWXAPI. The model, contract types and presenter are memoized per component; the IWXAPI
 * provider is not wrapped here.
 */
package com.alnolio.pitaya.di.component;

import android.app.Application;

import com.alnolio.pitaya.di.module.MineModule;
import com.alnolio.pitaya.di.module.MineModule_ProvideMineModelFactory;
import com.alnolio.pitaya.di.module.MineModule_ProvideMineViewFactory;
import com.alnolio.pitaya.di.module.WexinModule;
import com.alnolio.pitaya.di.module.WexinModule_ProvideWXAPIFactory;
import com.alnolio.pitaya.mvp.contract.MineContract;
import com.alnolio.pitaya.mvp.model.MineModel;
import com.alnolio.pitaya.mvp.model.MineModel_Factory;
import com.alnolio.pitaya.mvp.presenter.MinePresenter;
import com.alnolio.pitaya.mvp.presenter.MinePresenter_Factory;
import com.alnolio.pitaya.mvp.ui.fragment.MineFragment;
import com.alnolio.pitaya.mvp.ui.fragment.MineFragment_MembersInjector;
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

public final class DaggerMineComponent implements MineComponent {
  /**
   * Every AppComponent-backed provider here is a thin adapter that calls the AppComponent on each
   * get().
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Memoized model built from three AppComponent-backed providers; the first get() fixes the
   * instance for this component's lifetime.
   */
  private Provider<MineModel> mineModelProvider;

  private Provider<MineContract.Model> provideMineModelProvider;

  private Provider<MineContract.View> provideMineViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * The only provider taken from WexinModule. It is not wrapped in DoubleCheck, so any reuse of
   * the IWXAPI depends on the module's own method.
   */
  private Provider<IWXAPI> provideWXAPIProvider;

  private Provider<MinePresenter> minePresenterProvider;

  private MembersInjector<MineFragment> mineFragmentMembersInjector;

  private DaggerMineComponent(Builder builder) {
    // Runs only with Java assertions enabled; build() is the sole caller and passes its own
    // builder.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    // Gson and Application are assigned before the model because MineModel_Factory.create reads
    // these fields immediately; moving them below would pass nulls.
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);

    // The same Application provider is reused later for the presenter, so both receive whatever
    // the AppComponent returns.
    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    this.mineModelProvider =
        DoubleCheck.provider(MineModel_Factory.create(
            repositoryManagerProvider,
            gsonProvider,
            applicationProvider));

    this.provideMineModelProvider =
        DoubleCheck.provider(MineModule_ProvideMineModelFactory.create(
            builder.mineModule,
            mineModelProvider));

    this.provideMineViewProvider =
        DoubleCheck.provider(MineModule_ProvideMineViewFactory.create(builder.mineModule));

    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    // builder.wexinModule is non-null here because build() refuses to continue without it.
    this.provideWXAPIProvider = WexinModule_ProvideWXAPIFactory.create(builder.wexinModule);

    // Seven providers in the order the presenter factory expects; no object exists until the first
    // get(), reached through inject().
    this.minePresenterProvider =
        DoubleCheck.provider(MinePresenter_Factory.create(
            provideMineModelProvider,
            provideMineViewProvider,
            rxErrorHandlerProvider,
            applicationProvider,
            imageLoaderProvider,
            appManagerProvider,
            provideWXAPIProvider));

    this.mineFragmentMembersInjector = MineFragment_MembersInjector.create(minePresenterProvider);
  }

  @Override
  public void inject(MineFragment fragment) {
    // Each call sets the fragment's injected presenter; the memoized provider means repeated calls
    // on one component share a single presenter.
    mineFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private MineModule mineModule;

    private WexinModule wexinModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Missing inputs are reported one at a time in this order: MineModule, then WexinModule, then
     * the AppComponent.
     */
    public MineComponent build() {
      if (mineModule == null) {
        throw new IllegalStateException(MineModule.class.getCanonicalName() + " must be set");
      }
      if (wexinModule == null) {
        throw new IllegalStateException(WexinModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMineComponent(this);
    }

    public Builder mineModule(MineModule mineModule) {
      this.mineModule = Preconditions.checkNotNull(mineModule);
      return this;
    }

    public Builder wexinModule(WexinModule wexinModule) {
      // Rejects null immediately with NullPointerException; calling twice keeps the later module.
      this.wexinModule = Preconditions.checkNotNull(wexinModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  private static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Asks the AppComponent on every get() and turns a null result into a NullPointerException
      // with the message below.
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
      // A null Gson fails here when the model is first created, rather than inside the model.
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
      // Like its siblings, this throws only when get() runs, so a broken AppComponent surfaces on
      // the first inject() rather than at build().
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
