/*
 * Builds the object graph for the role change screen from a RoleChangeModule and an AppComponent.
 * initialize() adapts six AppComponent accessors into providers and builds a cached model from the
 * repository manager, Gson and Application. It routes that model and the view through the module.
 * Both then feed a cached presenter, together with the error handler, Application, image loader
 * and app manager. inject() sets only the presenter on the activity. Builder.build() must find
 * both inputs set, or it throws before any provider exists.
 */
package com.alnolio.pitaya.di.component;

import android.app.Application;

import com.alnolio.pitaya.di.module.RoleChangeModule;
import com.alnolio.pitaya.di.module.RoleChangeModule_ProvideRoleChangeModelFactory;
import com.alnolio.pitaya.di.module.RoleChangeModule_ProvideRoleChangeViewFactory;
import com.alnolio.pitaya.mvp.contract.RoleChangeContract;
import com.alnolio.pitaya.mvp.model.RoleChangeModel;
import com.alnolio.pitaya.mvp.model.RoleChangeModel_Factory;
import com.alnolio.pitaya.mvp.presenter.RoleChangePresenter;
import com.alnolio.pitaya.mvp.presenter.RoleChangePresenter_Factory;
import com.alnolio.pitaya.mvp.ui.activity.RoleChangeActivity;
import com.alnolio.pitaya.mvp.ui.activity.RoleChangeActivity_MembersInjector;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerRoleChangeComponent implements RoleChangeComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  /**
   * One Application provider is shared by the model and presenter factories. It is not cached, so
   * each get() asks the AppComponent again.
   */
  private Provider<Application> applicationProvider;

  private Provider<RoleChangeModel> roleChangeModelProvider;

  private Provider<RoleChangeContract.Model> provideRoleChangeModelProvider;

  private Provider<RoleChangeContract.View> provideRoleChangeViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<RoleChangePresenter> roleChangePresenterProvider;

  private MembersInjector<RoleChangeActivity> roleChangeActivityMembersInjector;

  /**
   * Reached only from Builder.build() once both inputs are known to be non-null. The assert is
   * checked only with JVM assertions enabled.
   */
  private DaggerRoleChangeComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Providers are assigned before the factories that take them. For example, applicationProvider
   * is set before the model and reused by the presenter, so it must stay above both.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);

    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    // Created once per component on first get(). The arguments are the repository manager, Gson
    // and Application providers, in the order the factory's create() takes them.
    this.roleChangeModelProvider =
        DoubleCheck.provider(RoleChangeModel_Factory.create(
            repositoryManagerProvider,
            gsonProvider,
            applicationProvider));

    // Exposes the cached concrete model as the contract Model type via the builder's module
    // instance, caching that result too.
    this.provideRoleChangeModelProvider =
        DoubleCheck.provider(RoleChangeModule_ProvideRoleChangeModelFactory.create(
            builder.roleChangeModule,
            roleChangeModelProvider));

    // The view comes from the module alone, with no AppComponent input, and is cached per
    // component.
    this.provideRoleChangeViewProvider =
        DoubleCheck.provider(RoleChangeModule_ProvideRoleChangeViewFactory.create(
            builder.roleChangeModule));

    // This provider and the next two are first needed by the presenter, so they are assigned only
    // here. None of the three is cached; each get() reaches the AppComponent.
    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    // The six providers must be in the factory's parameter order. The presenter is cached, so
    // repeated inject() calls on one component share it.
    this.roleChangePresenterProvider =
        DoubleCheck.provider(RoleChangePresenter_Factory.create(
            provideRoleChangeModelProvider,
            provideRoleChangeViewProvider,
            rxErrorHandlerProvider,
            applicationProvider,
            imageLoaderProvider,
            appManagerProvider));

    // The activity receives only the presenter. The injector holds the provider and builds nothing
    // until inject() runs.
    this.roleChangeActivityMembersInjector =
        RoleChangeActivity_MembersInjector.create(roleChangePresenterProvider);
  }

  @Override
  public void inject(RoleChangeActivity activity) {
    roleChangeActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private RoleChangeModule roleChangeModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Checks the module first, then the AppComponent. The first one missing throws
     * IllegalStateException naming its class.
     */
    public RoleChangeComponent build() {
      if (roleChangeModule == null) {
        throw new IllegalStateException(RoleChangeModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerRoleChangeComponent(this);
    }

    /**
     * A null argument fails here with NullPointerException instead of being left for build() to
     * report.
     */
    public Builder roleChangeModule(RoleChangeModule roleChangeModule) {
      this.roleChangeModule = Preconditions.checkNotNull(roleChangeModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Each nested provider below keeps the AppComponent and calls its matching accessor on every
   * get(). A null result turns into NullPointerException with the shown message rather than being
   * passed to a factory.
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
   * The Application provider is null-checked on every get(). That includes each request from the
   * model factory and from the presenter factory.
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

  private static class com_jess_arms_di_component_AppComponent_imageLoader implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_imageLoader(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(
          appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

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
