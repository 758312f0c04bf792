/*
 * Builds the object graph for UserReportActivity. The Builder takes a UserReportModule and an
 * AppComponent, and build() rejects either one missing. initialize() chains the repository manager
 * into UserReportModel, the module's Model and View bindings, and UserReportPresenter. The model,
 * both bindings and the presenter are cached per component through DoubleCheck, so repeat
 * injections from one component share them. inject() sets the activity's presenter through a
 * members injector.
 */
package com.alnolio.pitaya.unicorn.di.component;

import com.alnolio.pitaya.unicorn.di.module.UserReportModule;
import com.alnolio.pitaya.unicorn.di.module.UserReportModule_ProvideUserReportModelFactory;
import com.alnolio.pitaya.unicorn.di.module.UserReportModule_ProvideUserReportViewFactory;
import com.alnolio.pitaya.unicorn.mvp.contract.UserReportContract;
import com.alnolio.pitaya.unicorn.mvp.model.UserReportModel;
import com.alnolio.pitaya.unicorn.mvp.model.UserReportModel_Factory;
import com.alnolio.pitaya.unicorn.mvp.presenter.UserReportPresenter;
import com.alnolio.pitaya.unicorn.mvp.presenter.UserReportPresenter_Factory;
import com.alnolio.pitaya.unicorn.mvp.ui.activity.UserReportActivity;
import com.alnolio.pitaya.unicorn.mvp.ui.activity.UserReportActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerUserReportComponent implements UserReportComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  /**
   * Built from the repository manager alone and cached after the first get(), so the Model binding
   * wraps one model per component.
   */
  private Provider<UserReportModel> userReportModelProvider;

  private Provider<UserReportContract.Model> provideUserReportModelProvider;

  private Provider<UserReportContract.View> provideUserReportViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  /**
   * Combines the cached Model and View bindings with the error handler; since the presenter is
   * cached, the handler is fetched from the AppComponent at most once per component.
   */
  private Provider<UserReportPresenter> userReportPresenterProvider;

  private MembersInjector<UserReportActivity> userReportActivityMembersInjector;

  /**
   * Reachable only through Builder.build(), which has already checked both inputs; the assert is
   * active only with JVM assertions enabled.
   */
  private DaggerUserReportComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters because each create() captures the provider fields as currently assigned, so the
   * repository manager must precede the model, the model must precede its binding, and both
   * bindings must precede the presenter.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.userReportModelProvider =
        DoubleCheck.provider(UserReportModel_Factory.create(repositoryManagerProvider));

    this.provideUserReportModelProvider =
        DoubleCheck.provider(UserReportModule_ProvideUserReportModelFactory.create(
            builder.userReportModule,
            userReportModelProvider));

    this.provideUserReportViewProvider =
        DoubleCheck.provider(UserReportModule_ProvideUserReportViewFactory.create(
            builder.userReportModule));

    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.userReportPresenterProvider =
        DoubleCheck.provider(UserReportPresenter_Factory.create(
            provideUserReportModelProvider,
            provideUserReportViewProvider,
            rxErrorHandlerProvider));

    this.userReportActivityMembersInjector =
        UserReportActivity_MembersInjector.create(userReportPresenterProvider);
  }

  /**
   * Sets the activity's presenter; calling it twice on one component injects the same presenter
   * instance.
   */
  @Override
  public void inject(UserReportActivity activity) {
    userReportActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private UserReportModule userReportModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked first, so with both inputs missing the IllegalStateException names
     * UserReportModule.
     */
    public UserReportComponent build() {
      if (userReportModule == null) {
        throw new IllegalStateException(UserReportModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerUserReportComponent(this);
    }

    /**
     * Null is rejected immediately with a NullPointerException rather than deferred to build().
     */
    public Builder userReportModule(UserReportModule userReportModule) {
      this.userReportModule = Preconditions.checkNotNull(userReportModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Each get() calls appComponent.repositoryManager() anew and fails with NullPointerException if
   * it returns null.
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
   * Same null check for the error handler; no instance is kept by this wrapper.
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
}
