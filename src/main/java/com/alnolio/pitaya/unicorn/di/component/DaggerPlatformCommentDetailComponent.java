/*
 * Builds the object graph for PlatformCommentDetailActivity. A Builder collects a
 * PlatformCommentDetailModule and an AppComponent, and build() refuses to continue unless both are
 * set. The constructor then links a chain of providers. App-wide services (repository manager,
 * Gson, Application, error handler, app manager, image loader) are read through small adapter
 * classes that call the AppComponent. The model, contract model, view and presenter are each
 * created at most once per component instance. inject() gives the activity its presenter and
 * adapter, so a second inject() on the same component receives the same presenter object.
 */
package com.alnolio.pitaya.unicorn.di.component;

import android.app.Application;

import com.alnolio.pitaya.mvp.ui.adapter.PlatformCommentDetailAdapter;
import com.alnolio.pitaya.mvp.ui.adapter.PlatformCommentDetailAdapter_Factory;
import com.alnolio.pitaya.unicorn.di.module.PlatformCommentDetailModule;
import com.alnolio.pitaya.unicorn.di.module.PlatformCommentDetailModule_ProvidePlatformCommentDetailModelFactory;
import com.alnolio.pitaya.unicorn.di.module.PlatformCommentDetailModule_ProvidePlatformCommentDetailViewFactory;
import com.alnolio.pitaya.unicorn.mvp.contract.PlatformCommentDetailContract;
import com.alnolio.pitaya.unicorn.mvp.model.PlatformCommentDetailModel;
import com.alnolio.pitaya.unicorn.mvp.model.PlatformCommentDetailModel_Factory;
import com.alnolio.pitaya.unicorn.mvp.presenter.PlatformCommentDetailPresenter;
import com.alnolio.pitaya.unicorn.mvp.presenter.PlatformCommentDetailPresenter_Factory;
import com.alnolio.pitaya.unicorn.mvp.ui.activity.PlatformCommentDetailActivity;
import com.alnolio.pitaya.unicorn.mvp.ui.activity.PlatformCommentDetailActivity_MembersInjector;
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

public final class DaggerPlatformCommentDetailComponent implements PlatformCommentDetailComponent {
  /**
   * Every AppComponent-backed provider in this class asks the AppComponent again on each get().
   * Whether those services are shared is decided by the AppComponent, not here.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Holds the concrete model, cached. It is passed to the module's model factory, which hands it
   * out as the contract's Model type.
   */
  private Provider<PlatformCommentDetailModel> platformCommentDetailModelProvider;

  private Provider<PlatformCommentDetailContract.Model> providePlatformCommentDetailModelProvider;

  /**
   * Built from the module instance alone, so the view returned is whatever that module supplies.
   * It is cached so every consumer sees one view.
   */
  private Provider<PlatformCommentDetailContract.View> providePlatformCommentDetailViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  /**
   * One presenter per component instance. It is built on the first request and reused afterwards.
   */
  private Provider<PlatformCommentDetailPresenter> platformCommentDetailPresenterProvider;

  /**
   * Not wrapped in DoubleCheck, so this component keeps no cached adapter and each get() goes
   * straight to the factory.
   */
  private Provider<PlatformCommentDetailAdapter> platformCommentDetailAdapterProvider;

  private MembersInjector<PlatformCommentDetailActivity> platformCommentDetailActivityMembersInjector;

  private DaggerPlatformCommentDetailComponent(Builder builder) {
    // Runs only when JVM assertions are enabled. build() is the only caller and always passes
    // itself.
    assert builder != null;
    initialize(builder);
  }

  /**
   * Set both the module and the AppComponent on the returned Builder before calling build().
   */
  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Assignments follow dependency order. Each factory captures the provider objects it receives,
    // so an argument field must already be assigned or the factory would hold null. The three
    // AppComponent providers come first because the model factory needs all of them.
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);

    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    // DoubleCheck.provider makes creation lazy and memoized. Nothing is constructed until the
    // first get(), after which the same model comes back, and locking stops two threads from
    // building two copies.
    this.platformCommentDetailModelProvider =
        DoubleCheck.provider(PlatformCommentDetailModel_Factory.create(
            repositoryManagerProvider,
            gsonProvider,
            applicationProvider));

    // The module converts the concrete model into the contract's Model. Wrapping this step too
    // keeps the converted object stable across get() calls.
    this.providePlatformCommentDetailModelProvider =
        DoubleCheck.provider(PlatformCommentDetailModule_ProvidePlatformCommentDetailModelFactory.create(
            builder.platformCommentDetailModule,
            platformCommentDetailModelProvider));

    this.providePlatformCommentDetailViewProvider =
        DoubleCheck.provider(PlatformCommentDetailModule_ProvidePlatformCommentDetailViewFactory.create(
            builder.platformCommentDetailModule));

    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    // The presenter draws on the contract model and view plus four app services. It reuses the
    // applicationProvider field already created for the model.
    this.platformCommentDetailPresenterProvider =
        DoubleCheck.provider(PlatformCommentDetailPresenter_Factory.create(
            providePlatformCommentDetailModelProvider,
            providePlatformCommentDetailViewProvider,
            rxErrorHandlerProvider,
            appManagerProvider,
            imageLoaderProvider,
            applicationProvider));

    // The adapter factory takes no inputs, so the adapter depends on nothing else in this graph.
    this.platformCommentDetailAdapterProvider = PlatformCommentDetailAdapter_Factory.create();

    // The injector only stores the two providers; no presenter or adapter exists until
    // injectMembers runs.
    this.platformCommentDetailActivityMembersInjector =
        PlatformCommentDetailActivity_MembersInjector.create(
            platformCommentDetailPresenterProvider,
            platformCommentDetailAdapterProvider);
  }

  @Override
  public void inject(PlatformCommentDetailActivity activity) {
    // The first call sets off the lazy chain: presenter, then contract model, concrete model, and
    // the AppComponent lookups they need.
    platformCommentDetailActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private PlatformCommentDetailModule platformCommentDetailModule;

    private AppComponent appComponent;

    private Builder() {}

    public PlatformCommentDetailComponent build() {
      // The module is checked before the AppComponent, so if both are missing the exception names
      // the module.
      if (platformCommentDetailModule == null) {
        throw new IllegalStateException(PlatformCommentDetailModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPlatformCommentDetailComponent(this);
    }

    public Builder platformCommentDetailModule(PlatformCommentDetailModule platformCommentDetailModule) {
      // Preconditions.checkNotNull throws NullPointerException right here, so a null value is
      // never stored for build() to find.
      this.platformCommentDetailModule = Preconditions.checkNotNull(platformCommentDetailModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Each adapter class like this exposes one AppComponent method as a Provider and keeps only the
   * component reference.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null returned by the AppComponent fails here with this message. It does not surface
      // later inside the model or presenter.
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
