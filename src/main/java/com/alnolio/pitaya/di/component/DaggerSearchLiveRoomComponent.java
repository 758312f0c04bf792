/*
 * Assembles the objects for the live-room search screen. A Builder collects a SearchLiveRoomModule
 * and an AppComponent, and build() refuses to continue unless both are set. The private
 * constructor then wires every provider once in initialize. Shared services (repository manager,
 * error handler) come from the AppComponent through small bridge providers. The model, the
 * module's view and the presenter are memoized per component by DoubleCheck. inject() hands these
 * providers to the activity's members injector, which fills in the presenter, two adapters and the
 * load-more view.
 */
package com.alnolio.pitaya.di.component;

import dagger.internal.MembersInjectors;
import com.alnolio.pitaya.support.view.CustomWhiteLoadMoreView;
import com.alnolio.pitaya.support.view.CustomWhiteLoadMoreView_Factory;
import com.alnolio.pitaya.di.module.SearchLiveRoomModule;
import com.alnolio.pitaya.di.module.SearchLiveRoomModule_ProvideSearchLiveRoomModelFactory;
import com.alnolio.pitaya.di.module.SearchLiveRoomModule_ProvideSearchLiveRoomViewFactory;
import com.alnolio.pitaya.mvp.contract.SearchLiveRoomContract;
import com.alnolio.pitaya.mvp.model.SearchLiveRoomModel;
import com.alnolio.pitaya.mvp.model.SearchLiveRoomModel_Factory;
import com.alnolio.pitaya.mvp.presenter.SearchLiveRoomPresenter;
import com.alnolio.pitaya.mvp.presenter.SearchLiveRoomPresenter_Factory;
import com.alnolio.pitaya.mvp.ui.activity.SearchLiveRoomActivity;
import com.alnolio.pitaya.mvp.ui.activity.SearchLiveRoomActivity_MembersInjector;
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

public final class DaggerSearchLiveRoomComponent implements SearchLiveRoomComponent {
  /**
   * Each Provider field is assigned once in initialize and only read afterwards, either by a
   * dependent factory or by the members injector.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<SearchLiveRoomModel> searchLiveRoomModelProvider;

  private Provider<SearchLiveRoomContract.Model> provideSearchLiveRoomModelProvider;

  private Provider<SearchLiveRoomContract.View> provideSearchLiveRoomViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<SearchLiveRoomPresenter> searchLiveRoomPresenterProvider;

  private Provider<LiveRoomAdapter> liveRoomAdapterProvider;

  private Provider<CustomWhiteLoadMoreView> customWhiteLoadMoreViewProvider;

  private Provider<LiveTypeAdapter> liveTypeAdapterProvider;

  private MembersInjector<SearchLiveRoomActivity> searchLiveRoomActivityMembersInjector;

  /**
   * The assert only fires with JVM assertions enabled. build() is the sole caller and always
   * passes its own Builder, after both required values were checked.
   */
  private DaggerSearchLiveRoomComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Factories receive the provider objects themselves, so each provider must be assigned before
   * any line that passes it on; otherwise the dependent factory would capture null. For example,
   * the presenter needs the model, view and error-handler providers, so those three are set first.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // This provider is not memoized: each get() asks the AppComponent again.
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    // DoubleCheck memoizes, so the model is built from the repository manager on the first get().
    // That same instance is returned for the life of this component.
    this.searchLiveRoomModelProvider =
        DoubleCheck.provider(SearchLiveRoomModel_Factory.create(repositoryManagerProvider));

    // Passes the concrete model through the module's provide method, exposing it as the contract's
    // Model type. It is memoized too, so the module method runs at most once per component.
    this.provideSearchLiveRoomModelProvider =
        DoubleCheck.provider(SearchLiveRoomModule_ProvideSearchLiveRoomModelFactory.create(
            builder.searchLiveRoomModule,
            searchLiveRoomModelProvider));

    this.provideSearchLiveRoomViewProvider =
        DoubleCheck.provider(SearchLiveRoomModule_ProvideSearchLiveRoomViewFactory.create(
            builder.searchLiveRoomModule));

    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.searchLiveRoomPresenterProvider =
        DoubleCheck.provider(SearchLiveRoomPresenter_Factory.create(
            provideSearchLiveRoomModelProvider,
            provideSearchLiveRoomViewProvider,
            rxErrorHandlerProvider));

    // The adapters and the load-more view are not wrapped in DoubleCheck, so this component keeps
    // no instance of them; each get() goes straight to the factory.
    this.liveRoomAdapterProvider = LiveRoomAdapter_Factory.create();

    // With the no-op members injector, the factory performs no field injection on the view it
    // creates.
    this.customWhiteLoadMoreViewProvider = CustomWhiteLoadMoreView_Factory.create(MembersInjectors.<CustomWhiteLoadMoreView>noOp());

    this.liveTypeAdapterProvider = LiveTypeAdapter_Factory.create();

    // Nothing is pulled from these providers until injectMembers runs, so the model, view and
    // presenter are only built on the first inject call.
    this.searchLiveRoomActivityMembersInjector =
        SearchLiveRoomActivity_MembersInjector.create(
            searchLiveRoomPresenterProvider,
            liveRoomAdapterProvider,
            customWhiteLoadMoreViewProvider,
            liveTypeAdapterProvider);
  }

  /**
   * Because the presenter provider is memoized, two activities injected from one component
   * instance would share one presenter.
   */
  @Override
  public void inject(SearchLiveRoomActivity activity) {
    searchLiveRoomActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Passing null to either setter throws NullPointerException immediately. If a value was never
   * set, build() throws IllegalStateException naming the missing type, checking the module first.
   */
  public static final class Builder {
    private SearchLiveRoomModule searchLiveRoomModule;

    private AppComponent appComponent;

    private Builder() {}

    public SearchLiveRoomComponent build() {
      if (searchLiveRoomModule == null) {
        throw new IllegalStateException(SearchLiveRoomModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSearchLiveRoomComponent(this);
    }

    public Builder searchLiveRoomModule(SearchLiveRoomModule searchLiveRoomModule) {
      this.searchLiveRoomModule = Preconditions.checkNotNull(searchLiveRoomModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts one AppComponent accessor to a Provider. The null check turns a null return into a
   * NullPointerException with a message, instead of letting null reach the model's constructor.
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
   * Same bridge for the AppComponent's RxErrorHandler, which only the presenter factory receives;
   * like the other bridge, it does no caching.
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
