/*
 * Builds the object graph for LiveAreaActivity. A Builder collects a LiveAreaModule and the
 * app-wide AppComponent, and build() refuses to continue unless both are set. initialize() then
 * chains providers: repository manager, Gson and Application come from AppComponent and feed one
 * cached LiveAreaModel. The module exposes that model as the contract Model next to the contract
 * View, and the presenter combines both with the RxErrorHandler. inject() hands the presenter to
 * the activity, and each component instance owns its own cached model, view and presenter.
 */
package com.alnolio.pitaya.di.component;

import android.app.Application;

import com.alnolio.pitaya.di.module.LiveAreaModule;
import com.alnolio.pitaya.di.module.LiveAreaModule_ProvideLiveAreaModelFactory;
import com.alnolio.pitaya.di.module.LiveAreaModule_ProvideLiveAreaViewFactory;
import com.alnolio.pitaya.mvp.contract.LiveAreaContract;
import com.alnolio.pitaya.mvp.model.LiveAreaModel;
import com.alnolio.pitaya.mvp.model.LiveAreaModel_Factory;
import com.alnolio.pitaya.mvp.presenter.LiveAreaPresenter;
import com.alnolio.pitaya.mvp.presenter.LiveAreaPresenter_Factory;
import com.alnolio.pitaya.mvp.ui.activity.LiveAreaActivity;
import com.alnolio.pitaya.mvp.ui.activity.LiveAreaActivity_MembersInjector;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerLiveAreaComponent implements LiveAreaComponent {
  /**
   * Every provider field is assigned exactly once, inside initialize(), and is only null while the
   * constructor is still running.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<LiveAreaModel> liveAreaModelProvider;

  private Provider<LiveAreaContract.Model> provideLiveAreaModelProvider;

  private Provider<LiveAreaContract.View> provideLiveAreaViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<LiveAreaPresenter> liveAreaPresenterProvider;

  private MembersInjector<LiveAreaActivity> liveAreaActivityMembersInjector;

  private DaggerLiveAreaComponent(Builder builder) {
    // This is only checked when assertions are enabled; build() is the only caller and always
    // passes itself.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Providers are assigned before the factories that consume them, because each create call
    // receives the field's current value; moving the model line above this one would hand a null
    // provider to the model factory.
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);

    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    // DoubleCheck keeps the first model it creates, so every later get() on this component returns
    // the same LiveAreaModel.
    this.liveAreaModelProvider =
        DoubleCheck.provider(LiveAreaModel_Factory.create(
            repositoryManagerProvider,
            gsonProvider,
            applicationProvider));

    // The module receives the cached concrete model and returns it as the contract Model; the
    // outer DoubleCheck runs the module method at most once per component.
    this.provideLiveAreaModelProvider =
        DoubleCheck.provider(LiveAreaModule_ProvideLiveAreaModelFactory.create(
            builder.liveAreaModule,
            liveAreaModelProvider));

    this.provideLiveAreaViewProvider =
        DoubleCheck.provider(LiveAreaModule_ProvideLiveAreaViewFactory.create(
            builder.liveAreaModule));

    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    // Because the presenter is cached, two activities injected through one component would share a
    // presenter, so each activity needs its own component.
    this.liveAreaPresenterProvider =
        DoubleCheck.provider(LiveAreaPresenter_Factory.create(
            provideLiveAreaModelProvider,
            provideLiveAreaViewProvider,
            rxErrorHandlerProvider));

    // The injector stores the cached presenter provider and only calls get() on it when inject()
    // runs.
    this.liveAreaActivityMembersInjector =
        LiveAreaActivity_MembersInjector.create(liveAreaPresenterProvider);
  }

  @Override
  public void inject(LiveAreaActivity activity) {
    // Nothing is built in initialize(); the first call here is what creates the model, view and
    // presenter, in dependency order.
    liveAreaActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private LiveAreaModule liveAreaModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked first, so if neither value was set the message names LiveAreaModule.
     */
    public LiveAreaComponent build() {
      if (liveAreaModule == null) {
        throw new IllegalStateException(LiveAreaModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerLiveAreaComponent(this);
    }

    public Builder liveAreaModule(LiveAreaModule liveAreaModule) {
      // A null argument throws NullPointerException right away instead of failing later in
      // build(); calling the setter again replaces the earlier value.
      this.liveAreaModule = Preconditions.checkNotNull(liveAreaModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Reads repositoryManager() from AppComponent on every get() without caching; a null result
   * throws NullPointerException with the message below before it can reach the model.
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
   * Reads gson() from AppComponent on each get() and rejects null in the same way.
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
   * Reads application() from AppComponent on each get() and rejects null.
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
   * Reads rxErrorHandler() from AppComponent on each get(); the presenter factory is the only
   * consumer in this file.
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
