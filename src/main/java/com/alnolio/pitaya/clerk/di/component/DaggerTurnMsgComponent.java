/*
 * Wires the turn-message screen together. A Builder takes a TurnMsgModule and an AppComponent,
 * build() stops if either is missing, and the constructor runs initialize to chain the providers.
 * Application services come through thin adapters that query the AppComponent on every get. The
 * model, the module's model and view bindings and the presenter are cached per component through
 * DoubleCheck. inject passes a TurnMessageActivity to a members injector that supplies the
 * presenter together with a TurnMsgAdapter and a TurnDialogAdapter.
 */
package com.alnolio.pitaya.clerk.di.component;

import android.app.Application;

import com.alnolio.pitaya.clerk.di.module.TurnMsgModule;
import com.alnolio.pitaya.clerk.di.module.TurnMsgModule_ProvideTurnMsgModelFactory;
import com.alnolio.pitaya.clerk.di.module.TurnMsgModule_ProvideTurnMsgViewFactory;
import com.alnolio.pitaya.clerk.mvp.contract.TurnMsgContract;
import com.alnolio.pitaya.clerk.mvp.model.TurnMsgModel;
import com.alnolio.pitaya.clerk.mvp.model.TurnMsgModel_Factory;
import com.alnolio.pitaya.clerk.mvp.presenter.TurnMsgPresenter;
import com.alnolio.pitaya.clerk.mvp.presenter.TurnMsgPresenter_Factory;
import com.alnolio.pitaya.clerk.mvp.ui.activity.TurnMessageActivity;
import com.alnolio.pitaya.clerk.mvp.ui.activity.TurnMessageActivity_MembersInjector;
import com.alnolio.pitaya.clerk.mvp.ui.adapter.TurnDialogAdapter;
import com.alnolio.pitaya.clerk.mvp.ui.adapter.TurnDialogAdapter_Factory;
import com.alnolio.pitaya.clerk.mvp.ui.adapter.TurnMsgAdapter;
import com.alnolio.pitaya.clerk.mvp.ui.adapter.TurnMsgAdapter_Factory;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerTurnMsgComponent implements TurnMsgComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<TurnMsgModel> turnMsgModelProvider;

  private Provider<TurnMsgContract.Model> provideTurnMsgModelProvider;

  private Provider<TurnMsgContract.View> provideTurnMsgViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<TurnMsgPresenter> turnMsgPresenterProvider;

  private Provider<TurnMsgAdapter> turnMsgAdapterProvider;

  private Provider<TurnDialogAdapter> turnDialogAdapterProvider;

  private MembersInjector<TurnMessageActivity> turnMessageActivityMembersInjector;

  /**
   * Private, so only Builder.build reaches it, after both inputs were checked for null; the assert
   * runs only when assertions are enabled.
   */
  private DaggerTurnMsgComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each create call captures the provider fields as they stand at that moment, so every field
   * must be assigned before a later line uses it. Placing the presenter or members-injector blocks
   * earlier would pass them null providers.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);

    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    // Cached, so the first get builds the model from the repository manager, Gson and Application,
    // and every later get on this component returns that same model.
    this.turnMsgModelProvider =
        DoubleCheck.provider(TurnMsgModel_Factory.create(
            repositoryManagerProvider,
            gsonProvider,
            applicationProvider));

    this.provideTurnMsgModelProvider =
        DoubleCheck.provider(TurnMsgModule_ProvideTurnMsgModelFactory.create(
            builder.turnMsgModule,
            turnMsgModelProvider));

    // The view depends only on the module and is cached after the first get.
    this.provideTurnMsgViewProvider =
        DoubleCheck.provider(TurnMsgModule_ProvideTurnMsgViewFactory.create(builder.turnMsgModule));

    // These AppComponent adapters are not cached here; every get asks the AppComponent again.
    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    // The presenter combines the contract-typed model and view with four application services and
    // is cached, so one component yields one presenter.
    this.turnMsgPresenterProvider =
        DoubleCheck.provider(TurnMsgPresenter_Factory.create(
            provideTurnMsgModelProvider,
            provideTurnMsgViewProvider,
            rxErrorHandlerProvider,
            applicationProvider,
            imageLoaderProvider,
            appManagerProvider));

    // Both list adapters come from factories with no inputs. Unlike the presenter, they are not
    // wrapped in DoubleCheck, so this component does not cache them and each injection asks the
    // factory again.
    this.turnMsgAdapterProvider = TurnMsgAdapter_Factory.create();

    this.turnDialogAdapterProvider = TurnDialogAdapter_Factory.create();

    // The injector receives its providers in this order: presenter, message adapter, dialog
    // adapter. It reads them when injectMembers runs.
    this.turnMessageActivityMembersInjector =
        TurnMessageActivity_MembersInjector.create(
            turnMsgPresenterProvider,
            turnMsgAdapterProvider,
            turnDialogAdapterProvider);
  }

  /**
   * Two activities injected from one component get the same presenter, while the two adapters are
   * requested anew for each injection.
   */
  @Override
  public void inject(TurnMessageActivity activity) {
    turnMessageActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Each setter rejects null at once through checkNotNull and returns the builder for chaining; a
   * second call to a setter keeps the last value.
   */
  public static final class Builder {
    private TurnMsgModule turnMsgModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Checks the module before the AppComponent. For example, a builder given only an AppComponent
     * throws IllegalStateException naming TurnMsgModule's canonical class name followed by must be
     * set.
     */
    public TurnMsgComponent build() {
      if (turnMsgModule == null) {
        throw new IllegalStateException(TurnMsgModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerTurnMsgComponent(this);
    }

    public Builder turnMsgModule(TurnMsgModule turnMsgModule) {
      this.turnMsgModule = Preconditions.checkNotNull(turnMsgModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Holds the AppComponent and forwards each get to it, rejecting a null answer with a
   * NullPointerException carrying the message shown; the adapters below repeat this for the other
   * services.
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

  private static class com_jess_arms_di_component_AppComponent_imageLoader implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_imageLoader(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(
          appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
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
