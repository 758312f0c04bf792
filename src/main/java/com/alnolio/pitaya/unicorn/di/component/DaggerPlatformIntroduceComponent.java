/*
 * Builds the object graph for PlatformIntroduceFragment from a PlatformIntroduceModule and an
 * AppComponent supplied through the Builder. Unlike the graphs that need Gson, the concrete model
 * here takes only the repository manager. The error handler, app manager, image loader and
 * Application are fetched from the AppComponent only for the presenter. The model, contract model,
 * view and presenter are each cached per component instance. inject() sets just the presenter on
 * the fragment.
 */
package com.alnolio.pitaya.unicorn.di.component;

import android.app.Application;

import com.alnolio.pitaya.unicorn.di.module.PlatformIntroduceModule;
import com.alnolio.pitaya.unicorn.di.module.PlatformIntroduceModule_ProvidePlatformIntroduceModelFactory;
import com.alnolio.pitaya.unicorn.di.module.PlatformIntroduceModule_ProvidePlatformIntroduceViewFactory;
import com.alnolio.pitaya.unicorn.mvp.contract.PlatformIntroduceContract;
import com.alnolio.pitaya.unicorn.mvp.model.PlatformIntroduceModel;
import com.alnolio.pitaya.unicorn.mvp.model.PlatformIntroduceModel_Factory;
import com.alnolio.pitaya.unicorn.mvp.presenter.PlatformIntroducePresenter;
import com.alnolio.pitaya.unicorn.mvp.presenter.PlatformIntroducePresenter_Factory;
import com.alnolio.pitaya.unicorn.mvp.ui.fragment.PlatformIntroduceFragment;
import com.alnolio.pitaya.unicorn.mvp.ui.fragment.PlatformIntroduceFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerPlatformIntroduceComponent implements PlatformIntroduceComponent {
  /**
   * Reads the repository manager from the AppComponent on every get(); it is the only app service
   * the model uses.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  /**
   * Cached concrete model, constructed from the repository manager alone.
   */
  private Provider<PlatformIntroduceModel> platformIntroduceModelProvider;

  private Provider<PlatformIntroduceContract.Model> providePlatformIntroduceModelProvider;

  /**
   * Comes from the module instance held by the Builder and is cached after the first request.
   */
  private Provider<PlatformIntroduceContract.View> providePlatformIntroduceViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  /**
   * Declared and assigned after the image loader because the presenter is its only consumer in
   * this graph.
   */
  private Provider<Application> applicationProvider;

  /**
   * Cached presenter: all inject() calls on one component receive the same instance.
   */
  private Provider<PlatformIntroducePresenter> platformIntroducePresenterProvider;

  /**
   * Built from the presenter provider only, so the presenter is the single member set on the
   * fragment.
   */
  private MembersInjector<PlatformIntroduceFragment> platformIntroduceFragmentMembersInjector;

  private DaggerPlatformIntroduceComponent(Builder builder) {
    // Effective only with assertions enabled. build() always passes a non-null Builder.
    assert builder != null;
    initialize(builder);
  }

  /**
   * Set the module and the AppComponent on the returned Builder, then call build().
   */
  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Must be assigned before the model factory below, which captures this Provider object when it
    // is created.
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    // DoubleCheck defers construction to the first get() and then returns the same model each
    // time.
    this.platformIntroduceModelProvider =
        DoubleCheck.provider(PlatformIntroduceModel_Factory.create(repositoryManagerProvider));

    // The module converts the concrete model into the contract Model, and the wrapper keeps that
    // result fixed for this component.
    this.providePlatformIntroduceModelProvider =
        DoubleCheck.provider(PlatformIntroduceModule_ProvidePlatformIntroduceModelFactory.create(
            builder.platformIntroduceModule,
            platformIntroduceModelProvider));

    this.providePlatformIntroduceViewProvider =
        DoubleCheck.provider(PlatformIntroduceModule_ProvidePlatformIntroduceViewFactory.create(
            builder.platformIntroduceModule));

    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    // Assigned here rather than at the top because only the presenter factory on the next
    // statement uses it. Moving the presenter above this line would hand that factory a null
    // provider.
    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    // The presenter receives the contract model and view plus four AppComponent services. None of
    // them is resolved until the presenter is first requested.
    this.platformIntroducePresenterProvider =
        DoubleCheck.provider(PlatformIntroducePresenter_Factory.create(
            providePlatformIntroduceModelProvider,
            providePlatformIntroduceViewProvider,
            rxErrorHandlerProvider,
            appManagerProvider,
            imageLoaderProvider,
            applicationProvider));

    // Holding the provider rather than a presenter keeps creation deferred until injectMembers.
    this.platformIntroduceFragmentMembersInjector =
        PlatformIntroduceFragment_MembersInjector.create(platformIntroducePresenterProvider);
  }

  @Override
  public void inject(PlatformIntroduceFragment fragment) {
    // The first call builds the presenter, contract model, concrete model and the repository
    // manager lookup, in that chain.
    platformIntroduceFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private PlatformIntroduceModule platformIntroduceModule;

    private AppComponent appComponent;

    private Builder() {}

    public PlatformIntroduceComponent build() {
      // Checks the module before the AppComponent, so with both absent the module is reported.
      if (platformIntroduceModule == null) {
        throw new IllegalStateException(PlatformIntroduceModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPlatformIntroduceComponent(this);
    }

    public Builder platformIntroduceModule(PlatformIntroduceModule platformIntroduceModule) {
      // A null argument throws NullPointerException here instead of leaving the field empty.
      this.platformIntroduceModule = Preconditions.checkNotNull(platformIntroduceModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Exposes one AppComponent method as a Provider. The other adapters in this class do the same
   * for their own service.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Turns a null from the AppComponent into an immediate NullPointerException with this
      // message.
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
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
}
