/*
 * Builds the dependency graph for RecordCourseDetailFragment from a RecordCourseDetailModule and
 * an AppComponent, and fills the fragment's injected members on demand. build() demands both
 * inputs before the private constructor runs initialize(), which wires providers in dependency
 * order. The model depends only on the repository manager. The model, the view and the presenter
 * are cached per component with DoubleCheck, and unlike the comment and catalog components, the
 * recommendation adapter is cached too. Only the repository manager and the error handler are
 * taken from the AppComponent, each fetched again on every get().
 */
package com.alnolio.pitaya.unicorn.di.component;

import com.alnolio.pitaya.mvp.ui.adapter.RecommandCourseAdapter;
import com.alnolio.pitaya.mvp.ui.adapter.RecommandCourseAdapter_Factory;
import com.alnolio.pitaya.unicorn.di.module.RecordCourseDetailModule;
import com.alnolio.pitaya.unicorn.di.module.RecordCourseDetailModule_ProvideRecordCourseDetailModelFactory;
import com.alnolio.pitaya.unicorn.di.module.RecordCourseDetailModule_ProvideRecordCourseDetailViewFactory;
import com.alnolio.pitaya.unicorn.mvp.contract.RecordCourseDetailContract;
import com.alnolio.pitaya.unicorn.mvp.model.RecordCourseDetailModel;
import com.alnolio.pitaya.unicorn.mvp.model.RecordCourseDetailModel_Factory;
import com.alnolio.pitaya.unicorn.mvp.presenter.RecordCourseDetailPresenter;
import com.alnolio.pitaya.unicorn.mvp.presenter.RecordCourseDetailPresenter_Factory;
import com.alnolio.pitaya.unicorn.mvp.ui.fragment.RecordCourseDetailFragment;
import com.alnolio.pitaya.unicorn.mvp.ui.fragment.RecordCourseDetailFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerRecordCourseDetailComponent implements RecordCourseDetailComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  /**
   * Concrete model, created once per component from the repository manager alone; the module
   * provider below adapts it to the contract type.
   */
  private Provider<RecordCourseDetailModel> recordCourseDetailModelProvider;

  private Provider<RecordCourseDetailContract.Model> provideRecordCourseDetailModelProvider;

  private Provider<RecordCourseDetailContract.View> provideRecordCourseDetailViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<RecordCourseDetailPresenter> recordCourseDetailPresenterProvider;

  /**
   * Wrapped in DoubleCheck in initialize(), so every injection through this component receives the
   * same adapter instance.
   */
  private Provider<RecommandCourseAdapter> recommandCourseAdapterProvider;

  private MembersInjector<RecordCourseDetailFragment> recordCourseDetailFragmentMembersInjector;

  /**
   * All wiring happens here once; the assert is active only when the JVM enables assertions.
   */
  private DaggerRecordCourseDetailComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each line hands the already-assigned fields to a factory, so a provider must be assigned
   * before any line that uses it; the injector comes last because it needs both the presenter and
   * the adapter providers.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.recordCourseDetailModelProvider =
        DoubleCheck.provider(RecordCourseDetailModel_Factory.create(repositoryManagerProvider));

    // Calls the module's model method at most once per component, passing the cached concrete
    // model.
    this.provideRecordCourseDetailModelProvider =
        DoubleCheck.provider(RecordCourseDetailModule_ProvideRecordCourseDetailModelFactory.create(
            builder.recordCourseDetailModule,
            recordCourseDetailModelProvider));

    this.provideRecordCourseDetailViewProvider =
        DoubleCheck.provider(RecordCourseDetailModule_ProvideRecordCourseDetailViewFactory.create(
            builder.recordCourseDetailModule));

    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    // The presenter receives the contract model, the view and the error handler in this positional
    // order, and is created on the first get() only.
    this.recordCourseDetailPresenterProvider =
        DoubleCheck.provider(RecordCourseDetailPresenter_Factory.create(
            provideRecordCourseDetailModelProvider,
            provideRecordCourseDetailViewProvider,
            rxErrorHandlerProvider));

    // Caching the adapter means a second fragment injected by the same component would share both
    // the presenter and this adapter.
    this.recommandCourseAdapterProvider =
        DoubleCheck.provider(RecommandCourseAdapter_Factory.create());

    this.recordCourseDetailFragmentMembersInjector =
        RecordCourseDetailFragment_MembersInjector.create(
            recordCourseDetailPresenterProvider,
            recommandCourseAdapterProvider);
  }

  /**
   * Sets the presenter and the adapter on the fragment from the providers captured when the
   * injector was created.
   */
  @Override
  public void inject(RecordCourseDetailFragment fragment) {
    recordCourseDetailFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private RecordCourseDetailModule recordCourseDetailModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException for the first missing input, checking the module before the
     * AppComponent; each successful call creates a new, separate graph.
     */
    public RecordCourseDetailComponent build() {
      if (recordCourseDetailModule == null) {
        throw new IllegalStateException(RecordCourseDetailModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerRecordCourseDetailComponent(this);
    }

    /**
     * A null argument throws a NullPointerException here, not later in build().
     */
    public Builder recordCourseDetailModule(RecordCourseDetailModule recordCourseDetailModule) {
      this.recordCourseDetailModule = Preconditions.checkNotNull(recordCourseDetailModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Forwards get() to the AppComponent each time, without caching, and turns a null result into a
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
   * Same forwarding for the error handler; no caching in this class.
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
