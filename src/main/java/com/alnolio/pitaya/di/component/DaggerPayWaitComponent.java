/*
 * Builds and holds the objects that PayWaitFragment needs. Builder collects a PayWaitModule and an
 * AppComponent, and initialize chains providers from them: AppComponent services, then the model,
 * the contract-typed model and view, then the presenter. inject then hands the fragment to a
 * members injector that fills in that presenter. The four AppComponent services are fetched from
 * the AppComponent each time they are asked for. Every provider wrapped in DoubleCheck builds its
 * object once per component instance and returns that same object afterwards.
 */
package com.alnolio.pitaya.di.component;

import android.app.Application;

import com.alnolio.pitaya.di.module.PayWaitModule;
import com.alnolio.pitaya.di.module.PayWaitModule_ProvidePayWaitModelFactory;
import com.alnolio.pitaya.di.module.PayWaitModule_ProvidePayWaitViewFactory;
import com.alnolio.pitaya.mvp.contract.PayWaitContract;
import com.alnolio.pitaya.mvp.model.PayWaitModel;
import com.alnolio.pitaya.mvp.model.PayWaitModel_Factory;
import com.alnolio.pitaya.mvp.presenter.PayWaitPresenter;
import com.alnolio.pitaya.mvp.presenter.PayWaitPresenter_Factory;
import com.alnolio.pitaya.mvp.ui.fragment.PayWaitFragment;
import com.alnolio.pitaya.mvp.ui.fragment.PayWaitFragment_MembersInjector;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * A component instance exists only after Builder.build has checked its inputs, so every provider
 * field is set before inject can run.
 */
public final class DaggerPayWaitComponent implements PayWaitComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<PayWaitModel> payWaitModelProvider;

  private Provider<PayWaitContract.Model> providePayWaitModelProvider;

  private Provider<PayWaitContract.View> providePayWaitViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<PayWaitPresenter> payWaitPresenterProvider;

  private MembersInjector<PayWaitFragment> payWaitFragmentMembersInjector;

  /**
   * Private, so construction goes through Builder.build, which has already rejected missing
   * inputs; the assert is checked only when JVM assertions are enabled.
   */
  private DaggerPayWaitComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignments follow dependency order because each create call captures the provider objects
   * passed at that moment; moving a line above the assignment of a field it reads would make the
   * factory capture null instead of a provider.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);

    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    // The model is built on the first get from the repository manager, Gson and Application
    // providers, and DoubleCheck returns that same instance on every later get.
    this.payWaitModelProvider =
        DoubleCheck.provider(PayWaitModel_Factory.create(
            repositoryManagerProvider,
            gsonProvider,
            applicationProvider));

    // The module method receives the cached PayWaitModel and returns it typed as
    // PayWaitContract.Model; the DoubleCheck wrapper means this method runs at most once per
    // component.
    this.providePayWaitModelProvider =
        DoubleCheck.provider(PayWaitModule_ProvidePayWaitModelFactory.create(
            builder.payWaitModule,
            payWaitModelProvider));

    // Depends only on the module instance, and is cached like the model, so the presenter and any
    // later request see one view object.
    this.providePayWaitViewProvider =
        DoubleCheck.provider(PayWaitModule_ProvidePayWaitViewFactory.create(builder.payWaitModule));

    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    // The presenter is created lazily from the cached model and view plus the error handler, so
    // every fragment injected through this component receives the same presenter.
    this.payWaitPresenterProvider =
        DoubleCheck.provider(PayWaitPresenter_Factory.create(
            providePayWaitModelProvider,
            providePayWaitViewProvider,
            rxErrorHandlerProvider));

    this.payWaitFragmentMembersInjector =
        PayWaitFragment_MembersInjector.create(payWaitPresenterProvider);
  }

  @Override
  public void inject(PayWaitFragment fragment) {
    // Sets the fragment's injected members from the presenter provider; the first call triggers
    // creation of the model, view and presenter chain.
    payWaitFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private PayWaitModule payWaitModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Checks the module before the AppComponent, so when both are missing the exception names
     * PayWaitModule.
     */
    public PayWaitComponent build() {
      if (payWaitModule == null) {
        throw new IllegalStateException(PayWaitModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPayWaitComponent(this);
    }

    /**
     * A null argument fails here with NullPointerException rather than later in build; calling it
     * twice keeps the last module.
     */
    public Builder payWaitModule(PayWaitModule payWaitModule) {
      this.payWaitModule = Preconditions.checkNotNull(payWaitModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts AppComponent.repositoryManager to a Provider with no caching, so each get calls it
   * again and a null result throws NullPointerException with the message below.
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
   * Same pattern for Gson: fetched from the AppComponent on each get, null rejected.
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
   * Same pattern for RxErrorHandler, which the presenter factory receives.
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
