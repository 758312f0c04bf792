/*
 * Wires the dependencies for TradeCourseActivity from a TradeCourseModule and an AppComponent.
 * Only two app-wide services are used: the repository manager feeds the concrete model and the
 * error handler feeds the presenter. The module converts the concrete model to the contract Model
 * and also supplies the view. The model, the module results and the presenter are cached per
 * component by DoubleCheck, and inject gives the activity its presenter.
 */
package com.alnolio.pitaya.di.component;

import com.alnolio.pitaya.di.module.TradeCourseModule;
import com.alnolio.pitaya.di.module.TradeCourseModule_ProvideTradeCourseModelFactory;
import com.alnolio.pitaya.di.module.TradeCourseModule_ProvideTradeCourseViewFactory;
import com.alnolio.pitaya.mvp.contract.TradeCourseContract;
import com.alnolio.pitaya.mvp.model.TradeCourseModel;
import com.alnolio.pitaya.mvp.model.TradeCourseModel_Factory;
import com.alnolio.pitaya.mvp.presenter.TradeCoursePresenter;
import com.alnolio.pitaya.mvp.presenter.TradeCoursePresenter_Factory;
import com.alnolio.pitaya.mvp.ui.activity.TradeCourseActivity;
import com.alnolio.pitaya.mvp.ui.activity.TradeCourseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerTradeCourseComponent implements TradeCourseComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<TradeCourseModel> tradeCourseModelProvider;

  private Provider<TradeCourseContract.Model> provideTradeCourseModelProvider;

  private Provider<TradeCourseContract.View> provideTradeCourseViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<TradeCoursePresenter> tradeCoursePresenterProvider;

  /**
   * Set last in initialize because it depends on the presenter provider.
   */
  private MembersInjector<TradeCourseActivity> tradeCourseActivityMembersInjector;

  private DaggerTradeCourseComponent(Builder builder) {
    // Checked only with assertions enabled; build passes this.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each field is read when handed to a factory, so the repository wrapper must precede the model,
   * the model must precede the module factory, and all of these must precede the presenter.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    // The model needs only the repository manager here. DoubleCheck makes one instance per
    // component.
    this.tradeCourseModelProvider =
        DoubleCheck.provider(TradeCourseModel_Factory.create(repositoryManagerProvider));

    // The module receives the cached concrete model and returns it as the contract type; the
    // result is cached again, so the module method runs at most once.
    this.provideTradeCourseModelProvider =
        DoubleCheck.provider(TradeCourseModule_ProvideTradeCourseModelFactory.create(
            builder.tradeCourseModule,
            tradeCourseModelProvider));

    this.provideTradeCourseViewProvider =
        DoubleCheck.provider(TradeCourseModule_ProvideTradeCourseViewFactory.create(
            builder.tradeCourseModule));

    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    // Arguments follow TradeCoursePresenter_Factory.create: model, view, error handler.
    this.tradeCoursePresenterProvider =
        DoubleCheck.provider(TradeCoursePresenter_Factory.create(
            provideTradeCourseModelProvider,
            provideTradeCourseViewProvider,
            rxErrorHandlerProvider));

    this.tradeCourseActivityMembersInjector =
        TradeCourseActivity_MembersInjector.create(tradeCoursePresenterProvider);
  }

  /**
   * Sets the activity's presenter field; repeated calls on one component reuse the cached
   * presenter.
   */
  @Override
  public void inject(TradeCourseActivity activity) {
    tradeCourseActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Requires both the module and the AppComponent; the setters throw a NullPointerException on
   * null input.
   */
  public static final class Builder {
    private TradeCourseModule tradeCourseModule;

    private AppComponent appComponent;

    private Builder() {}

    public TradeCourseComponent build() {
      // The module is checked before the AppComponent, so with neither set the message is
      // "com.alnolio.pitaya.di.module.TradeCourseModule must be set".
      if (tradeCourseModule == null) {
        throw new IllegalStateException(TradeCourseModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      // A new component, with new caches, is created on every call.
      return new DaggerTradeCourseComponent(this);
    }

    public Builder tradeCourseModule(TradeCourseModule tradeCourseModule) {
      this.tradeCourseModule = Preconditions.checkNotNull(tradeCourseModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts AppComponent.repositoryManager to a Provider, asking AppComponent on every get.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null result becomes a NullPointerException with this message.
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Provider view of AppComponent.rxErrorHandler for the presenter, with the same null check.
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
