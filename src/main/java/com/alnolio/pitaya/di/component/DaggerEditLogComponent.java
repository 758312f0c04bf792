/*
 * Assembles the objects behind an EditLogActivity, and build() requires an EditLogModule and an
 * AppComponent. initialize() links a model built from the repository manager, Gson and
 * Application, and the module's model and view wrappers. It adds a presenter built from those plus
 * error handler, app manager, image loader and Application, and an RxPermissions from the module.
 * inject() hands presenter, image loader and RxPermissions to the activity through one members
 * injector. Model, module outputs, presenter and RxPermissions are DoubleCheck-cached per
 * component; the AppComponent adapters cache nothing and query it on each get().
 */
package com.alnolio.pitaya.di.component;

import android.app.Application;

import com.alnolio.pitaya.di.module.EditLogModule;
import com.alnolio.pitaya.di.module.EditLogModule_ProvideEditLogModelFactory;
import com.alnolio.pitaya.di.module.EditLogModule_ProvideEditLogViewFactory;
import com.alnolio.pitaya.di.module.EditLogModule_ProvideRxPermissionsFactory;
import com.alnolio.pitaya.mvp.contract.EditLogContract;
import com.alnolio.pitaya.mvp.model.EditLogModel;
import com.alnolio.pitaya.mvp.model.EditLogModel_Factory;
import com.alnolio.pitaya.mvp.presenter.EditLogPresenter;
import com.alnolio.pitaya.mvp.presenter.EditLogPresenter_Factory;
import com.alnolio.pitaya.mvp.ui.activity.EditLogActivity;
import com.alnolio.pitaya.mvp.ui.activity.EditLogActivity_MembersInjector;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The constructor is private, so instances come only from Builder.build().
 */
public final class DaggerEditLogComponent implements EditLogComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<EditLogModel> editLogModelProvider;

  private Provider<EditLogContract.Model> provideEditLogModelProvider;

  private Provider<EditLogContract.View> provideEditLogViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<EditLogPresenter> editLogPresenterProvider;

  /**
   * Filled from the module rather than the AppComponent, and cached like the presenter.
   */
  private Provider<RxPermissions> provideRxPermissionsProvider;

  private MembersInjector<EditLogActivity> editLogActivityMembersInjector;

  /**
   * build() has verified both builder fields before this runs, so initialize() reads them without
   * null checks.
   */
  private DaggerEditLogComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each create() stores the provider references held at the moment of the call, so every field
   * must be set before the line that passes it on. Moving the RxPermissions line below the
   * members-injector line would give the injector a null provider.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);

    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    // Cached: the first EditLogModel made is reused by every later get() on this component.
    this.editLogModelProvider =
        DoubleCheck.provider(EditLogModel_Factory.create(
            repositoryManagerProvider,
            gsonProvider,
            applicationProvider));

    this.provideEditLogModelProvider =
        DoubleCheck.provider(EditLogModule_ProvideEditLogModelFactory.create(
            builder.editLogModule,
            editLogModelProvider));

    // The view depends only on the module.
    this.provideEditLogViewProvider =
        DoubleCheck.provider(EditLogModule_ProvideEditLogViewFactory.create(builder.editLogModule));

    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    // Arguments follow this presenter factory's parameter order: model, view, error handler, app
    // manager, image loader, Application.
    this.editLogPresenterProvider =
        DoubleCheck.provider(EditLogPresenter_Factory.create(
            provideEditLogModelProvider,
            provideEditLogViewProvider,
            rxErrorHandlerProvider,
            appManagerProvider,
            imageLoaderProvider,
            applicationProvider));

    // Placed after the presenter because only the activity injector uses it; cached, so repeated
    // inject() calls on one component hand over the same RxPermissions.
    this.provideRxPermissionsProvider =
        DoubleCheck.provider(EditLogModule_ProvideRxPermissionsFactory.create(
            builder.editLogModule));

    // imageLoaderProvider goes to both the presenter and the activity. It is not cached here, so
    // whether they get one ImageLoader depends on what AppComponent.imageLoader() returns.
    this.editLogActivityMembersInjector =
        EditLogActivity_MembersInjector.create(
            editLogPresenterProvider,
            imageLoaderProvider,
            provideRxPermissionsProvider);
  }

  /**
   * Nothing is constructed before the first call; then the injector pulls presenter, image loader
   * and RxPermissions and passes them to the activity.
   */
  @Override
  public void inject(EditLogActivity activity) {
    editLogActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private EditLogModule editLogModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Fails with IllegalStateException naming the first missing piece, checking the module before
     * the AppComponent.
     */
    public EditLogComponent build() {
      if (editLogModule == null) {
        throw new IllegalStateException(EditLogModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerEditLogComponent(this);
    }

    /**
     * Rejects null at once with NullPointerException; calling again replaces the stored module.
     */
    public Builder editLogModule(EditLogModule editLogModule) {
      this.editLogModule = Preconditions.checkNotNull(editLogModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Delegates each get() to AppComponent.repositoryManager(). A null result throws
   * NullPointerException with the given message, and the other adapter classes repeat this for
   * their own method.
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

  /**
   * Called when the presenter is first created and again on every inject() for the activity, as
   * nothing here caches it.
   */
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
}
