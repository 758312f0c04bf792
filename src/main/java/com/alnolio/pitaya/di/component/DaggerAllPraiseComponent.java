/*
 * Wires the all-praise screen by building a graph of providers once in initialize, which inject()
 * then uses to fill an AllPraiseActivity's members. Data flows from the AppComponent (repository
 * manager, error handler) and the AllPraiseModule into the model. The model and view feed the
 * presenter, and the presenter plus an adapter feed the activity injector. Callers must go through
 * builder(), set both the module and the AppComponent, and call build() before inject(). Cached
 * providers live per component instance, so a new component starts with fresh instances.
 */
package com.alnolio.pitaya.di.component;

import com.alnolio.pitaya.di.module.AllPraiseModule;
import com.alnolio.pitaya.di.module.AllPraiseModule_ProvideAllPraiseModelFactory;
import com.alnolio.pitaya.di.module.AllPraiseModule_ProvideAllPraiseViewFactory;
import com.alnolio.pitaya.mvp.contract.AllPraiseContract;
import com.alnolio.pitaya.mvp.model.AllPraiseModel;
import com.alnolio.pitaya.mvp.model.AllPraiseModel_Factory;
import com.alnolio.pitaya.mvp.presenter.AllPraisePresenter;
import com.alnolio.pitaya.mvp.presenter.AllPraisePresenter_Factory;
import com.alnolio.pitaya.mvp.ui.activity.AllPraiseActivity;
import com.alnolio.pitaya.mvp.ui.activity.AllPraiseActivity_MembersInjector;
import com.alnolio.pitaya.mvp.ui.adapter.AllPraiseAdapter;
import com.alnolio.pitaya.mvp.ui.adapter.AllPraiseAdapter_Factory;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerAllPraiseComponent implements AllPraiseComponent {
  /**
   * Asks the AppComponent on every get(), with no caching at this level; the model factory below
   * is its only user here.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<AllPraiseModel> allPraiseModelProvider;

  private Provider<AllPraiseContract.Model> provideAllPraiseModelProvider;

  private Provider<AllPraiseContract.View> provideAllPraiseViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<AllPraisePresenter> allPraisePresenterProvider;

  private Provider<AllPraiseAdapter> allPraiseAdapterProvider;

  private MembersInjector<AllPraiseActivity> allPraiseActivityMembersInjector;

  /**
   * Only build() reaches this, after it has checked both inputs, so the assert holds; it is
   * evaluated only when assertions are enabled.
   */
  private DaggerAllPraiseComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters because each factory receives the provider field as it stands at creation time,
   * so using a field before its assignment would pass null. DoubleCheck.provider caches the first
   * value it produces, so the model, view and presenter are each created lazily, at most once per
   * component.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.allPraiseModelProvider =
        DoubleCheck.provider(AllPraiseModel_Factory.create(repositoryManagerProvider));

    this.provideAllPraiseModelProvider =
        DoubleCheck.provider(AllPraiseModule_ProvideAllPraiseModelFactory.create(
            builder.allPraiseModule,
            allPraiseModelProvider));

    this.provideAllPraiseViewProvider =
        DoubleCheck.provider(AllPraiseModule_ProvideAllPraiseViewFactory.create(
            builder.allPraiseModule));

    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.allPraisePresenterProvider =
        DoubleCheck.provider(AllPraisePresenter_Factory.create(
            provideAllPraiseModelProvider,
            provideAllPraiseViewProvider,
            rxErrorHandlerProvider));

    // No DoubleCheck wrapper here, so this component caches no adapter and each request goes
    // straight to the factory.
    this.allPraiseAdapterProvider = AllPraiseAdapter_Factory.create();

    this.allPraiseActivityMembersInjector =
        AllPraiseActivity_MembersInjector.create(
            allPraisePresenterProvider,
            allPraiseAdapterProvider);
  }

  @Override
  public void inject(AllPraiseActivity activity) {
    // Repeated injections from one component draw on the same cached presenter provider, while the
    // adapter provider is uncached.
    allPraiseActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private AllPraiseModule allPraiseModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Checks the module first, then the AppComponent, so with both missing the exception names the
     * module. Each call creates a separate component with its own caches.
     */
    public AllPraiseComponent build() {
      if (allPraiseModule == null) {
        throw new IllegalStateException(AllPraiseModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAllPraiseComponent(this);
    }

    public Builder allPraiseModule(AllPraiseModule allPraiseModule) {
      // Rejects null immediately with a NullPointerException instead of waiting for build(); a
      // second call replaces the earlier module.
      this.allPraiseModule = Preconditions.checkNotNull(allPraiseModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts one AppComponent accessor to a Provider. A null answer becomes a NullPointerException
   * carrying the message below.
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
   * Same pattern as the repository-manager adapter: one AppComponent call per get(), with null
   * rejected.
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
