/*
 * Wires the avatar-edit screen by turning an AvatarEditModule and an AppComponent into providers,
 * then filling an AvatarEditActivity with a presenter and an RxPermissions. The model is built
 * from the repository manager. The presenter combines that model, the module's view, the error
 * handler and the Application, and the module alone supplies RxPermissions. Callers set both
 * inputs on the builder and call build() before inject(). Each component instance keeps its own
 * cached model, view, presenter and RxPermissions.
 */
package com.alnolio.pitaya.di.component;

import android.app.Application;

import com.alnolio.pitaya.di.module.AvatarEditModule;
import com.alnolio.pitaya.di.module.AvatarEditModule_ProvideAvatarEditModelFactory;
import com.alnolio.pitaya.di.module.AvatarEditModule_ProvideAvatarEditViewFactory;
import com.alnolio.pitaya.di.module.AvatarEditModule_ProvideRxPermissionsFactory;
import com.alnolio.pitaya.mvp.contract.AvatarEditContract;
import com.alnolio.pitaya.mvp.model.AvatarEditModel;
import com.alnolio.pitaya.mvp.model.AvatarEditModel_Factory;
import com.alnolio.pitaya.mvp.presenter.AvatarEditPresenter;
import com.alnolio.pitaya.mvp.presenter.AvatarEditPresenter_Factory;
import com.alnolio.pitaya.mvp.ui.activity.AvatarEditActivity;
import com.alnolio.pitaya.mvp.ui.activity.AvatarEditActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerAvatarEditComponent implements AvatarEditComponent {
  /**
   * Forwards to the AppComponent on each get() without caching; only the model factory consumes
   * it.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<AvatarEditModel> avatarEditModelProvider;

  private Provider<AvatarEditContract.Model> provideAvatarEditModelProvider;

  private Provider<AvatarEditContract.View> provideAvatarEditViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<Application> applicationProvider;

  private Provider<AvatarEditPresenter> avatarEditPresenterProvider;

  private Provider<RxPermissions> provideRxPermissionsProvider;

  private MembersInjector<AvatarEditActivity> avatarEditActivityMembersInjector;

  /**
   * build() is the only caller and has already verified both inputs; the assert runs only when
   * assertions are enabled.
   */
  private DaggerAvatarEditComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each line hands an already assigned field to the next factory, so moving a line above the one
   * that assigns its input would pass null into that factory. DoubleCheck wrappers make the model,
   * view, presenter and RxPermissions lazy singletons per component, while the three AppComponent
   * adapters are not cached here.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.avatarEditModelProvider =
        DoubleCheck.provider(AvatarEditModel_Factory.create(repositoryManagerProvider));

    this.provideAvatarEditModelProvider =
        DoubleCheck.provider(AvatarEditModule_ProvideAvatarEditModelFactory.create(
            builder.avatarEditModule,
            avatarEditModelProvider));

    this.provideAvatarEditViewProvider =
        DoubleCheck.provider(AvatarEditModule_ProvideAvatarEditViewFactory.create(
            builder.avatarEditModule));

    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    // The Application feeds only the presenter in this graph.
    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    this.avatarEditPresenterProvider =
        DoubleCheck.provider(AvatarEditPresenter_Factory.create(
            provideAvatarEditModelProvider,
            provideAvatarEditViewProvider,
            rxErrorHandlerProvider,
            applicationProvider));

    // Needs only the module, and the result is cached, so every injection from one component
    // receives the same RxPermissions.
    this.provideRxPermissionsProvider =
        DoubleCheck.provider(AvatarEditModule_ProvideRxPermissionsFactory.create(
            builder.avatarEditModule));

    // The injector's arguments are the presenter and RxPermissions providers; the model, view and
    // AppComponent providers reach the activity only through the presenter.
    this.avatarEditActivityMembersInjector =
        AvatarEditActivity_MembersInjector.create(
            avatarEditPresenterProvider,
            provideRxPermissionsProvider);
  }

  @Override
  public void inject(AvatarEditActivity activity) {
    // Safe to call more than once on one component; cached providers are reused across calls.
    avatarEditActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private AvatarEditModule avatarEditModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Validates the module first and the AppComponent second, throwing IllegalStateException
     * naming the first missing type. Each call returns an independent component.
     */
    public AvatarEditComponent build() {
      if (avatarEditModule == null) {
        throw new IllegalStateException(AvatarEditModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAvatarEditComponent(this);
    }

    public Builder avatarEditModule(AvatarEditModule avatarEditModule) {
      // Null fails at once with a NullPointerException; calling again replaces the earlier module.
      this.avatarEditModule = Preconditions.checkNotNull(avatarEditModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Wraps one AppComponent accessor as a Provider, calling it on every get() and turning a null
   * answer into a NullPointerException with the message below.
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
   * Same adapter pattern for the error handler: no caching, and null is rejected.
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
   * Same adapter pattern for the Application, used by the presenter.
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
}
