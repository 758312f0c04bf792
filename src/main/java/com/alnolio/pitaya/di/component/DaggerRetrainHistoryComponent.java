/*
 * Builds the object graph for the retrain history screen. A Builder collects a
 * RetrainHistoryModule and an AppComponent, and build() checks that both are present before
 * constructing the component. initialize() then chains providers: the AppComponent's repository
 * manager feeds the model, the module binds the model and the view, and those two feed the
 * presenter. inject() hands the activity to a members injector, which sets the cached presenter
 * and a list adapter from its own factory.
 */
package com.alnolio.pitaya.di.component;

import com.alnolio.pitaya.di.module.RetrainHistoryModule;
import com.alnolio.pitaya.di.module.RetrainHistoryModule_ProvideRetrainHistoryModelFactory;
import com.alnolio.pitaya.di.module.RetrainHistoryModule_ProvideRetrainHistoryViewFactory;
import com.alnolio.pitaya.mvp.contract.RetrainHistoryContract;
import com.alnolio.pitaya.mvp.model.RetrainHistoryModel;
import com.alnolio.pitaya.mvp.model.RetrainHistoryModel_Factory;
import com.alnolio.pitaya.mvp.presenter.RetrainHistoryPresenter;
import com.alnolio.pitaya.mvp.presenter.RetrainHistoryPresenter_Factory;
import com.alnolio.pitaya.mvp.ui.activity.RetrainHistoryActivity;
import com.alnolio.pitaya.mvp.ui.activity.RetrainHistoryActivity_MembersInjector;
import com.alnolio.pitaya.mvp.ui.adapter.RetrainHistoryListAdapter;
import com.alnolio.pitaya.mvp.ui.adapter.RetrainHistoryListAdapter_Factory;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerRetrainHistoryComponent implements RetrainHistoryComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<RetrainHistoryModel> retrainHistoryModelProvider;

  private Provider<RetrainHistoryContract.Model> provideRetrainHistoryModelProvider;

  private Provider<RetrainHistoryContract.View> provideRetrainHistoryViewProvider;

  private Provider<RetrainHistoryPresenter> retrainHistoryPresenterProvider;

  private Provider<RetrainHistoryListAdapter> retrainHistoryListAdapterProvider;

  private MembersInjector<RetrainHistoryActivity> retrainHistoryActivityMembersInjector;

  /**
   * Only Builder.build() reaches this, after it has already rejected a missing module or
   * AppComponent. The assert fires only when the JVM runs with assertions enabled.
   */
  private DaggerRetrainHistoryComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each factory receives the provider fields assigned above it, so this order is required. Moving
   * a line below its first use would hand that factory a null provider.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    // DoubleCheck makes the first get() create the model. Every later get() on this component
    // returns that same instance.
    this.retrainHistoryModelProvider =
        DoubleCheck.provider(RetrainHistoryModel_Factory.create(repositoryManagerProvider));

    // Bridges the concrete model to the contract Model type through the module instance taken from
    // the builder. The result is cached like the model itself.
    this.provideRetrainHistoryModelProvider =
        DoubleCheck.provider(RetrainHistoryModule_ProvideRetrainHistoryModelFactory.create(
            builder.retrainHistoryModule,
            retrainHistoryModelProvider));

    this.provideRetrainHistoryViewProvider =
        DoubleCheck.provider(RetrainHistoryModule_ProvideRetrainHistoryViewFactory.create(
            builder.retrainHistoryModule));

    // Because this provider is cached, two inject() calls on one component give both activities
    // the same presenter.
    this.retrainHistoryPresenterProvider =
        DoubleCheck.provider(RetrainHistoryPresenter_Factory.create(
            provideRetrainHistoryModelProvider,
            provideRetrainHistoryViewProvider));

    // Not wrapped in DoubleCheck, so every get() goes back to the factory instead of reusing an
    // earlier adapter.
    this.retrainHistoryListAdapterProvider = RetrainHistoryListAdapter_Factory.create();

    this.retrainHistoryActivityMembersInjector =
        RetrainHistoryActivity_MembersInjector.create(
            retrainHistoryPresenterProvider,
            retrainHistoryListAdapterProvider);
  }

  @Override
  public void inject(RetrainHistoryActivity activity) {
    retrainHistoryActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private RetrainHistoryModule retrainHistoryModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both inputs are checked before construction. For example, omitting retrainHistoryModule(...)
     * throws IllegalStateException, and its message names the module class.
     */
    public RetrainHistoryComponent build() {
      if (retrainHistoryModule == null) {
        throw new IllegalStateException(RetrainHistoryModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerRetrainHistoryComponent(this);
    }

    /**
     * A null argument throws NullPointerException here, at the setter call, rather than being
     * reported later by build() as unset.
     */
    public Builder retrainHistoryModule(RetrainHistoryModule retrainHistoryModule) {
      this.retrainHistoryModule = Preconditions.checkNotNull(retrainHistoryModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  private static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Each get() calls the AppComponent again. A null result becomes a NullPointerException with
      // this message instead of reaching the model factory.
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
