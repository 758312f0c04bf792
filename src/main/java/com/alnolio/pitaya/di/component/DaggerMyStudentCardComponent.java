/*
 * Wires a student-card activity to its presenter and an RxPermissions instance from a
 * MyStudentCardModule, a WexinModule and a parent AppComponent. The Builder requires all three
 * before build succeeds. initialize links the repository manager into the model, then feeds the
 * module's model and view, four AppComponent-backed providers and the WexinModule's IWXAPI into a
 * cached presenter. It also caches the module's RxPermissions separately. inject sets the
 * presenter and RxPermissions on a MyStudentCardActivity through the members injector.
 */
package com.alnolio.pitaya.di.component;

import android.app.Application;

import com.alnolio.pitaya.di.module.MyStudentCardModule;
import com.alnolio.pitaya.di.module.MyStudentCardModule_ProvideMyStudentCardModelFactory;
import com.alnolio.pitaya.di.module.MyStudentCardModule_ProvideMyStudentCardViewFactory;
import com.alnolio.pitaya.di.module.MyStudentCardModule_ProvideRxPermissionsFactory;
import com.alnolio.pitaya.di.module.WexinModule;
import com.alnolio.pitaya.di.module.WexinModule_ProvideWXAPIFactory;
import com.alnolio.pitaya.mvp.contract.MyStudentCardContract;
import com.alnolio.pitaya.mvp.model.MyStudentCardModel;
import com.alnolio.pitaya.mvp.model.MyStudentCardModel_Factory;
import com.alnolio.pitaya.mvp.presenter.MyStudentCardPresenter;
import com.alnolio.pitaya.mvp.presenter.MyStudentCardPresenter_Factory;
import com.alnolio.pitaya.mvp.ui.activity.MyStudentCardActivity;
import com.alnolio.pitaya.mvp.ui.activity.MyStudentCardActivity_MembersInjector;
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

public final class DaggerMyStudentCardComponent implements MyStudentCardComponent {
  /**
   * AppComponent-backed providers in this class keep no instance and query the parent component on
   * each get().
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<MyStudentCardModel> myStudentCardModelProvider;

  private Provider<MyStudentCardContract.Model> provideMyStudentCardModelProvider;

  private Provider<MyStudentCardContract.View> provideMyStudentCardViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<Application> applicationProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Supplied by WexinModule and not cached by this component.
   */
  private Provider<IWXAPI> provideWXAPIProvider;

  private Provider<MyStudentCardPresenter> myStudentCardPresenterProvider;

  private Provider<RxPermissions> provideRxPermissionsProvider;

  private MembersInjector<MyStudentCardActivity> myStudentCardActivityMembersInjector;

  /**
   * Reached only through Builder.build once all three inputs are checked; the assert runs only
   * when assertions are enabled.
   */
  private DaggerMyStudentCardComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Steps follow dependency order because each factory keeps the provider objects passed to
   * create; the WXAPI provider, for instance, must be assigned before the presenter step that
   * receives it.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    // Here the model is built from the repository manager alone and is created once per component.
    this.myStudentCardModelProvider =
        DoubleCheck.provider(MyStudentCardModel_Factory.create(repositoryManagerProvider));

    // Wraps the concrete model through the module, so it must come after the concrete model
    // provider.
    this.provideMyStudentCardModelProvider =
        DoubleCheck.provider(MyStudentCardModule_ProvideMyStudentCardModelFactory.create(
            builder.myStudentCardModule,
            myStudentCardModelProvider));

    this.provideMyStudentCardViewProvider =
        DoubleCheck.provider(MyStudentCardModule_ProvideMyStudentCardViewFactory.create(
            builder.myStudentCardModule));

    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    // Not wrapped in DoubleCheck, so each get() calls the module method again; within this
    // component it feeds only the presenter factory, which is itself cached.
    this.provideWXAPIProvider = WexinModule_ProvideWXAPIFactory.create(builder.wexinModule);

    // Seven providers in a fixed order: model, view, error handler, Application, image loader, app
    // manager, IWXAPI.
    this.myStudentCardPresenterProvider =
        DoubleCheck.provider(MyStudentCardPresenter_Factory.create(
            provideMyStudentCardModelProvider,
            provideMyStudentCardViewProvider,
            rxErrorHandlerProvider,
            applicationProvider,
            imageLoaderProvider,
            appManagerProvider,
            provideWXAPIProvider));

    // RxPermissions comes from the same module as the view and is cached, so repeated injections
    // on this component get the same instance.
    this.provideRxPermissionsProvider =
        DoubleCheck.provider(MyStudentCardModule_ProvideRxPermissionsFactory.create(
            builder.myStudentCardModule));

    this.myStudentCardActivityMembersInjector =
        MyStudentCardActivity_MembersInjector.create(
            myStudentCardPresenterProvider,
            provideRxPermissionsProvider);
  }

  @Override
  public void inject(MyStudentCardActivity activity) {
    // The first call creates the cached presenter chain and RxPermissions; later calls on the same
    // component reuse them.
    myStudentCardActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Setters reject null with a NullPointerException and overwrite any earlier value.
   */
  public static final class Builder {
    private MyStudentCardModule myStudentCardModule;

    private WexinModule wexinModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Three inputs are checked in this order and only the first missing one is reported; with only
     * myStudentCardModule set, the exception names WexinModule.
     */
    public MyStudentCardComponent build() {
      if (myStudentCardModule == null) {
        throw new IllegalStateException(MyStudentCardModule.class.getCanonicalName() + " must be set");
      }
      if (wexinModule == null) {
        throw new IllegalStateException(WexinModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMyStudentCardComponent(this);
    }

    public Builder myStudentCardModule(MyStudentCardModule myStudentCardModule) {
      this.myStudentCardModule = Preconditions.checkNotNull(myStudentCardModule);
      return this;
    }

    /**
     * This module instance is stored and required, since initialize passes it to the WXAPI
     * factory.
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
   * Each adapter class below calls one AppComponent method on every get() and turns a null result
   * into a NullPointerException with the message shown.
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
