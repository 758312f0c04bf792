/*
 * Wires up the dependencies of NewTodayLiveActivity. A Builder collects a NewTodayLiveModule and
 * an AppComponent, initialize links them into a chain of Providers, and inject passes the activity
 * to a members injector that holds the presenter provider. Three adapters expose the
 * AppComponent's repository manager, Gson and Application as Providers, and these feed the
 * NewTodayLiveModel factory. The module wraps that model as the contract Model and also supplies
 * the contract View, and the presenter is built from both. The constructor is private, so build()
 * is the only way to get an instance that can inject.
 */
package com.alnolio.pitaya.di.component;

import android.app.Application;

import com.alnolio.pitaya.di.module.NewTodayLiveModule;
import com.alnolio.pitaya.di.module.NewTodayLiveModule_ProvideNewTodayLiveModelFactory;
import com.alnolio.pitaya.di.module.NewTodayLiveModule_ProvideNewTodayLiveViewFactory;
import com.alnolio.pitaya.mvp.contract.NewTodayLiveContract;
import com.alnolio.pitaya.mvp.model.NewTodayLiveModel;
import com.alnolio.pitaya.mvp.model.NewTodayLiveModel_Factory;
import com.alnolio.pitaya.mvp.presenter.NewTodayLivePresenter;
import com.alnolio.pitaya.mvp.presenter.NewTodayLivePresenter_Factory;
import com.alnolio.pitaya.mvp.ui.activity.NewTodayLiveActivity;
import com.alnolio.pitaya.mvp.ui.activity.NewTodayLiveActivity_MembersInjector;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerNewTodayLiveComponent implements NewTodayLiveComponent {
  /**
   * Adapter over AppComponent.repositoryManager(). It has no cache of its own, so every get() asks
   * the AppComponent again.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * DoubleCheck caches the model. One NewTodayLiveModel exists per component instance: it is
   * created on the first get() and reused after that.
   */
  private Provider<NewTodayLiveModel> newTodayLiveModelProvider;

  private Provider<NewTodayLiveContract.Model> provideNewTodayLiveModelProvider;

  private Provider<NewTodayLiveContract.View> provideNewTodayLiveViewProvider;

  /**
   * Also cached, so calling inject more than once on the same component hands out the same
   * presenter instance each time.
   */
  private Provider<NewTodayLivePresenter> newTodayLivePresenterProvider;

  private MembersInjector<NewTodayLiveActivity> newTodayLiveActivityMembersInjector;

  private DaggerNewTodayLiveComponent(Builder builder) {
    // This check runs only when assertions are enabled. build() always passes itself, so the
    // builder is never null on that path.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Fields are assigned in dependency order because each factory is created with the provider
    // fields it needs. Moving a line below the lines that use it would pass a null provider into
    // that factory.
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);

    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    // Example of the chain: a presenter get() calls the module Model provider, which calls this
    // model provider, which calls the three AppComponent adapters. Each DoubleCheck layer creates
    // its value only once.
    this.newTodayLiveModelProvider =
        DoubleCheck.provider(NewTodayLiveModel_Factory.create(
            repositoryManagerProvider,
            gsonProvider,
            applicationProvider));

    this.provideNewTodayLiveModelProvider =
        DoubleCheck.provider(NewTodayLiveModule_ProvideNewTodayLiveModelFactory.create(
            builder.newTodayLiveModule,
            newTodayLiveModelProvider));

    // The View factory depends only on the module, so the presenter receives whatever view the
    // module supplies.
    this.provideNewTodayLiveViewProvider =
        DoubleCheck.provider(NewTodayLiveModule_ProvideNewTodayLiveViewFactory.create(
            builder.newTodayLiveModule));

    this.newTodayLivePresenterProvider =
        DoubleCheck.provider(NewTodayLivePresenter_Factory.create(
            provideNewTodayLiveModelProvider,
            provideNewTodayLiveViewProvider));

    // The members injector is given the presenter provider, not a presenter, so no presenter is
    // requested while initialize runs.
    this.newTodayLiveActivityMembersInjector =
        NewTodayLiveActivity_MembersInjector.create(newTodayLivePresenterProvider);
  }

  @Override
  public void inject(NewTodayLiveActivity activity) {
    // Can be called only on a component returned by build(), because that is the only path that
    // runs initialize and fills this field.
    newTodayLiveActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private NewTodayLiveModule newTodayLiveModule;

    private AppComponent appComponent;

    private Builder() {}

    public NewTodayLiveComponent build() {
      // The checks run in field order. If both values are missing, the exception names
      // NewTodayLiveModule first, and no component is constructed until both checks pass.
      if (newTodayLiveModule == null) {
        throw new IllegalStateException(NewTodayLiveModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerNewTodayLiveComponent(this);
    }

    public Builder newTodayLiveModule(NewTodayLiveModule newTodayLiveModule) {
      // A null argument fails here straight away with a NullPointerException, rather than later in
      // build().
      this.newTodayLiveModule = Preconditions.checkNotNull(newTodayLiveModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Turns an AppComponent method into a Provider. If the AppComponent returns null, get() throws a
   * NullPointerException with the given message.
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
   * Works like the repository adapter but for Gson. It is queried only when the model is first
   * created, because the model provider caches the result.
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
   * Supplies the Application to the model factory. A null return from the AppComponent fails at
   * the model's first creation.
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
