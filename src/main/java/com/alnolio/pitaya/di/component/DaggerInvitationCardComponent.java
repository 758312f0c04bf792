/*
 * Wires InvitationCardActivity's presenter from three required inputs: an InvitationCardModule, a
 * WexinModule and an AppComponent. The caller sets all three on the Builder, calls build(), then
 * inject(activity); build() throws on the first unset input. The presenter receives seven
 * dependencies. These are the cached contract model and view, four objects read live from
 * AppComponent, and an IWXAPI obtained from WexinModule. The WexinModule binding is the only one
 * here that comes from a second module. It is also the only module binding not cached by the
 * component.
 */
package com.alnolio.pitaya.di.component;

import android.app.Application;

import com.alnolio.pitaya.di.module.InvitationCardModule;
import com.alnolio.pitaya.di.module.InvitationCardModule_ProvideInvitationCardModelFactory;
import com.alnolio.pitaya.di.module.InvitationCardModule_ProvideInvitationCardViewFactory;
import com.alnolio.pitaya.di.module.WexinModule;
import com.alnolio.pitaya.di.module.WexinModule_ProvideWXAPIFactory;
import com.alnolio.pitaya.mvp.contract.InvitationCardContract;
import com.alnolio.pitaya.mvp.model.InvitationCardModel;
import com.alnolio.pitaya.mvp.model.InvitationCardModel_Factory;
import com.alnolio.pitaya.mvp.presenter.InvitationCardPresenter;
import com.alnolio.pitaya.mvp.presenter.InvitationCardPresenter_Factory;
import com.alnolio.pitaya.mvp.ui.activity.InvitationCardActivity;
import com.alnolio.pitaya.mvp.ui.activity.InvitationCardActivity_MembersInjector;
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

/**
 * Fields are set once in initialize() and read by inject() and the provider chain thereafter.
 */
public final class DaggerInvitationCardComponent implements InvitationCardComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  /**
   * Cached model, built once from the repository manager.
   */
  private Provider<InvitationCardModel> invitationCardModelProvider;

  /**
   * Contract-typed model produced by InvitationCardModule from the single cached
   * InvitationCardModel.
   */
  private Provider<InvitationCardContract.Model> provideInvitationCardModelProvider;

  private Provider<InvitationCardContract.View> provideInvitationCardViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<Application> applicationProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Unlike the other module bindings, this one is not wrapped in DoubleCheck, so the component
   * itself stores no IWXAPI.
   */
  private Provider<IWXAPI> provideWXAPIProvider;

  /**
   * Cached presenter; one instance per component regardless of how many activities are injected.
   */
  private Provider<InvitationCardPresenter> invitationCardPresenterProvider;

  private MembersInjector<InvitationCardActivity> invitationCardActivityMembersInjector;

  /**
   * Private; the Builder guarantees all three inputs are non-null before this runs.
   */
  private DaggerInvitationCardComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each assignment depends only on providers assigned above it. In particular
   * provideWXAPIProvider must exist before the presenter factory is created, or the presenter
   * factory would receive null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    // DoubleCheck stores the first model created and returns it on every later get().
    this.invitationCardModelProvider =
        DoubleCheck.provider(InvitationCardModel_Factory.create(repositoryManagerProvider));

    this.provideInvitationCardModelProvider =
        DoubleCheck.provider(InvitationCardModule_ProvideInvitationCardModelFactory.create(
            builder.invitationCardModule,
            invitationCardModelProvider));

    // Built from the module alone, then cached.
    this.provideInvitationCardViewProvider =
        DoubleCheck.provider(InvitationCardModule_ProvideInvitationCardViewFactory.create(
            builder.invitationCardModule));

    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    // Created directly from the module's factory with no caching wrapper; how often the module
    // method runs depends on how often get() is called.
    this.provideWXAPIProvider = WexinModule_ProvideWXAPIFactory.create(builder.wexinModule);

    // The seven arguments must stay in the order InvitationCardPresenter_Factory.create expects:
    // model, view, error handler, Application, image loader, app manager, IWXAPI.
    this.invitationCardPresenterProvider =
        DoubleCheck.provider(InvitationCardPresenter_Factory.create(
            provideInvitationCardModelProvider,
            provideInvitationCardViewProvider,
            rxErrorHandlerProvider,
            applicationProvider,
            imageLoaderProvider,
            appManagerProvider,
            provideWXAPIProvider));

    this.invitationCardActivityMembersInjector =
        InvitationCardActivity_MembersInjector.create(invitationCardPresenterProvider);
  }

  /**
   * Valid only on a built component. It sets the activity's members from the cached presenter
   * provider.
   */
  @Override
  public void inject(InvitationCardActivity activity) {
    invitationCardActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Gathers the three inputs. Each setter throws NullPointerException on null, and build() throws
   * IllegalStateException for any input never set.
   */
  public static final class Builder {
    private InvitationCardModule invitationCardModule;

    private WexinModule wexinModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Checks run in the order InvitationCardModule, WexinModule, AppComponent, and only the first
     * missing one is reported. For example, with only AppComponent set, the message names
     * InvitationCardModule.
     */
    public InvitationCardComponent build() {
      if (invitationCardModule == null) {
        throw new IllegalStateException(InvitationCardModule.class.getCanonicalName() + " must be set");
      }
      if (wexinModule == null) {
        throw new IllegalStateException(WexinModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerInvitationCardComponent(this);
    }

    public Builder invitationCardModule(InvitationCardModule invitationCardModule) {
      this.invitationCardModule = Preconditions.checkNotNull(invitationCardModule);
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
   * Wraps AppComponent.repositoryManager() as a Provider. Each get() calls through and rejects a
   * null result with a NullPointerException carrying the message below.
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

  /**
   * Pass-through for the error handler, with no caching.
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
   * Pass-through for the Application.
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
   * Pass-through for the image loader, re-read on each request.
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
   * Pass-through for the app manager, null-checked like the others.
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
