/*
 * Wires the broadcast-room screen by building providers from a BroadcastRoomModule and an
 * AppComponent, then filling a BroadcastRoomActivity with a presenter. The model depends on the
 * repository manager, and the presenter combines that model, the module's view and the error
 * handler. The activity injector receives only the presenter provider, so everything else reaches
 * the activity through it. Callers set both inputs on the builder and call build() before
 * inject(). The model, view and presenter are cached per component instance.
 */
package com.alnolio.pitaya.di.component;

import com.alnolio.pitaya.di.module.BroadcastRoomModule;
import com.alnolio.pitaya.di.module.BroadcastRoomModule_ProvideBroadcastRoomModelFactory;
import com.alnolio.pitaya.di.module.BroadcastRoomModule_ProvideBroadcastRoomViewFactory;
import com.alnolio.pitaya.mvp.contract.BroadcastRoomContract;
import com.alnolio.pitaya.mvp.model.BroadcastRoomModel;
import com.alnolio.pitaya.mvp.model.BroadcastRoomModel_Factory;
import com.alnolio.pitaya.mvp.presenter.BroadcastRoomPresenter;
import com.alnolio.pitaya.mvp.presenter.BroadcastRoomPresenter_Factory;
import com.alnolio.pitaya.mvp.ui.activity.BroadcastRoomActivity;
import com.alnolio.pitaya.mvp.ui.activity.BroadcastRoomActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerBroadcastRoomComponent implements BroadcastRoomComponent {
  /**
   * Asks the AppComponent on every get(), without caching; only the model factory uses it.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<BroadcastRoomModel> broadcastRoomModelProvider;

  private Provider<BroadcastRoomContract.Model> provideBroadcastRoomModelProvider;

  private Provider<BroadcastRoomContract.View> provideBroadcastRoomViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<BroadcastRoomPresenter> broadcastRoomPresenterProvider;

  private MembersInjector<BroadcastRoomActivity> broadcastRoomActivityMembersInjector;

  /**
   * build() is the sole caller and has already checked both inputs; the assert runs only when
   * assertions are enabled.
   */
  private DaggerBroadcastRoomComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Fields are assigned in dependency order because each factory captures the provider it is given
   * at creation time, so using a field before its assignment would pass null. DoubleCheck.provider
   * makes the model, view and presenter lazy, created on first use and then reused for the life of
   * this component.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.broadcastRoomModelProvider =
        DoubleCheck.provider(BroadcastRoomModel_Factory.create(repositoryManagerProvider));

    this.provideBroadcastRoomModelProvider =
        DoubleCheck.provider(BroadcastRoomModule_ProvideBroadcastRoomModelFactory.create(
            builder.broadcastRoomModule,
            broadcastRoomModelProvider));

    this.provideBroadcastRoomViewProvider =
        DoubleCheck.provider(BroadcastRoomModule_ProvideBroadcastRoomViewFactory.create(
            builder.broadcastRoomModule));

    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.broadcastRoomPresenterProvider =
        DoubleCheck.provider(BroadcastRoomPresenter_Factory.create(
            provideBroadcastRoomModelProvider,
            provideBroadcastRoomViewProvider,
            rxErrorHandlerProvider));

    // The injector receives only the presenter provider; the model, view and error handler reach
    // the activity only through the presenter.
    this.broadcastRoomActivityMembersInjector =
        BroadcastRoomActivity_MembersInjector.create(broadcastRoomPresenterProvider);
  }

  @Override
  public void inject(BroadcastRoomActivity activity) {
    // Calling this again on the same component yields the same cached presenter.
    broadcastRoomActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private BroadcastRoomModule broadcastRoomModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Verifies the module before the AppComponent and throws IllegalStateException naming the
     * first missing type. Every call builds an independent component.
     */
    public BroadcastRoomComponent build() {
      if (broadcastRoomModule == null) {
        throw new IllegalStateException(BroadcastRoomModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerBroadcastRoomComponent(this);
    }

    public Builder broadcastRoomModule(BroadcastRoomModule broadcastRoomModule) {
      // A null module fails immediately with NullPointerException; setting it again replaces the
      // earlier value.
      this.broadcastRoomModule = Preconditions.checkNotNull(broadcastRoomModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts one AppComponent accessor to a Provider. A null answer becomes a NullPointerException
   * with the message below.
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
   * Same adapter pattern for the error handler that feeds the presenter.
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
