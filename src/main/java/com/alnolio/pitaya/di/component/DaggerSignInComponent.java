/*
 * Wires the sign-in screen: the builder takes a SignInModule and the shared AppComponent, the
 * constructor links providers, and inject gives a SignInActivity its SignInPresenter. The
 * repository manager flows into SignInModel and through the module into the contract Model. Along
 * with the module's View, the error handler and the Application, it goes to the presenter.
 * Providers are only linked at construction; objects are created on the first inject call, and the
 * DoubleCheck-wrapped ones are then reused for the life of this component.
 */
package com.alnolio.pitaya.di.component;

import android.app.Application;

import com.alnolio.pitaya.di.module.SignInModule;
import com.alnolio.pitaya.di.module.SignInModule_ProvideSignInModelFactory;
import com.alnolio.pitaya.di.module.SignInModule_ProvideSignInViewFactory;
import com.alnolio.pitaya.mvp.contract.SignInContract;
import com.alnolio.pitaya.mvp.model.SignInModel;
import com.alnolio.pitaya.mvp.model.SignInModel_Factory;
import com.alnolio.pitaya.mvp.presenter.SignInPresenter;
import com.alnolio.pitaya.mvp.presenter.SignInPresenter_Factory;
import com.alnolio.pitaya.mvp.ui.activity.SignInActivity;
import com.alnolio.pitaya.mvp.ui.activity.SignInActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerSignInComponent implements SignInComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<SignInModel> signInModelProvider;

  private Provider<SignInContract.Model> provideSignInModelProvider;

  private Provider<SignInContract.View> provideSignInViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<Application> applicationProvider;

  /**
   * Memoized: every SignInActivity injected through this component receives the same presenter,
   * while each built component creates its own.
   */
  private Provider<SignInPresenter> signInPresenterProvider;

  private MembersInjector<SignInActivity> signInActivityMembersInjector;

  private DaggerSignInComponent(Builder builder) {
    // Only build() calls the constructor, after checking both builder fields; the assert is
    // evaluated only when assertions are enabled.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    // DoubleCheck creates the model on the first get() and returns it thereafter, under a lock so
    // concurrent first calls still yield one instance.
    this.signInModelProvider =
        DoubleCheck.provider(SignInModel_Factory.create(repositoryManagerProvider));

    // The module converts the concrete model into the contract Model; memoizing it keeps that
    // conversion to one call per component.
    this.provideSignInModelProvider =
        DoubleCheck.provider(SignInModule_ProvideSignInModelFactory.create(
            builder.signInModule,
            signInModelProvider));

    this.provideSignInViewProvider =
        DoubleCheck.provider(SignInModule_ProvideSignInViewFactory.create(builder.signInModule));

    // The error-handler and Application adapters are not memoized and query the AppComponent on
    // each get(), which happens once, when the presenter is first made.
    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    this.signInPresenterProvider =
        DoubleCheck.provider(SignInPresenter_Factory.create(
            provideSignInModelProvider,
            provideSignInViewProvider,
            rxErrorHandlerProvider,
            applicationProvider));

    this.signInActivityMembersInjector =
        SignInActivity_MembersInjector.create(signInPresenterProvider);
  }

  @Override
  public void inject(SignInActivity activity) {
    signInActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private SignInModule signInModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Checks the module first, so if both dependencies are missing, the IllegalStateException
     * names only SignInModule.
     */
    public SignInComponent build() {
      if (signInModule == null) {
        throw new IllegalStateException(SignInModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSignInComponent(this);
    }

    /**
     * A null argument throws NullPointerException right away; calling a setter twice keeps the
     * last value.
     */
    public Builder signInModule(SignInModule signInModule) {
      this.signInModule = Preconditions.checkNotNull(signInModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Forwards one AppComponent accessor per get() and turns a null result into a
   * NullPointerException with this message, so null never reaches the presenter.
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
}
