/*
 * Wires the objects injected into RecordCommentListActivity. Unlike the view-based builders, this
 * builder takes a RecordCommentListModule, which supplies both the contract-typed model and the
 * view, together with AppComponent, which supplies only the repository manager and error handler.
 * In initialize, the concrete model feeds the module's model provider, and that provider and the
 * module's view provider feed the presenter. Every provider passed to the members injector is
 * memoized, including the CourseReviewAdapter, so repeated inject calls on one component reuse the
 * same presenter and adapter.
 */
package com.alnolio.pitaya.unicorn.di.component;

import com.alnolio.pitaya.mvp.ui.adapter.CourseReviewAdapter;
import com.alnolio.pitaya.mvp.ui.adapter.CourseReviewAdapter_Factory;
import com.alnolio.pitaya.unicorn.di.module.RecordCommentListModule;
import com.alnolio.pitaya.unicorn.di.module.RecordCommentListModule_ProvideRecordCommentListModelFactory;
import com.alnolio.pitaya.unicorn.di.module.RecordCommentListModule_ProvideRecordCommentListViewFactory;
import com.alnolio.pitaya.unicorn.mvp.contract.RecordCommentListContract;
import com.alnolio.pitaya.unicorn.mvp.model.RecordCommentListModel;
import com.alnolio.pitaya.unicorn.mvp.model.RecordCommentListModel_Factory;
import com.alnolio.pitaya.unicorn.mvp.presenter.RecordCommentListPresenter;
import com.alnolio.pitaya.unicorn.mvp.presenter.RecordCommentListPresenter_Factory;
import com.alnolio.pitaya.unicorn.mvp.ui.activity.RecordCommentListActivity;
import com.alnolio.pitaya.unicorn.mvp.ui.activity.RecordCommentListActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerRecordCommentListComponent implements RecordCommentListComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  /**
   * The concrete model; the presenter never sees it directly and receives the module's
   * contract-typed model instead.
   */
  private Provider<RecordCommentListModel> recordCommentListModelProvider;

  /**
   * The module's model method runs at most once per component because this provider is memoized.
   */
  private Provider<RecordCommentListContract.Model> provideRecordCommentListModelProvider;

  /**
   * The view comes from the module, not from a builder setter.
   */
  private Provider<RecordCommentListContract.View> provideRecordCommentListViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<RecordCommentListPresenter> recordCommentListPresenterProvider;

  private Provider<CourseReviewAdapter> courseReviewAdapterProvider;

  private MembersInjector<RecordCommentListActivity> recordCommentListActivityMembersInjector;

  /**
   * Only build() calls this, after checking both inputs; the assert applies only when JVM
   * assertions are enabled.
   */
  private DaggerRecordCommentListComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * Unlike the other components, this returns the concrete public Builder, so its module setter is
   * visible to callers.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Providers are assigned in dependency order because each factory captures the fields as they
   * stand at create time. The repository bridge must exist before the model, the model before the
   * module's model provider, and all three of the presenter's inputs before the presenter. Neither
   * the module nor AppComponent is called here; their methods run on first get().
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    // The model depends only on the repository manager.
    this.recordCommentListModelProvider =
        DoubleCheck.provider(RecordCommentListModel_Factory.create(repositoryManagerProvider));

    this.provideRecordCommentListModelProvider =
        DoubleCheck.provider(RecordCommentListModule_ProvideRecordCommentListModelFactory.create(
            builder.recordCommentListModule,
            recordCommentListModelProvider));

    // Memoized, so the module's view method runs at most once per component.
    this.provideRecordCommentListViewProvider =
        DoubleCheck.provider(RecordCommentListModule_ProvideRecordCommentListViewFactory.create(
            builder.recordCommentListModule));

    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    // The presenter takes only the model, the view and the error handler; it gets no app manager
    // or Application here.
    this.recordCommentListPresenterProvider =
        DoubleCheck.provider(RecordCommentListPresenter_Factory.create(
            provideRecordCommentListModelProvider,
            provideRecordCommentListViewProvider,
            rxErrorHandlerProvider));

    // Memoized with no inputs, so one adapter is shared by every injection through this component.
    this.courseReviewAdapterProvider = DoubleCheck.provider(CourseReviewAdapter_Factory.create());

    this.recordCommentListActivityMembersInjector =
        RecordCommentListActivity_MembersInjector.create(
            recordCommentListPresenterProvider,
            courseReviewAdapterProvider);
  }

  @Override
  public void inject(RecordCommentListActivity activity) {
    recordCommentListActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private RecordCommentListModule recordCommentListModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked first, so if both inputs are missing the exception names the module
     * type.
     */
    public RecordCommentListComponent build() {
      if (recordCommentListModule == null) {
        throw new IllegalStateException(RecordCommentListModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerRecordCommentListComponent(this);
    }

    /**
     * Rejects null with a NullPointerException; a later call replaces the stored module.
     */
    public Builder recordCommentListModule(RecordCommentListModule recordCommentListModule) {
      this.recordCommentListModule = Preconditions.checkNotNull(recordCommentListModule);
      return this;
    }

    /**
     * Same null rule as the module setter.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Bridges AppComponent.repositoryManager(), calling it on every get() without caching; a null
   * result throws with the message below.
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
   * Same bridge pattern for rxErrorHandler(), which only the presenter uses.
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
