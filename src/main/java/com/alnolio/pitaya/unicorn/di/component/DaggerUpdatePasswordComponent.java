/*
 * Wires the password update screen: given an UpdatePasswordModule and AppComponent, it builds the
 * providers behind an UpdatePasswordPresenter and injects that presenter into
 * UpdatePasswordActivity. Callers use builder(), set both inputs, build, then inject. The model
 * depends only on the repository manager. The presenter takes the contract model and view from the
 * module plus the error handler, and each of these three is cached once per component.
 */
package com.alnolio.pitaya.unicorn.di.component;

import com.alnolio.pitaya.unicorn.di.module.UpdatePasswordModule;
import com.alnolio.pitaya.unicorn.di.module.UpdatePasswordModule_ProvideUpdatePasswordModelFactory;
import com.alnolio.pitaya.unicorn.di.module.UpdatePasswordModule_ProvideUpdatePasswordViewFactory;
import com.alnolio.pitaya.unicorn.mvp.contract.UpdatePasswordContract;
import com.alnolio.pitaya.unicorn.mvp.model.UpdatePasswordModel;
import com.alnolio.pitaya.unicorn.mvp.model.UpdatePasswordModel_Factory;
import com.alnolio.pitaya.unicorn.mvp.presenter.UpdatePasswordPresenter;
import com.alnolio.pitaya.unicorn.mvp.presenter.UpdatePasswordPresenter_Factory;
import com.alnolio.pitaya.unicorn.mvp.ui.activity.UpdatePasswordActivity;
import com.alnolio.pitaya.unicorn.mvp.ui.activity.UpdatePasswordActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerUpdatePasswordComponent implements UpdatePasswordComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<UpdatePasswordModel> updatePasswordModelProvider;

  private Provider<UpdatePasswordContract.Model> provideUpdatePasswordModelProvider;

  private Provider<UpdatePasswordContract.View> provideUpdatePasswordViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  /**
   * Cached presenter, and the sole provider the activity injector uses.
   */
  private Provider<UpdatePasswordPresenter> updatePasswordPresenterProvider;

  private MembersInjector<UpdatePasswordActivity> updatePasswordActivityMembersInjector;

  private DaggerUpdatePasswordComponent(Builder builder) {
    // Active only with assertions enabled; build() always hands over a non-null builder.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order follows dependencies: repository manager, then model, then the module
   * providers, error handler and presenter, and the injector last. A provider read before it is
   * set would be null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    // The repository manager is the model's only input; DoubleCheck creates the model on the first
    // get() and returns the same one afterwards.
    this.updatePasswordModelProvider =
        DoubleCheck.provider(UpdatePasswordModel_Factory.create(repositoryManagerProvider));

    // Passes the concrete model through the module to obtain the contract Model, and caches that
    // result.
    this.provideUpdatePasswordModelProvider =
        DoubleCheck.provider(UpdatePasswordModule_ProvideUpdatePasswordModelFactory.create(
            builder.updatePasswordModule,
            updatePasswordModelProvider));

    // Requested from the module once, then reused.
    this.provideUpdatePasswordViewProvider =
        DoubleCheck.provider(UpdatePasswordModule_ProvideUpdatePasswordViewFactory.create(
            builder.updatePasswordModule));

    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    // Its first get() resolves the cached model and view and looks up the error handler from
    // AppComponent.
    this.updatePasswordPresenterProvider =
        DoubleCheck.provider(UpdatePasswordPresenter_Factory.create(
            provideUpdatePasswordModelProvider,
            provideUpdatePasswordViewProvider,
            rxErrorHandlerProvider));

    this.updatePasswordActivityMembersInjector =
        UpdatePasswordActivity_MembersInjector.create(updatePasswordPresenterProvider);
  }

  @Override
  public void inject(UpdatePasswordActivity activity) {
    updatePasswordActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private UpdatePasswordModule updatePasswordModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Throws an IllegalStateException naming the missing module or AppComponent instead of
     * building a half-wired component.
     */
    public UpdatePasswordComponent build() {
      if (updatePasswordModule == null) {
        throw new IllegalStateException(UpdatePasswordModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerUpdatePasswordComponent(this);
    }

    public Builder updatePasswordModule(UpdatePasswordModule updatePasswordModule) {
      // A null module fails here with a NullPointerException; repeated calls keep the last module.
      this.updatePasswordModule = Preconditions.checkNotNull(updatePasswordModule);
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
      // A null repository manager from AppComponent raises a NullPointerException with this
      // message on each failing get().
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
