/*
 * Builds the dependency graph for RecordSingleCatalogFragment from a RecordSingleCatalogModule and
 * an AppComponent, and injects the fragment's presenter and catalog adapter. build() rejects a
 * missing input, and initialize() then wires the providers in dependency order. The model needs
 * only the repository manager. The model, the view and the presenter are cached per component
 * through DoubleCheck, while the catalog adapter provider is used without a caching wrapper.
 */
package com.alnolio.pitaya.unicorn.di.component;

import com.alnolio.pitaya.mvp.ui.adapter.CourseCatalogAdapter;
import com.alnolio.pitaya.mvp.ui.adapter.CourseCatalogAdapter_Factory;
import com.alnolio.pitaya.unicorn.di.module.RecordSingleCatalogModule;
import com.alnolio.pitaya.unicorn.di.module.RecordSingleCatalogModule_ProvideRecordSingleCatalogModelFactory;
import com.alnolio.pitaya.unicorn.di.module.RecordSingleCatalogModule_ProvideRecordSingleCatalogViewFactory;
import com.alnolio.pitaya.unicorn.mvp.contract.RecordSingleCatalogContract;
import com.alnolio.pitaya.unicorn.mvp.model.RecordSingleCatalogModel;
import com.alnolio.pitaya.unicorn.mvp.model.RecordSingleCatalogModel_Factory;
import com.alnolio.pitaya.unicorn.mvp.presenter.RecordSingleCatalogPresenter;
import com.alnolio.pitaya.unicorn.mvp.presenter.RecordSingleCatalogPresenter_Factory;
import com.alnolio.pitaya.unicorn.mvp.ui.fragment.RecordSingleCatalogFragment;
import com.alnolio.pitaya.unicorn.mvp.ui.fragment.RecordSingleCatalogFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerRecordSingleCatalogComponent implements RecordSingleCatalogComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  /**
   * Concrete model, created once from the repository manager; the provider below exposes it as the
   * contract type.
   */
  private Provider<RecordSingleCatalogModel> recordSingleCatalogModelProvider;

  private Provider<RecordSingleCatalogContract.Model> provideRecordSingleCatalogModelProvider;

  private Provider<RecordSingleCatalogContract.View> provideRecordSingleCatalogViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<RecordSingleCatalogPresenter> recordSingleCatalogPresenterProvider;

  /**
   * Kept as the raw factory; no DoubleCheck wrapper, so this component holds no adapter instance
   * of its own.
   */
  private Provider<CourseCatalogAdapter> courseCatalogAdapterProvider;

  private MembersInjector<RecordSingleCatalogFragment> recordSingleCatalogFragmentMembersInjector;

  /**
   * Wiring happens once per component; the assert only runs with assertions enabled.
   */
  private DaggerRecordSingleCatalogComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each factory takes the fields as they are at that moment, so a provider has to be assigned
   * before it is passed on; the injector is last for the same reason.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.recordSingleCatalogModelProvider =
        DoubleCheck.provider(RecordSingleCatalogModel_Factory.create(repositoryManagerProvider));

    // The module's model method runs at most once per component, with the cached concrete model as
    // its input.
    this.provideRecordSingleCatalogModelProvider =
        DoubleCheck.provider(RecordSingleCatalogModule_ProvideRecordSingleCatalogModelFactory.create(
            builder.recordSingleCatalogModule,
            recordSingleCatalogModelProvider));

    this.provideRecordSingleCatalogViewProvider =
        DoubleCheck.provider(RecordSingleCatalogModule_ProvideRecordSingleCatalogViewFactory.create(
            builder.recordSingleCatalogModule));

    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    // The presenter arguments are positional: contract model, view, error handler. It is created
    // on the first get() and reused afterwards.
    this.recordSingleCatalogPresenterProvider =
        DoubleCheck.provider(RecordSingleCatalogPresenter_Factory.create(
            provideRecordSingleCatalogModelProvider,
            provideRecordSingleCatalogViewProvider,
            rxErrorHandlerProvider));

    // Unlike the presenter, this adapter provider is not cached here, so each get() goes straight
    // to the factory.
    this.courseCatalogAdapterProvider = CourseCatalogAdapter_Factory.create();

    this.recordSingleCatalogFragmentMembersInjector =
        RecordSingleCatalogFragment_MembersInjector.create(
            recordSingleCatalogPresenterProvider,
            courseCatalogAdapterProvider);
  }

  /**
   * Sets the presenter and an adapter on the fragment; a second fragment injected by this
   * component shares the presenter.
   */
  @Override
  public void inject(RecordSingleCatalogFragment fragment) {
    recordSingleCatalogFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private RecordSingleCatalogModule recordSingleCatalogModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Checks the module before the AppComponent and throws IllegalStateException naming the first
     * one absent; each successful call yields a separate graph.
     */
    public RecordSingleCatalogComponent build() {
      if (recordSingleCatalogModule == null) {
        throw new IllegalStateException(RecordSingleCatalogModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerRecordSingleCatalogComponent(this);
    }

    /**
     * A null argument fails at once with a NullPointerException; repeated calls keep the last
     * value.
     */
    public Builder recordSingleCatalogModule(RecordSingleCatalogModule recordSingleCatalogModule) {
      this.recordSingleCatalogModule = Preconditions.checkNotNull(recordSingleCatalogModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * get() calls the AppComponent each time, without caching; a null result becomes a
   * NullPointerException with the message shown.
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
   * Same forwarding for the error handler passed to the presenter.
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
