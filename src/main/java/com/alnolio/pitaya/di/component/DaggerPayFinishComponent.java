/*
 * Wires up the dependencies of PayFinishFragment rather than an activity. A Builder requires a
 * PayFinishModule and an AppComponent. initialize adapts four AppComponent values into Providers:
 * the repository manager, Gson and Application feed the cached PayFinishModel, and the
 * RxErrorHandler feeds the presenter. The module exposes the model as the contract Model and
 * supplies the contract View, and both are cached. inject passes the fragment to a members
 * injector that holds the cached presenter provider.
 */
package com.alnolio.pitaya.di.component;

import android.app.Application;

import com.alnolio.pitaya.di.module.PayFinishModule;
import com.alnolio.pitaya.di.module.PayFinishModule_ProvidePayFinishModelFactory;
import com.alnolio.pitaya.di.module.PayFinishModule_ProvidePayFinishViewFactory;
import com.alnolio.pitaya.mvp.contract.PayFinishContract;
import com.alnolio.pitaya.mvp.model.PayFinishModel;
import com.alnolio.pitaya.mvp.model.PayFinishModel_Factory;
import com.alnolio.pitaya.mvp.presenter.PayFinishPresenter;
import com.alnolio.pitaya.mvp.presenter.PayFinishPresenter_Factory;
import com.alnolio.pitaya.mvp.ui.fragment.PayFinishFragment;
import com.alnolio.pitaya.mvp.ui.fragment.PayFinishFragment_MembersInjector;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerPayFinishComponent implements PayFinishComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  /**
   * Gson and Application are used only by the model factory, which reads them once because the
   * model is cached.
   */
  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Cached per component. It is created on the first get() from three adapters that have no cache
   * of their own.
   */
  private Provider<PayFinishModel> payFinishModelProvider;

  private Provider<PayFinishContract.Model> providePayFinishModelProvider;

  private Provider<PayFinishContract.View> providePayFinishViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  /**
   * Cached, so injecting a second fragment with the same component reuses this presenter and the
   * view the module supplied.
   */
  private Provider<PayFinishPresenter> payFinishPresenterProvider;

  private MembersInjector<PayFinishFragment> payFinishFragmentMembersInjector;

  private DaggerPayFinishComponent(Builder builder) {
    assert builder != null;
    // All provider fields are set here, before any call to inject can use them.
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // The three model inputs are assigned before the model provider because its factory is created
    // with them.
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);

    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    // The model inputs are repository manager, Gson and Application, in that order.
    this.payFinishModelProvider =
        DoubleCheck.provider(PayFinishModel_Factory.create(
            repositoryManagerProvider,
            gsonProvider,
            applicationProvider));

    this.providePayFinishModelProvider =
        DoubleCheck.provider(PayFinishModule_ProvidePayFinishModelFactory.create(
            builder.payFinishModule,
            payFinishModelProvider));

    this.providePayFinishViewProvider =
        DoubleCheck.provider(PayFinishModule_ProvidePayFinishViewFactory.create(
            builder.payFinishModule));

    // This is placed after the model and view, and only the presenter uses it.
    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    // The presenter factory receives the cached Model and View providers and the uncached error
    // handler adapter.
    this.payFinishPresenterProvider =
        DoubleCheck.provider(PayFinishPresenter_Factory.create(
            providePayFinishModelProvider,
            providePayFinishViewProvider,
            rxErrorHandlerProvider));

    this.payFinishFragmentMembersInjector =
        PayFinishFragment_MembersInjector.create(payFinishPresenterProvider);
  }

  @Override
  public void inject(PayFinishFragment fragment) {
    // Uses the injector created in initialize. A fragment passes through the same chain as the
    // activities in the other components.
    payFinishFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private PayFinishModule payFinishModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked before the AppComponent, so when both are missing the exception names
     * PayFinishModule.
     */
    public PayFinishComponent build() {
      if (payFinishModule == null) {
        throw new IllegalStateException(PayFinishModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPayFinishComponent(this);
    }

    /**
     * A null module throws a NullPointerException at once. A second call replaces the module set
     * earlier.
     */
    public Builder payFinishModule(PayFinishModule payFinishModule) {
      this.payFinishModule = Preconditions.checkNotNull(payFinishModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Has no cache of its own, and each get() calls AppComponent.repositoryManager() again.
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
   * Adapts AppComponent.gson(). A null return throws a NullPointerException with the given
   * message.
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
   * Adapts AppComponent.application() for the model factory and rejects a null result in the same
   * way.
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
   * Adapts AppComponent.rxErrorHandler(). It is read once, when the cached presenter is first
   * created.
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
