/*
 * Builds the class-table screen's graph from a ClassTableModule and an AppComponent, both of which
 * build() demands. initialize() links AppComponent adapters for the repository manager, Gson,
 * Application and error handler into a model. The model is passed through the module, and the
 * presenter is built from model, view and error handler only. Model, view and presenter are held
 * in DoubleCheck, so one of each exists per component instance. inject() assigns that presenter to
 * a ClassTableActivity.
 */
package com.alnolio.pitaya.di.component;

import android.app.Application;

import com.alnolio.pitaya.di.module.ClassTableModule;
import com.alnolio.pitaya.di.module.ClassTableModule_ProvideClassTableModelFactory;
import com.alnolio.pitaya.di.module.ClassTableModule_ProvideClassTableViewFactory;
import com.alnolio.pitaya.mvp.contract.ClassTableContract;
import com.alnolio.pitaya.mvp.model.ClassTableModel;
import com.alnolio.pitaya.mvp.model.ClassTableModel_Factory;
import com.alnolio.pitaya.mvp.presenter.ClassTablePresenter;
import com.alnolio.pitaya.mvp.presenter.ClassTablePresenter_Factory;
import com.alnolio.pitaya.mvp.ui.activity.ClassTableActivity;
import com.alnolio.pitaya.mvp.ui.activity.ClassTableActivity_MembersInjector;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerClassTableComponent implements ClassTableComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Concrete model from repository manager, Gson and Application. The next field adapts it to
   * ClassTableContract.Model through the module.
   */
  private Provider<ClassTableModel> classTableModelProvider;

  private Provider<ClassTableContract.Model> provideClassTableModelProvider;

  private Provider<ClassTableContract.View> provideClassTableViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  /**
   * Cached presenter shared by every ClassTableActivity injected through this component instance.
   */
  private Provider<ClassTablePresenter> classTablePresenterProvider;

  private MembersInjector<ClassTableActivity> classTableActivityMembersInjector;

  /**
   * Reachable only from build(), which has already ensured both builder fields are non-null. The
   * assert runs only with assertions enabled.
   */
  private DaggerClassTableComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Ordered by dependency: each provider is assigned before any later step reads it, so the
   * factories never capture a null field.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);

    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    // Deferred construction. The first get() builds the model and later calls return the same
    // object.
    this.classTableModelProvider =
        DoubleCheck.provider(ClassTableModel_Factory.create(
            repositoryManagerProvider,
            gsonProvider,
            applicationProvider));

    this.provideClassTableModelProvider =
        DoubleCheck.provider(ClassTableModule_ProvideClassTableModelFactory.create(
            builder.classTableModule,
            classTableModelProvider));

    // The view comes solely from the ClassTableModule passed to the builder.
    this.provideClassTableViewProvider =
        DoubleCheck.provider(ClassTableModule_ProvideClassTableViewFactory.create(
            builder.classTableModule));

    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    // Only three providers are passed: model, view and error handler. This component therefore
    // creates no image loader or app manager adapters.
    this.classTablePresenterProvider =
        DoubleCheck.provider(ClassTablePresenter_Factory.create(
            provideClassTableModelProvider,
            provideClassTableViewProvider,
            rxErrorHandlerProvider));

    this.classTableActivityMembersInjector =
        ClassTableActivity_MembersInjector.create(classTablePresenterProvider);
  }

  @Override
  public void inject(ClassTableActivity activity) {
    // Pulls the cached presenter into the activity. Call it before the activity needs the
    // presenter.
    classTableActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private ClassTableModule classTableModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * A missing module or AppComponent throws IllegalStateException naming the canonical class,
     * and nothing is built.
     */
    public ClassTableComponent build() {
      if (classTableModule == null) {
        throw new IllegalStateException(ClassTableModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerClassTableComponent(this);
    }

    /**
     * checkNotNull throws NullPointerException on null right away. A repeated call replaces the
     * stored module.
     */
    public Builder classTableModule(ClassTableModule classTableModule) {
      this.classTableModule = Preconditions.checkNotNull(classTableModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Wraps an AppComponent accessor as a Provider. It keeps only the reference and does no caching.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Asks the AppComponent on each get(). A null answer throws NullPointerException with the
      // message shown.
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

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
