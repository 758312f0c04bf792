/*
 * Builds the object graph for the add-question screen and fills an AddQAActivity's injected
 * members from it. The Builder takes a view and an AppComponent, and build() refuses to run
 * without both. The constructor then runs initialize once, creating every provider in dependency
 * order. App-wide objects are fetched from the AppComponent through small forwarding Provider
 * classes. The model and presenter are cached per instance of this component.
 */
package com.alnolio.pitaya.unicorn.di.component;

import android.app.Application;

import com.alnolio.pitaya.unicorn.mvp.contract.AddQAContract;
import com.alnolio.pitaya.unicorn.mvp.model.AddQAModel;
import com.alnolio.pitaya.unicorn.mvp.model.AddQAModel_Factory;
import com.alnolio.pitaya.unicorn.mvp.presenter.AddQAPresenter;
import com.alnolio.pitaya.unicorn.mvp.presenter.AddQAPresenter_Factory;
import com.alnolio.pitaya.unicorn.mvp.ui.activity.AddQAActivity;
import com.alnolio.pitaya.unicorn.mvp.ui.activity.AddQAActivity_MembersInjector;
import com.alnolio.pitaya.unicorn.mvp.ui.adapter.QATypeAdapter;
import com.alnolio.pitaya.unicorn.mvp.ui.adapter.QATypeAdapter_Factory;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerAddQAComponent implements AddQAComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Wrapped in DoubleCheck, so the first get() builds the model and every later request on this
   * component returns that same object.
   */
  private Provider<AddQAModel> addQAModelProvider;

  private Provider<AddQAContract.View> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<AddQAPresenter> addQAPresenterProvider;

  private Provider<QATypeAdapter> qATypeAdapterProvider;

  /**
   * Created once in initialize and reused by every inject call, so all activities injected through
   * one component share the cached presenter.
   */
  private MembersInjector<AddQAActivity> addQAActivityMembersInjector;

  private DaggerAddQAComponent(Builder builder) {
    // Only checked when assertions are enabled; otherwise a null builder fails with a
    // NullPointerException at the first builder field read in initialize.
    assert builder != null;
    initialize(builder);
  }

  /**
   * The return type is the AddQAComponent.Builder interface because the Builder class itself is
   * private.
   */
  public static AddQAComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Each factory below captures the provider objects it is given at create time, so a provider
    // must be assigned before the line that passes it on, or the factory would hold null.
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);

    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    // DoubleCheck memoizes with double-checked locking, so the model is created at most once per
    // component even when requested from several threads.
    this.addQAModelProvider =
        DoubleCheck.provider(AddQAModel_Factory.create(
            repositoryManagerProvider,
            gsonProvider,
            applicationProvider));

    // Yields the exact view object given to the Builder on every get(); build() has already
    // rejected a missing view.
    this.viewProvider = InstanceFactory.create(builder.view);

    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    // The raw Provider cast drops the model provider's type argument so the presenter factory
    // accepts it; the resulting unchecked conversion is what the method's annotation suppresses.
    this.addQAPresenterProvider =
        DoubleCheck.provider(AddQAPresenter_Factory.create(
            (Provider) addQAModelProvider,
            viewProvider,
            rxErrorHandlerProvider,
            appManagerProvider,
            applicationProvider));

    // Not wrapped in DoubleCheck, so nothing is cached at this level; each get() goes straight to
    // the factory.
    this.qATypeAdapterProvider = QATypeAdapter_Factory.create();

    this.addQAActivityMembersInjector =
        AddQAActivity_MembersInjector.create(addQAPresenterProvider, qATypeAdapterProvider);
  }

  @Override
  public void inject(AddQAActivity activity) {
    // Reads the presenter and adapter from their providers and assigns them to the activity; call
    // it only on a component returned by build().
    addQAActivityMembersInjector.injectMembers(activity);
  }

  private static final class Builder implements AddQAComponent.Builder {
    private AddQAContract.View view;

    private AppComponent appComponent;

    private Builder() {}

    @Override
    public AddQAComponent build() {
      // The checks run in this order, so when both inputs are missing the message names the view
      // type.
      if (view == null) {
        throw new IllegalStateException(AddQAContract.View.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAddQAComponent(this);
    }

    @Override
    public Builder view(AddQAContract.View view) {
      // A null argument throws NullPointerException here rather than surfacing later in build();
      // calling a setter again replaces the earlier value.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts AppComponent.repositoryManager() to the Provider interface; the classes below follow
   * the same pattern for gson, application, rxErrorHandler and appManager.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Asks the AppComponent again on every get() with no caching of its own, and throws
      // NullPointerException with this message if it returns null.
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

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

  private static class com_jess_arms_di_component_AppComponent_appManager implements Provider<AppManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_appManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
