/*
 * Wires UnicornSettingActivity to a SettingPresenter, an image loader, an RxPermissions instance
 * and an IWXAPI. The Builder needs three inputs: SettingModule, WexinModule and AppComponent.
 * initialize() connects them into providers. Model, view, presenter and RxPermissions are cached
 * per component through DoubleCheck. The IWXAPI provider and the AppComponent adapters cache
 * nothing. Calling inject() on the activity is what finally pulls values out of the providers.
 */
package com.alnolio.pitaya.unicorn.di.component;

import android.app.Application;

import com.alnolio.pitaya.di.module.WexinModule;
import com.alnolio.pitaya.di.module.WexinModule_ProvideWXAPIFactory;
import com.alnolio.pitaya.unicorn.di.module.SettingModule;
import com.alnolio.pitaya.unicorn.di.module.SettingModule_ProvideRxPermissionsFactory;
import com.alnolio.pitaya.unicorn.di.module.SettingModule_ProvideSettingModelFactory;
import com.alnolio.pitaya.unicorn.di.module.SettingModule_ProvideSettingViewFactory;
import com.alnolio.pitaya.unicorn.mvp.contract.SettingContract;
import com.alnolio.pitaya.unicorn.mvp.model.SettingModel;
import com.alnolio.pitaya.unicorn.mvp.model.SettingModel_Factory;
import com.alnolio.pitaya.unicorn.mvp.presenter.SettingPresenter;
import com.alnolio.pitaya.unicorn.mvp.presenter.SettingPresenter_Factory;
import com.alnolio.pitaya.unicorn.mvp.ui.activity.UnicornSettingActivity;
import com.alnolio.pitaya.unicorn.mvp.ui.activity.UnicornSettingActivity_MembersInjector;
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

public final class DaggerSettingComponent implements SettingComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  /**
   * Unlike the model in the other components, SettingModel is built from the repository manager
   * alone.
   */
  private Provider<SettingModel> settingModelProvider;

  private Provider<SettingContract.Model> provideSettingModelProvider;

  private Provider<SettingContract.View> provideSettingViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<Application> applicationProvider;

  /**
   * The presenter receives model, view, error handler, app manager and Application, but no image
   * loader; the image loader provider is used only by the activity injector.
   */
  private Provider<SettingPresenter> settingPresenterProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<RxPermissions> provideRxPermissionsProvider;

  private Provider<IWXAPI> provideWXAPIProvider;

  private MembersInjector<UnicornSettingActivity> unicornSettingActivityMembersInjector;

  /**
   * Reached only through Builder.build(), so all three inputs are already known to be non-null.
   */
  private DaggerSettingComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each provider is assigned before any factory that takes it; swapping two of these steps would
   * pass null into the later factory.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    // The concrete model is cached first, and the module-level provider below wraps that cached
    // instance, so both fields yield the same object.
    this.settingModelProvider =
        DoubleCheck.provider(SettingModel_Factory.create(repositoryManagerProvider));

    this.provideSettingModelProvider =
        DoubleCheck.provider(SettingModule_ProvideSettingModelFactory.create(
            builder.settingModule,
            settingModelProvider));

    this.provideSettingViewProvider =
        DoubleCheck.provider(SettingModule_ProvideSettingViewFactory.create(builder.settingModule));

    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    // Five providers feed the presenter; DoubleCheck keeps one presenter per component instance.
    this.settingPresenterProvider =
        DoubleCheck.provider(SettingPresenter_Factory.create(
            provideSettingModelProvider,
            provideSettingViewProvider,
            rxErrorHandlerProvider,
            appManagerProvider,
            applicationProvider));

    // This is assigned after the presenter because only the members injector below uses it.
    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    // RxPermissions comes from SettingModule and is cached, so repeated injections through this
    // component share one instance.
    this.provideRxPermissionsProvider =
        DoubleCheck.provider(SettingModule_ProvideRxPermissionsFactory.create(
            builder.settingModule));

    // No DoubleCheck wraps this, so every get() calls back into WexinModule, and whether that
    // yields a new IWXAPI depends on the module.
    this.provideWXAPIProvider = WexinModule_ProvideWXAPIFactory.create(builder.wexinModule);

    // The argument order matches the four injected members of UnicornSettingActivity, and each is
    // resolved only when injectMembers runs.
    this.unicornSettingActivityMembersInjector =
        UnicornSettingActivity_MembersInjector.create(
            settingPresenterProvider,
            imageLoaderProvider,
            provideRxPermissionsProvider,
            provideWXAPIProvider);
  }

  @Override
  public void inject(UnicornSettingActivity activity) {
    unicornSettingActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private SettingModule settingModule;

    private WexinModule wexinModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The checks run in the order SettingModule, WexinModule, AppComponent, and the first missing
     * one is named in the IllegalStateException.
     */
    public SettingComponent build() {
      if (settingModule == null) {
        throw new IllegalStateException(SettingModule.class.getCanonicalName() + " must be set");
      }
      if (wexinModule == null) {
        throw new IllegalStateException(WexinModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSettingComponent(this);
    }

    public Builder settingModule(SettingModule settingModule) {
      this.settingModule = Preconditions.checkNotNull(settingModule);
      return this;
    }

    /**
     * WexinModule must be supplied even though only the IWXAPI provider uses it; a null argument
     * throws NullPointerException immediately.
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

  private static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Each call asks AppComponent afresh and throws NullPointerException with the given message if
     * it returns null.
     */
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
