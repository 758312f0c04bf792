/*
 * Injects a MessageCenterActivity with a presenter and an RxPermissions object, both drawn from
 * providers that initialize wires from a MessageCenterModule and an AppComponent. The Builder
 * holds the two inputs until build confirms both are set. AppComponent values reach the graph
 * through adapter classes that re-query on each get(). The model, the module's model, view and
 * permissions bindings, and the presenter are wrapped in DoubleCheck, so each is created once per
 * component instance. inject hands the activity to a members injector built from the presenter and
 * permissions providers.
 */
package com.alnolio.pitaya.di.component;

import android.app.Application;

import com.alnolio.pitaya.di.module.MessageCenterModule;
import com.alnolio.pitaya.di.module.MessageCenterModule_ProvideMessageCenterModelFactory;
import com.alnolio.pitaya.di.module.MessageCenterModule_ProvideMessageCenterViewFactory;
import com.alnolio.pitaya.di.module.MessageCenterModule_ProvideRxPermissionsFactory;
import com.alnolio.pitaya.mvp.contract.MessageCenterContract;
import com.alnolio.pitaya.mvp.model.MessageCenterModel;
import com.alnolio.pitaya.mvp.model.MessageCenterModel_Factory;
import com.alnolio.pitaya.mvp.presenter.MessageCenterPresenter;
import com.alnolio.pitaya.mvp.presenter.MessageCenterPresenter_Factory;
import com.alnolio.pitaya.mvp.ui.activity.MessageCenterActivity;
import com.alnolio.pitaya.mvp.ui.activity.MessageCenterActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerMessageCenterComponent implements MessageCenterComponent {
  /**
   * Uncached adapter over AppComponent.repositoryManager(), the model factory's only input.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<MessageCenterModel> messageCenterModelProvider;

  private Provider<MessageCenterContract.Model> provideMessageCenterModelProvider;

  private Provider<MessageCenterContract.View> provideMessageCenterViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<Application> applicationProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Cached: the presenter is constructed on the first get() and reused for the life of this
   * component.
   */
  private Provider<MessageCenterPresenter> messageCenterPresenterProvider;

  /**
   * Supplied by the module and cached, so every injection through this component receives one
   * RxPermissions object.
   */
  private Provider<RxPermissions> provideRxPermissionsProvider;

  private MembersInjector<MessageCenterActivity> messageCenterActivityMembersInjector;

  /**
   * Only Builder.build reaches this, after both inputs are checked; the assert is active only with
   * assertions enabled.
   */
  private DaggerMessageCenterComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Factories keep the provider references passed to create, so the order of these assignments
   * must put every provider before its first use as an argument; otherwise a null is captured and
   * failure shows up only at get() time.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    // Needs just the repository manager provider assigned on the line above.
    this.messageCenterModelProvider =
        DoubleCheck.provider(MessageCenterModel_Factory.create(repositoryManagerProvider));

    // The module is handed the cached concrete model, and its own result is cached, giving the
    // presenter one contract model per component.
    this.provideMessageCenterModelProvider =
        DoubleCheck.provider(MessageCenterModule_ProvideMessageCenterModelFactory.create(
            builder.messageCenterModule,
            messageCenterModelProvider));

    // Built from the module alone; caching keeps one view per component.
    this.provideMessageCenterViewProvider =
        DoubleCheck.provider(MessageCenterModule_ProvideMessageCenterViewFactory.create(
            builder.messageCenterModule));

    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    // Positional order here: model, view, error handler, application, image loader, app manager,
    // the same as DaggerMainComponent and different from DaggerLiveRoomListComponent.
    this.messageCenterPresenterProvider =
        DoubleCheck.provider(MessageCenterPresenter_Factory.create(
            provideMessageCenterModelProvider,
            provideMessageCenterViewProvider,
            rxErrorHandlerProvider,
            applicationProvider,
            imageLoaderProvider,
            appManagerProvider));

    // Depends only on the module, so its position after the presenter is free; it must simply
    // precede the members injector below.
    this.provideRxPermissionsProvider =
        DoubleCheck.provider(MessageCenterModule_ProvideRxPermissionsFactory.create(
            builder.messageCenterModule));

    // Captures the presenter and permissions providers; their order in create decides which
    // provider fills which activity field.
    this.messageCenterActivityMembersInjector =
        MessageCenterActivity_MembersInjector.create(
            messageCenterPresenterProvider,
            provideRxPermissionsProvider);
  }

  /**
   * Two activities injected by one component instance share both the presenter and the
   * RxPermissions object, because both providers cache.
   */
  @Override
  public void inject(MessageCenterActivity activity) {
    messageCenterActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private MessageCenterModule messageCenterModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Module is checked first, so with both inputs missing the module's name appears in the
     * exception.
     */
    public MessageCenterComponent build() {
      if (messageCenterModule == null) {
        throw new IllegalStateException(MessageCenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMessageCenterComponent(this);
    }

    /**
     * A null argument fails here with NullPointerException; a later call replaces the stored
     * module.
     */
    public Builder messageCenterModule(MessageCenterModule messageCenterModule) {
      this.messageCenterModule = Preconditions.checkNotNull(messageCenterModule);
      return this;
    }

    /**
     * Same immediate null rejection; each adapter class below calls this AppComponent.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Wraps AppComponent.repositoryManager() as a Provider, calling it again on every get() and
   * throwing NullPointerException with a message on a null result.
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
   * Same pattern for RxErrorHandler.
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
   * Same pattern for Application.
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
   * Same pattern for ImageLoader.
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
   * Same pattern for AppManager.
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
