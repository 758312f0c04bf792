/*
 * Implements the first-step component: the Builder collects the two modules and the AppComponent,
 * initialize wires providers for the shared app objects, two models, two views and two presenters,
 * and inject hands the activity to a members injector fed by both presenter providers. Values from
 * AppComponent are fetched anew on each get, while the models, contract bindings and presenters
 * are wrapped in DoubleCheck, so one component instance builds each of those at most once and
 * reuses it. build needs all three inputs set, and initialize creates each provider after the ones
 * it takes as arguments.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.activity.di.component;

import android.app.Application;

import com.alnolio.pitaya.unicorn.di.module.UpdateAvatorModule;
import com.alnolio.pitaya.unicorn.di.module.UpdateAvatorModule_ProvideUpdateAvatorModelFactory;
import com.alnolio.pitaya.unicorn.di.module.UpdateAvatorModule_ProvideUpdateAvatorViewFactory;
import com.alnolio.pitaya.unicorn.mvp.contract.UpdateAvatorContract;
import com.alnolio.pitaya.unicorn.mvp.model.UpdateAvatorModel;
import com.alnolio.pitaya.unicorn.mvp.model.UpdateAvatorModel_Factory;
import com.alnolio.pitaya.unicorn.mvp.presenter.UpdateAvatorPresenter;
import com.alnolio.pitaya.unicorn.mvp.presenter.UpdateAvatorPresenter_Factory;
import com.alnolio.pitaya.unicorn.mvp.ui.activity.CreateMicroCourseFirstActivity;
import com.alnolio.pitaya.unicorn.mvp.ui.activity.CreateMicroCourseFirstActivity_MembersInjector;
import com.alnolio.pitaya.unicorn.mvp.ui.activity.di.module.CreateMicroCourseFirstModule;
import com.alnolio.pitaya.unicorn.mvp.ui.activity.di.module.CreateMicroCourseFirstModule_ProvideCreateMicroCourseFirstModelFactory;
import com.alnolio.pitaya.unicorn.mvp.ui.activity.di.module.CreateMicroCourseFirstModule_ProvideCreateMicroCourseFirstViewFactory;
import com.alnolio.pitaya.unicorn.mvp.ui.activity.mvp.contract.CreateMicroCourseFirstContract;
import com.alnolio.pitaya.unicorn.mvp.ui.activity.mvp.model.CreateMicroCourseFirstModel;
import com.alnolio.pitaya.unicorn.mvp.ui.activity.mvp.model.CreateMicroCourseFirstModel_Factory;
import com.alnolio.pitaya.unicorn.mvp.ui.activity.mvp.presenter.CreateMicroCourseFirstPresenter;
import com.alnolio.pitaya.unicorn.mvp.ui.activity.mvp.presenter.CreateMicroCourseFirstPresenter_Factory;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerCreateMicroCourseFirstComponent implements CreateMicroCourseFirstComponent {
  /**
   * This field and the next two, plus the error handler and app manager fields, are adapters over
   * AppComponent that call the matching AppComponent method on each get and reject a null result.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Concrete model, built once per component from repository manager, Gson and application; the
   * module's provide method turns it into the contract Model that the presenter receives.
   */
  private Provider<CreateMicroCourseFirstModel> createMicroCourseFirstModelProvider;

  private Provider<CreateMicroCourseFirstContract.Model> provideCreateMicroCourseFirstModelProvider;

  /**
   * The view binding comes from the module alone and takes no other provider.
   */
  private Provider<CreateMicroCourseFirstContract.View> provideCreateMicroCourseFirstViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Memoized presenter for the course step; the avatar presenter below is held and built the same
   * way from its own model and view.
   */
  private Provider<CreateMicroCourseFirstPresenter> createMicroCourseFirstPresenterProvider;

  private Provider<UpdateAvatorModel> updateAvatorModelProvider;

  private Provider<UpdateAvatorContract.Model> provideUpdateAvatorModelProvider;

  private Provider<UpdateAvatorContract.View> provideUpdateAvatorViewProvider;

  private Provider<UpdateAvatorPresenter> updateAvatorPresenterProvider;

  /**
   * Built last from both presenter providers; inject only delegates to it.
   */
  private MembersInjector<CreateMicroCourseFirstActivity> createMicroCourseFirstActivityMembersInjector;

  private DaggerCreateMicroCourseFirstComponent(Builder builder) {
    // assert runs only when assertions are enabled, so the effective null guard is the checks in
    // Builder.build.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // The AppComponent adapters are created first because the factories below take them as
    // arguments; creating a factory before a provider field it uses would hand it null.
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);

    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    // DoubleCheck memoizes: the first get builds the model and later gets return that same object,
    // giving one model per component to match @ActivityScope.
    this.createMicroCourseFirstModelProvider =
        DoubleCheck.provider(CreateMicroCourseFirstModel_Factory.create(
            repositoryManagerProvider,
            gsonProvider,
            applicationProvider));

    this.provideCreateMicroCourseFirstModelProvider =
        DoubleCheck.provider(CreateMicroCourseFirstModule_ProvideCreateMicroCourseFirstModelFactory.create(
            builder.createMicroCourseFirstModule,
            createMicroCourseFirstModelProvider));

    this.provideCreateMicroCourseFirstViewProvider =
        DoubleCheck.provider(CreateMicroCourseFirstModule_ProvideCreateMicroCourseFirstViewFactory.create(
            builder.createMicroCourseFirstModule));

    // The error handler and app manager are left unwrapped, so AppComponent is asked each time a
    // presenter is built; as each presenter is memoized, that happens once per presenter.
    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    // Takes the contract-typed model and view rather than the concrete model, so the presenter
    // sees whatever the module's provide methods return.
    this.createMicroCourseFirstPresenterProvider =
        DoubleCheck.provider(CreateMicroCourseFirstPresenter_Factory.create(
            provideCreateMicroCourseFirstModelProvider,
            provideCreateMicroCourseFirstViewProvider,
            rxErrorHandlerProvider,
            appManagerProvider,
            applicationProvider));

    // A second model, view and presenter set for avatar updating, wired the same way on
    // updateAvatorModule and sharing the repository manager, Gson, application, error handler and
    // app manager providers with the first set.
    this.updateAvatorModelProvider =
        DoubleCheck.provider(UpdateAvatorModel_Factory.create(
            repositoryManagerProvider,
            gsonProvider,
            applicationProvider));

    this.provideUpdateAvatorModelProvider =
        DoubleCheck.provider(UpdateAvatorModule_ProvideUpdateAvatorModelFactory.create(
            builder.updateAvatorModule,
            updateAvatorModelProvider));

    this.provideUpdateAvatorViewProvider =
        DoubleCheck.provider(UpdateAvatorModule_ProvideUpdateAvatorViewFactory.create(
            builder.updateAvatorModule));

    this.updateAvatorPresenterProvider =
        DoubleCheck.provider(UpdateAvatorPresenter_Factory.create(
            provideUpdateAvatorModelProvider,
            provideUpdateAvatorViewProvider,
            rxErrorHandlerProvider,
            appManagerProvider,
            applicationProvider));

    // The injector receives providers, not instances, so nothing is built here; the first inject
    // call creates both presenters together with their models and views.
    this.createMicroCourseFirstActivityMembersInjector =
        CreateMicroCourseFirstActivity_MembersInjector.create(
            createMicroCourseFirstPresenterProvider,
            updateAvatorPresenterProvider);
  }

  @Override
  public void inject(CreateMicroCourseFirstActivity activity) {
    // Later inject calls on the same component reuse the memoized presenters, so two activities
    // injected by one component would share them.
    createMicroCourseFirstActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Collects the three inputs; each setter rejects null at once and returns the builder for
   * chaining, and calling a setter again replaces the earlier value.
   */
  public static final class Builder {
    private CreateMicroCourseFirstModule createMicroCourseFirstModule;

    private UpdateAvatorModule updateAvatorModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Checks run in field order, so with several inputs missing the exception names the first one,
     * e.g. the course module before the avatar module.
     */
    public CreateMicroCourseFirstComponent build() {
      if (createMicroCourseFirstModule == null) {
        throw new IllegalStateException(CreateMicroCourseFirstModule.class.getCanonicalName() + " must be set");
      }
      if (updateAvatorModule == null) {
        throw new IllegalStateException(UpdateAvatorModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCreateMicroCourseFirstComponent(this);
    }

    public Builder createMicroCourseFirstModule(CreateMicroCourseFirstModule createMicroCourseFirstModule) {
      this.createMicroCourseFirstModule = Preconditions.checkNotNull(createMicroCourseFirstModule);
      return this;
    }

    public Builder updateAvatorModule(UpdateAvatorModule updateAvatorModule) {
      this.updateAvatorModule = Preconditions.checkNotNull(updateAvatorModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Bridges AppComponent.repositoryManager() into a Provider without caching; each get asks
   * AppComponent again and throws NullPointerException with the given message if it returns null.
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
   * Same bridge for AppComponent.gson(), asked again on every get.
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
   * Same bridge for AppComponent.application(); both models and both presenters take it.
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
   * Same bridge for AppComponent.rxErrorHandler(), used by both presenter factories.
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

  /**
   * Same bridge for AppComponent.appManager(), used by both presenter factories.
   */
  private static class com_jess_arms_di_component_AppComponent_appManager implements Provider<AppManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_appManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
