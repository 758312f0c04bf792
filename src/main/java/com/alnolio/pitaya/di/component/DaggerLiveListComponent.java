/*
 * Builds the object graph for LiveListFragment from a LiveListModule and the app-wide
 * AppComponent. The model here needs only the repository manager, so AppComponent is read for just
 * two values: the repository manager and the RxErrorHandler. initialize() chains a cached model,
 * the module's contract Model and View, and a cached presenter. Three UI helpers, two adapters and
 * a load-more view, use providers with no DoubleCheck wrapper. inject() hands the presenter and
 * those three helpers to the fragment.
 */
package com.alnolio.pitaya.di.component;

import com.alnolio.pitaya.app.widget.CustomF5LoadMoreView;
import com.alnolio.pitaya.app.widget.CustomF5LoadMoreView_Factory;
import com.alnolio.pitaya.di.module.LiveListModule;
import com.alnolio.pitaya.di.module.LiveListModule_ProvideLiveListModelFactory;
import com.alnolio.pitaya.di.module.LiveListModule_ProvideLiveListViewFactory;
import com.alnolio.pitaya.mvp.contract.LiveListContract;
import com.alnolio.pitaya.mvp.model.LiveListModel;
import com.alnolio.pitaya.mvp.model.LiveListModel_Factory;
import com.alnolio.pitaya.mvp.presenter.LiveListPresenter;
import com.alnolio.pitaya.mvp.presenter.LiveListPresenter_Factory;
import com.alnolio.pitaya.mvp.ui.adapter.LiveRoomAdapter;
import com.alnolio.pitaya.mvp.ui.adapter.LiveRoomAdapter_Factory;
import com.alnolio.pitaya.mvp.ui.adapter.PopSelectAdapter;
import com.alnolio.pitaya.mvp.ui.adapter.PopSelectAdapter_Factory;
import com.alnolio.pitaya.mvp.ui.fragment.LiveListFragment;
import com.alnolio.pitaya.mvp.ui.fragment.LiveListFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerLiveListComponent implements LiveListComponent {
  /**
   * Assigned once in initialize() and then only read; the model, view and presenter providers
   * cache their values for the component's lifetime.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<LiveListModel> liveListModelProvider;

  private Provider<LiveListContract.Model> provideLiveListModelProvider;

  private Provider<LiveListContract.View> provideLiveListViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<LiveListPresenter> liveListPresenterProvider;

  private Provider<LiveRoomAdapter> liveRoomAdapterProvider;

  private Provider<PopSelectAdapter> popSelectAdapterProvider;

  private Provider<CustomF5LoadMoreView> customF5LoadMoreViewProvider;

  private MembersInjector<LiveListFragment> liveListFragmentMembersInjector;

  private DaggerLiveListComponent(Builder builder) {
    // Checked only when assertions are enabled; build() is the single caller.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Must be assigned before the model factory call below, which captures this field's value as
    // its argument.
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    // The list model takes only the repository manager; DoubleCheck keeps one model per component.
    this.liveListModelProvider =
        DoubleCheck.provider(LiveListModel_Factory.create(repositoryManagerProvider));

    // The module turns the cached concrete model into the contract Model; DoubleCheck stops the
    // module method from running more than once.
    this.provideLiveListModelProvider =
        DoubleCheck.provider(LiveListModule_ProvideLiveListModelFactory.create(
            builder.liveListModule,
            liveListModelProvider));

    // The contract View comes only from the module, so LiveListModule must already hold the view
    // it returns.
    this.provideLiveListViewProvider =
        DoubleCheck.provider(LiveListModule_ProvideLiveListViewFactory.create(
            builder.liveListModule));

    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    // The presenter is created once per component from Model, View and RxErrorHandler, so each
    // fragment should be injected through its own component.
    this.liveListPresenterProvider =
        DoubleCheck.provider(LiveListPresenter_Factory.create(
            provideLiveListModelProvider,
            provideLiveListViewProvider,
            rxErrorHandlerProvider));

    // This provider and the two below are not wrapped in DoubleCheck, so this component keeps no
    // instance of them; every get() goes to the factory.
    this.liveRoomAdapterProvider = LiveRoomAdapter_Factory.create();

    this.popSelectAdapterProvider = PopSelectAdapter_Factory.create();

    this.customF5LoadMoreViewProvider = CustomF5LoadMoreView_Factory.create();

    // The injector receives the presenter and the three helper providers in the order of its
    // create parameters; their distinct types make a wrong order fail to compile.
    this.liveListFragmentMembersInjector =
        LiveListFragment_MembersInjector.create(
            liveListPresenterProvider,
            liveRoomAdapterProvider,
            popSelectAdapterProvider,
            customF5LoadMoreViewProvider);
  }

  @Override
  public void inject(LiveListFragment fragment) {
    // The first call resolves the lazy chain, creating the model, view and presenter at this
    // moment rather than during build().
    liveListFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private LiveListModule liveListModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked before AppComponent, and either missing value throws
     * IllegalStateException naming its class.
     */
    public LiveListComponent build() {
      if (liveListModule == null) {
        throw new IllegalStateException(LiveListModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerLiveListComponent(this);
    }

    public Builder liveListModule(LiveListModule liveListModule) {
      // A null module throws NullPointerException immediately; repeated calls keep the last value.
      this.liveListModule = Preconditions.checkNotNull(liveListModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // Same rule for AppComponent: null is rejected at once and the last value wins.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Each get() asks AppComponent again; a null result becomes a NullPointerException carrying the
   * message below.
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
   * Reads rxErrorHandler() from AppComponent on every get(), rejecting null; only the presenter
   * factory consumes it.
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
