/*
 * Wires a SystemNotificationActivity from a SystemNotificationModule and an AppComponent. The
 * AppComponent's repository manager feeds the concrete model, the module turns it into the
 * contract model and also provides the view, and the presenter is built from those two plus the
 * AppComponent's error handler. The presenter and a SystemNotificationAdapter provider are then
 * handed to a members injector, which is all that inject uses. Callers must set both inputs on the
 * Builder before build. Each component caches its own model, view and presenter, so separate
 * components never share them.
 */
package com.alnolio.pitaya.di.component;

import com.alnolio.pitaya.di.module.SystemNotificationModule;
import com.alnolio.pitaya.di.module.SystemNotificationModule_ProvideSystemNotificationModelFactory;
import com.alnolio.pitaya.di.module.SystemNotificationModule_ProvideSystemNotificationViewFactory;
import com.alnolio.pitaya.mvp.contract.SystemNotificationContract;
import com.alnolio.pitaya.mvp.model.SystemNotificationModel;
import com.alnolio.pitaya.mvp.model.SystemNotificationModel_Factory;
import com.alnolio.pitaya.mvp.presenter.SystemNotificationPresenter;
import com.alnolio.pitaya.mvp.presenter.SystemNotificationPresenter_Factory;
import com.alnolio.pitaya.mvp.ui.activity.SystemNotificationActivity;
import com.alnolio.pitaya.mvp.ui.activity.SystemNotificationActivity_MembersInjector;
import com.alnolio.pitaya.mvp.ui.adapter.SystemNotificationAdapter;
import com.alnolio.pitaya.mvp.ui.adapter.SystemNotificationAdapter_Factory;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerSystemNotificationComponent implements SystemNotificationComponent {
  /**
   * The repository manager and error handler are the only values drawn from the AppComponent. Each
   * is fetched afresh on every get.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<SystemNotificationModel> systemNotificationModelProvider;

  private Provider<SystemNotificationContract.Model> provideSystemNotificationModelProvider;

  private Provider<SystemNotificationContract.View> provideSystemNotificationViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  /**
   * This provider is cached per component, so activities injected by one component share one
   * presenter.
   */
  private Provider<SystemNotificationPresenter> systemNotificationPresenterProvider;

  /**
   * This provider is not wrapped in DoubleCheck, so no adapter is kept here between gets.
   */
  private Provider<SystemNotificationAdapter> systemNotificationAdapterProvider;

  private MembersInjector<SystemNotificationActivity> systemNotificationActivityMembersInjector;

  /**
   * Builder.build has already verified that the module and AppComponent are set before this runs.
   * The assert is active only with assertions enabled.
   */
  private DaggerSystemNotificationComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * This runs once, inside the constructor. The order follows dependencies because each factory
   * stores the provider references it is given: repository manager, then model, contract model,
   * view, error handler, presenter, adapter, and finally the injector that needs both the
   * presenter and the adapter.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    // The concrete model is created on first use and then reused within this component.
    this.systemNotificationModelProvider =
        DoubleCheck.provider(SystemNotificationModel_Factory.create(repositoryManagerProvider));

    // The module method runs at most once per component, because its result is cached by
    // DoubleCheck.
    this.provideSystemNotificationModelProvider =
        DoubleCheck.provider(SystemNotificationModule_ProvideSystemNotificationModelFactory.create(
            builder.systemNotificationModule,
            systemNotificationModelProvider));

    // The view provider takes only the module as input.
    this.provideSystemNotificationViewProvider =
        DoubleCheck.provider(SystemNotificationModule_ProvideSystemNotificationViewFactory.create(
            builder.systemNotificationModule));

    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    // The inputs are passed in the factory's parameter order: contract model, view, error handler.
    this.systemNotificationPresenterProvider =
        DoubleCheck.provider(SystemNotificationPresenter_Factory.create(
            provideSystemNotificationModelProvider,
            provideSystemNotificationViewProvider,
            rxErrorHandlerProvider));

    // This factory has no dependencies, so its position only has to precede the injector that uses
    // it.
    this.systemNotificationAdapterProvider = SystemNotificationAdapter_Factory.create();

    this.systemNotificationActivityMembersInjector =
        SystemNotificationActivity_MembersInjector.create(
            systemNotificationPresenterProvider,
            systemNotificationAdapterProvider);
  }

  @Override
  public void inject(SystemNotificationActivity activity) {
    // This method does all its work through the injector created in initialize.
    systemNotificationActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private SystemNotificationModule systemNotificationModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked first. The first missing input is reported with IllegalStateException,
     * naming its class.
     */
    public SystemNotificationComponent build() {
      if (systemNotificationModule == null) {
        throw new IllegalStateException(SystemNotificationModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSystemNotificationComponent(this);
    }

    /**
     * Null is rejected here with NullPointerException, so build never sees a null module. Setting
     * it again overwrites the earlier one.
     */
    public Builder systemNotificationModule(SystemNotificationModule systemNotificationModule) {
      this.systemNotificationModule = Preconditions.checkNotNull(systemNotificationModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * This class exposes one AppComponent accessor as a Provider and keeps no result of its own.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // The null check makes the failure point this get call, with an explicit message, rather
      // than somewhere inside the model.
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
}
