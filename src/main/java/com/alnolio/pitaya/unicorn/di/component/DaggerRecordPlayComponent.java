/*
 * Builds the dependency graph for RecordPlayActivity from three inputs: a RecordPlayModule, a
 * WexinModule and an AppComponent. build() checks all three before initialize() wires the
 * providers, so that each factory receives providers that are already set. The presenter takes
 * seven dependencies: the cached model and view, four objects fetched from the AppComponent on
 * each request, and an IWXAPI produced by the WexinModule. The presenter and the RxPermissions
 * instance are cached per component. Injection sets both on the activity.
 */
package com.alnolio.pitaya.unicorn.di.component;

import android.app.Application;

import com.alnolio.pitaya.di.module.WexinModule;
import com.alnolio.pitaya.di.module.WexinModule_ProvideWXAPIFactory;
import com.alnolio.pitaya.unicorn.di.module.RecordPlayModule;
import com.alnolio.pitaya.unicorn.di.module.RecordPlayModule_ProvideRecordPlayModelFactory;
import com.alnolio.pitaya.unicorn.di.module.RecordPlayModule_ProvideRecordPlayViewFactory;
import com.alnolio.pitaya.unicorn.di.module.RecordPlayModule_ProvideRxPermissionsFactory;
import com.alnolio.pitaya.unicorn.mvp.contract.RecordPlayContract;
import com.alnolio.pitaya.unicorn.mvp.model.RecordPlayModel;
import com.alnolio.pitaya.unicorn.mvp.model.RecordPlayModel_Factory;
import com.alnolio.pitaya.unicorn.mvp.presenter.RecordPlayPresenter;
import com.alnolio.pitaya.unicorn.mvp.presenter.RecordPlayPresenter_Factory;
import com.alnolio.pitaya.unicorn.mvp.ui.activity.RecordPlayActivity;
import com.alnolio.pitaya.unicorn.mvp.ui.activity.RecordPlayActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerRecordPlayComponent implements RecordPlayComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<RecordPlayModel> recordPlayModelProvider;

  private Provider<RecordPlayContract.Model> provideRecordPlayModelProvider;

  private Provider<RecordPlayContract.View> provideRecordPlayViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<Application> applicationProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  /**
   * The only dependency from WexinModule. It is not wrapped in DoubleCheck, so this component does
   * not cache the IWXAPI itself.
   */
  private Provider<IWXAPI> provideWXAPIProvider;

  private Provider<RecordPlayPresenter> recordPlayPresenterProvider;

  /**
   * Comes from RecordPlayModule alone and is cached, so one component yields one RxPermissions for
   * the activity.
   */
  private Provider<RxPermissions> provideRxPermissionsProvider;

  private MembersInjector<RecordPlayActivity> recordPlayActivityMembersInjector;

  /**
   * The Builder has already checked every input by the time this runs; the assert matters only
   * with assertions enabled.
   */
  private DaggerRecordPlayComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignments follow dependency order: a field must be non-null before the line that passes it
   * to a factory. The presenter block therefore follows the seven providers it consumes, and the
   * injector follows the presenter and the permissions provider.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.recordPlayModelProvider =
        DoubleCheck.provider(RecordPlayModel_Factory.create(repositoryManagerProvider));

    this.provideRecordPlayModelProvider =
        DoubleCheck.provider(RecordPlayModule_ProvideRecordPlayModelFactory.create(
            builder.recordPlayModule,
            recordPlayModelProvider));

    this.provideRecordPlayViewProvider =
        DoubleCheck.provider(RecordPlayModule_ProvideRecordPlayViewFactory.create(
            builder.recordPlayModule));

    // Four AppComponent adapters are built in a row here; none caches, so each presenter
    // construction reads the current AppComponent values.
    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    // Passes the Builder's WexinModule, which build() guarantees is set, straight to the module
    // factory.
    this.provideWXAPIProvider = WexinModule_ProvideWXAPIFactory.create(builder.wexinModule);

    // The arguments are positional and must match the presenter factory's parameter order:
    // contract model, view, error handler, app manager, application, image loader, IWXAPI.
    // DoubleCheck makes the presenter a single instance per component, created on first use.
    this.recordPlayPresenterProvider =
        DoubleCheck.provider(RecordPlayPresenter_Factory.create(
            provideRecordPlayModelProvider,
            provideRecordPlayViewProvider,
            rxErrorHandlerProvider,
            appManagerProvider,
            applicationProvider,
            imageLoaderProvider,
            provideWXAPIProvider));

    // Built at most once per component by the RecordPlayModule, independently of the presenter.
    this.provideRxPermissionsProvider =
        DoubleCheck.provider(RecordPlayModule_ProvideRxPermissionsFactory.create(
            builder.recordPlayModule));

    this.recordPlayActivityMembersInjector =
        RecordPlayActivity_MembersInjector.create(
            recordPlayPresenterProvider,
            provideRxPermissionsProvider);
  }

  /**
   * Sets the cached presenter and the cached RxPermissions on the activity, creating each on its
   * first use.
   */
  @Override
  public void inject(RecordPlayActivity activity) {
    recordPlayActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private RecordPlayModule recordPlayModule;

    private WexinModule wexinModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Checks run in the order recordPlayModule, wexinModule, appComponent, and the exception names
     * the first one missing; for example, setting only the AppComponent reports RecordPlayModule.
     */
    public RecordPlayComponent build() {
      if (recordPlayModule == null) {
        throw new IllegalStateException(RecordPlayModule.class.getCanonicalName() + " must be set");
      }
      if (wexinModule == null) {
        throw new IllegalStateException(WexinModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerRecordPlayComponent(this);
    }

    public Builder recordPlayModule(RecordPlayModule recordPlayModule) {
      this.recordPlayModule = Preconditions.checkNotNull(recordPlayModule);
      return this;
    }

    /**
     * Required like the other inputs: build() throws if this was never called, and a null argument
     * throws a NullPointerException here.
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
   * Every nested provider below has the same shape: get() calls the matching AppComponent method
   * on each request and throws a NullPointerException with the shown message if that method
   * returns null.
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
   * Supplies the AppManager argument of the presenter factory.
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

  /**
   * Supplies the Application argument of the presenter factory.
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
   * Supplies the ImageLoader argument of the presenter factory.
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
}
