/*
 * Builds the object graph for LiveRoomActivity from a LiveRoomModule and the app-wide
 * AppComponent. initialize() wires the repository manager into one cached model, which the module
 * exposes as the contract Model beside the contract View. A cached presenter combines both with
 * the RxErrorHandler. Two adapters and a white load-more view use providers with no DoubleCheck
 * wrapper, and the load-more view gets an injector that does nothing. inject() passes the
 * presenter and the three helpers into the activity.
 */
package com.alnolio.pitaya.di.component;

import dagger.internal.MembersInjectors;
import com.alnolio.pitaya.support.view.CustomWhiteLoadMoreView;
import com.alnolio.pitaya.support.view.CustomWhiteLoadMoreView_Factory;
import com.alnolio.pitaya.di.module.LiveRoomModule;
import com.alnolio.pitaya.di.module.LiveRoomModule_ProvideLiveRoomModelFactory;
import com.alnolio.pitaya.di.module.LiveRoomModule_ProvideLiveRoomViewFactory;
import com.alnolio.pitaya.mvp.contract.LiveRoomContract;
import com.alnolio.pitaya.mvp.model.LiveRoomModel;
import com.alnolio.pitaya.mvp.model.LiveRoomModel_Factory;
import com.alnolio.pitaya.mvp.presenter.LiveRoomPresenter;
import com.alnolio.pitaya.mvp.presenter.LiveRoomPresenter_Factory;
import com.alnolio.pitaya.mvp.ui.activity.LiveRoomActivity;
import com.alnolio.pitaya.mvp.ui.activity.LiveRoomActivity_MembersInjector;
import com.alnolio.pitaya.mvp.ui.adapter.LiveRoomAdapter;
import com.alnolio.pitaya.mvp.ui.adapter.LiveRoomAdapter_Factory;
import com.alnolio.pitaya.mvp.ui.adapter.LiveTypeAdapter;
import com.alnolio.pitaya.mvp.ui.adapter.LiveTypeAdapter_Factory;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerLiveRoomComponent implements LiveRoomComponent {
  /**
   * Each field is set once in initialize() and only read afterwards; the model, view and presenter
   * providers hold one object each per component.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<LiveRoomModel> liveRoomModelProvider;

  private Provider<LiveRoomContract.Model> provideLiveRoomModelProvider;

  private Provider<LiveRoomContract.View> provideLiveRoomViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<LiveRoomPresenter> liveRoomPresenterProvider;

  private Provider<LiveRoomAdapter> liveRoomAdapterProvider;

  private Provider<CustomWhiteLoadMoreView> customWhiteLoadMoreViewProvider;

  private Provider<LiveTypeAdapter> liveTypeAdapterProvider;

  private MembersInjector<LiveRoomActivity> liveRoomActivityMembersInjector;

  private DaggerLiveRoomComponent(Builder builder) {
    // Only evaluated with assertions enabled; build() is the only caller.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Must precede the model factory call, which takes this field's current value as its argument.
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    // One LiveRoomModel per component, built from the repository manager alone.
    this.liveRoomModelProvider =
        DoubleCheck.provider(LiveRoomModel_Factory.create(repositoryManagerProvider));

    // The module exposes the cached concrete model as the contract Model, and DoubleCheck runs
    // that module method at most once.
    this.provideLiveRoomModelProvider =
        DoubleCheck.provider(LiveRoomModule_ProvideLiveRoomModelFactory.create(
            builder.liveRoomModule,
            liveRoomModelProvider));

    // The contract View comes only from the module.
    this.provideLiveRoomViewProvider =
        DoubleCheck.provider(LiveRoomModule_ProvideLiveRoomViewFactory.create(
            builder.liveRoomModule));

    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    // The presenter is cached per component, so a second activity injected through the same
    // component would receive the same presenter and view.
    this.liveRoomPresenterProvider =
        DoubleCheck.provider(LiveRoomPresenter_Factory.create(
            provideLiveRoomModelProvider,
            provideLiveRoomViewProvider,
            rxErrorHandlerProvider));

    // Not wrapped in DoubleCheck, so this component keeps no adapter instance; each get() calls
    // the factory.
    this.liveRoomAdapterProvider = LiveRoomAdapter_Factory.create();

    // The no-op members injector means no fields are injected into the load-more view after it is
    // created; like the adapters, it is not cached here.
    this.customWhiteLoadMoreViewProvider = CustomWhiteLoadMoreView_Factory.create(MembersInjectors.<CustomWhiteLoadMoreView>noOp());

    this.liveTypeAdapterProvider = LiveTypeAdapter_Factory.create();

    // The four providers are positional and of distinct types, so the order must follow the create
    // parameters or the call will not compile.
    this.liveRoomActivityMembersInjector =
        LiveRoomActivity_MembersInjector.create(
            liveRoomPresenterProvider,
            liveRoomAdapterProvider,
            customWhiteLoadMoreViewProvider,
            liveTypeAdapterProvider);
  }

  @Override
  public void inject(LiveRoomActivity activity) {
    // The lazy providers are first resolved here, so the model, view and presenter are created on
    // the first injection, not during build().
    liveRoomActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private LiveRoomModule liveRoomModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked before AppComponent; each missing value throws IllegalStateException
     * naming its class.
     */
    public LiveRoomComponent build() {
      if (liveRoomModule == null) {
        throw new IllegalStateException(LiveRoomModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerLiveRoomComponent(this);
    }

    public Builder liveRoomModule(LiveRoomModule liveRoomModule) {
      // Null throws NullPointerException immediately; calling again overwrites the stored module.
      this.liveRoomModule = Preconditions.checkNotNull(liveRoomModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // Null is rejected at once; the last AppComponent set is the one build() uses.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Asks AppComponent for the repository manager on every get() with no caching; a null answer
   * throws NullPointerException with the message below.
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
   * Reads rxErrorHandler() from AppComponent on each get() and rejects null; only the presenter
   * factory uses it.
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
