/*
 * Assembles the dependencies for CommentFragment from an AppComponent and a
 * RecordCourseCommentModule. After builder() has both set, build() creates the component and
 * initialize links providers in dependency order. Repository manager, Gson and Application from
 * the app component feed the record-course comment model, the module exposes that model and the
 * view under contract types, and these with the error handler produce the presenter. inject then
 * places that presenter and a comment adapter into the fragment. Model, contract bindings and
 * presenter are cached for the life of one component instance.
 */
package com.alnolio.pitaya.di.component;

import android.app.Application;

import com.alnolio.pitaya.mvp.ui.adapter.RecordCommentAdapter;
import com.alnolio.pitaya.mvp.ui.adapter.RecordCommentAdapter_Factory;
import com.alnolio.pitaya.mvp.ui.fragment.CommentFragment;
import com.alnolio.pitaya.mvp.ui.fragment.CommentFragment_MembersInjector;
import com.alnolio.pitaya.unicorn.di.module.RecordCourseCommentModule;
import com.alnolio.pitaya.unicorn.di.module.RecordCourseCommentModule_ProvideRecordCourseCommentModelFactory;
import com.alnolio.pitaya.unicorn.di.module.RecordCourseCommentModule_ProvideRecordCourseCommentViewFactory;
import com.alnolio.pitaya.unicorn.mvp.contract.RecordCourseCommentContract;
import com.alnolio.pitaya.unicorn.mvp.model.RecordCourseCommentModel;
import com.alnolio.pitaya.unicorn.mvp.model.RecordCourseCommentModel_Factory;
import com.alnolio.pitaya.unicorn.mvp.presenter.RecordCourseCommentPresenter;
import com.alnolio.pitaya.unicorn.mvp.presenter.RecordCourseCommentPresenter_Factory;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerCommentComponent implements CommentComponent {
  /**
   * Like the other app-wide providers here, this one delegates to the app component on each get()
   * and caches nothing itself.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<RecordCourseCommentModel> recordCourseCommentModelProvider;

  private Provider<RecordCourseCommentContract.Model> provideRecordCourseCommentModelProvider;

  private Provider<RecordCourseCommentContract.View> provideRecordCourseCommentViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<RecordCourseCommentPresenter> recordCourseCommentPresenterProvider;

  private Provider<RecordCommentAdapter> recordCommentAdapterProvider;

  private MembersInjector<CommentFragment> commentFragmentMembersInjector;

  /**
   * Reached only from Builder.build(), which rejects missing dependencies before this point.
   */
  private DaggerCommentComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // The three app-wide providers must exist before the model factory below is created, since
    // create() captures the field values present at that moment.
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);

    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    // DoubleCheck stores the first model built from these three inputs, so every later request
    // through this component returns that object.
    this.recordCourseCommentModelProvider =
        DoubleCheck.provider(RecordCourseCommentModel_Factory.create(
            repositoryManagerProvider,
            gsonProvider,
            applicationProvider));

    // Binds the concrete model to its contract type through the module; cached separately, but it
    // wraps the already cached model, so both resolve to one model instance.
    this.provideRecordCourseCommentModelProvider =
        DoubleCheck.provider(RecordCourseCommentModule_ProvideRecordCourseCommentModelFactory.create(
            builder.recordCourseCommentModule,
            recordCourseCommentModelProvider));

    // Depends on the module alone; no app-wide provider feeds the view binding.
    this.provideRecordCourseCommentViewProvider =
        DoubleCheck.provider(RecordCourseCommentModule_ProvideRecordCourseCommentViewFactory.create(
            builder.recordCourseCommentModule));

    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    // All three inputs are providers assigned above; the presenter is cached, so it is built at
    // most once per component.
    this.recordCourseCommentPresenterProvider =
        DoubleCheck.provider(RecordCourseCommentPresenter_Factory.create(
            provideRecordCourseCommentModelProvider,
            provideRecordCourseCommentViewProvider,
            rxErrorHandlerProvider));

    // Left unscoped, so this component keeps no adapter between requests.
    this.recordCommentAdapterProvider = RecordCommentAdapter_Factory.create();

    this.commentFragmentMembersInjector =
        CommentFragment_MembersInjector.create(
            recordCourseCommentPresenterProvider,
            recordCommentAdapterProvider);
  }

  /**
   * Repeated injection through the same component reuses the cached presenter; build a new
   * component to get a new one.
   */
  @Override
  public void inject(CommentFragment fragment) {
    commentFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private RecordCourseCommentModule recordCourseCommentModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Fails with IllegalStateException naming the missing class, checking the module first, then
     * the app component.
     */
    public CommentComponent build() {
      if (recordCourseCommentModule == null) {
        throw new IllegalStateException(RecordCourseCommentModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCommentComponent(this);
    }

    /**
     * Null throws NullPointerException at once; a second call overwrites the stored module.
     */
    public Builder recordCourseCommentModule(RecordCourseCommentModule recordCourseCommentModule) {
      this.recordCourseCommentModule = Preconditions.checkNotNull(recordCourseCommentModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * get() throws NullPointerException with the given message if the app component returns null, so
   * a failing accessor surfaces on first use rather than inside the model.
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
   * Requests Gson from the app component on each call; whether that is one shared object depends
   * on the app component.
   */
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

  /**
   * Same delegation for the Application, which the model also receives.
   */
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

  /**
   * Supplies the error handler to the presenter, with the same null check on every get().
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
