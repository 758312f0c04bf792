/*
 * Wires the clerk card activity. Three inputs are required: a MyClerkCardModule, a WexinModule and
 * the AppComponent. initialize() chains AppComponent services into a cached model, a cached view
 * and a WeChat API handle, then into a cached presenter. inject(activity) hands the activity both
 * the presenter and a cached RxPermissions instance, both taken from module or factory providers
 * on first use. The AppComponent adapters are not cached and call AppComponent on each get().
 */
package com.alnolio.pitaya.clerk.di.component;

import android.app.Application;

import com.alnolio.pitaya.clerk.di.module.MyClerkCardModule;
import com.alnolio.pitaya.clerk.di.module.MyClerkCardModule_ProvideMyClerkCardModelFactory;
import com.alnolio.pitaya.clerk.di.module.MyClerkCardModule_ProvideMyClerkCardViewFactory;
import com.alnolio.pitaya.clerk.di.module.MyClerkCardModule_ProvideRxPermissionsFactory;
import com.alnolio.pitaya.clerk.mvp.contract.MyClerkCardContract;
import com.alnolio.pitaya.clerk.mvp.model.MyClerkCardModel;
import com.alnolio.pitaya.clerk.mvp.model.MyClerkCardModel_Factory;
import com.alnolio.pitaya.clerk.mvp.presenter.MyClerkCardPresenter;
import com.alnolio.pitaya.clerk.mvp.presenter.MyClerkCardPresenter_Factory;
import com.alnolio.pitaya.clerk.mvp.ui.activity.ClerkCardActivity;
import com.alnolio.pitaya.clerk.mvp.ui.activity.ClerkCardActivity_MembersInjector;
import com.alnolio.pitaya.di.module.WexinModule;
import com.alnolio.pitaya.di.module.WexinModule_ProvideWXAPIFactory;
import com.google.gson.Gson;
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

public final class DaggerMyClerkCardComponent implements MyClerkCardComponent {
  /**
   * Adapter over AppComponent.repositoryManager(), used only by the concrete model factory.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Concrete model, cached per component and exposed to the presenter only through the
   * contract-typed provider below.
   */
  private Provider<MyClerkCardModel> myClerkCardModelProvider;

  private Provider<MyClerkCardContract.Model> provideMyClerkCardModelProvider;

  private Provider<MyClerkCardContract.View> provideMyClerkCardViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Not wrapped in DoubleCheck, so each get() asks WexinModule again; because the presenter that
   * reads it is cached, it is requested once per component in practice.
   */
  private Provider<IWXAPI> provideWXAPIProvider;

  /**
   * Cached presenter, one of the two providers the activity injector reads.
   */
  private Provider<MyClerkCardPresenter> myClerkCardPresenterProvider;

  /**
   * Cached RxPermissions from MyClerkCardModule, injected into the activity next to the presenter.
   */
  private Provider<RxPermissions> provideRxPermissionsProvider;

  private MembersInjector<ClerkCardActivity> clerkCardActivityMembersInjector;

  /**
   * Reached only through Builder.build(), after all three inputs have been checked; the assert
   * acts only with JVM assertions on.
   */
  private DaggerMyClerkCardComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: factories capture the provider field values when they are created, so every
   * input provider is assigned first, and a reordering that passes a still-null field would fail
   * on the first get(). Nothing is instantiated in this method.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);

    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    // DoubleCheck keeps the first MyClerkCardModel for the life of this component; a new component
    // makes a new one.
    this.myClerkCardModelProvider =
        DoubleCheck.provider(MyClerkCardModel_Factory.create(
            repositoryManagerProvider,
            gsonProvider,
            applicationProvider));

    // The module adapts the cached concrete model to MyClerkCardContract.Model, and that result is
    // cached too.
    this.provideMyClerkCardModelProvider =
        DoubleCheck.provider(MyClerkCardModule_ProvideMyClerkCardModelFactory.create(
            builder.myClerkCardModule,
            myClerkCardModelProvider));

    // The view depends only on the module and is cached per component.
    this.provideMyClerkCardViewProvider =
        DoubleCheck.provider(MyClerkCardModule_ProvideMyClerkCardViewFactory.create(
            builder.myClerkCardModule));

    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    // Uses builder.wexinModule, the one input that the other components here do not take.
    this.provideWXAPIProvider = WexinModule_ProvideWXAPIFactory.create(builder.wexinModule);

    // Seven arguments in the presenter factory's create order; the WXAPI provider is the last one.
    this.myClerkCardPresenterProvider =
        DoubleCheck.provider(MyClerkCardPresenter_Factory.create(
            provideMyClerkCardModelProvider,
            provideMyClerkCardViewProvider,
            rxErrorHandlerProvider,
            applicationProvider,
            imageLoaderProvider,
            appManagerProvider,
            provideWXAPIProvider));

    // Independent of the presenter chain, so its position only needs to be before the members
    // injector that uses it.
    this.provideRxPermissionsProvider =
        DoubleCheck.provider(MyClerkCardModule_ProvideRxPermissionsFactory.create(
            builder.myClerkCardModule));

    // The injector receives providers rather than instances, so nothing is built until inject()
    // runs.
    this.clerkCardActivityMembersInjector =
        ClerkCardActivity_MembersInjector.create(
            myClerkCardPresenterProvider,
            provideRxPermissionsProvider);
  }

  /**
   * The first call builds the model, view, WXAPI handle and presenter; later calls on the same
   * component return the cached presenter and RxPermissions.
   */
  @Override
  public void inject(ClerkCardActivity activity) {
    clerkCardActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Setters throw NullPointerException on null right away, while a missing input surfaces only in
   * build().
   */
  public static final class Builder {
    private MyClerkCardModule myClerkCardModule;

    private WexinModule wexinModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Inputs are checked in this order: MyClerkCardModule, then WexinModule, then AppComponent.
     * For example, a builder with only appComponent set fails on MyClerkCardModule, and one
     * missing only wexinModule fails with the WexinModule message.
     */
    public MyClerkCardComponent build() {
      if (myClerkCardModule == null) {
        throw new IllegalStateException(MyClerkCardModule.class.getCanonicalName() + " must be set");
      }
      if (wexinModule == null) {
        throw new IllegalStateException(WexinModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMyClerkCardComponent(this);
    }

    public Builder myClerkCardModule(MyClerkCardModule myClerkCardModule) {
      this.myClerkCardModule = Preconditions.checkNotNull(myClerkCardModule);
      return this;
    }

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
   * Uncached bridge to AppComponent.repositoryManager(); each get() calls AppComponent again.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * A null return throws NullPointerException with the message below, which stops null from
     * reaching the model.
     */
    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same uncached bridge for gson(), with a null check on each get().
   */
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

  /**
   * Bridge for application(), shared by the model factory and the presenter factory.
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
   * Bridge for rxErrorHandler(), a presenter input.
   */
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
   * Bridge for imageLoader(), a presenter input.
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

  /**
   * Bridge for appManager(), a presenter input.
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
