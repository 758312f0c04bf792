/*
 * Wires the image-play fragment: a Builder takes ImagePlayModule and an AppComponent, build checks
 * both, and initialize chains AppComponent adapters through the module's model and view bindings
 * into a scoped ImagePlayPresenter. inject fills the fields of ImagePlayFragment, receiving only
 * the presenter provider. The model here is built from the repository manager alone, so there is
 * no Gson adapter. Four nested adapters forward provider calls to AppComponent and reject null
 * results.
 */
package com.alnolio.pitaya.unicorn.di.component;

import android.app.Application;

import com.alnolio.pitaya.unicorn.di.module.ImagePlayModule;
import com.alnolio.pitaya.unicorn.di.module.ImagePlayModule_ProvideImagePlayModelFactory;
import com.alnolio.pitaya.unicorn.di.module.ImagePlayModule_ProvideImagePlayViewFactory;
import com.alnolio.pitaya.unicorn.mvp.contract.ImagePlayContract;
import com.alnolio.pitaya.unicorn.mvp.model.ImagePlayModel;
import com.alnolio.pitaya.unicorn.mvp.model.ImagePlayModel_Factory;
import com.alnolio.pitaya.unicorn.mvp.presenter.ImagePlayPresenter;
import com.alnolio.pitaya.unicorn.mvp.presenter.ImagePlayPresenter_Factory;
import com.alnolio.pitaya.unicorn.mvp.ui.fragment.ImagePlayFragment;
import com.alnolio.pitaya.unicorn.mvp.ui.fragment.ImagePlayFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Each field is assigned once, in initialize, before any inject call.
 */
public final class DaggerImagePlayComponent implements ImagePlayComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  /**
   * Scoped concrete model, built from the repository manager alone.
   */
  private Provider<ImagePlayModel> imagePlayModelProvider;

  /**
   * Module binding that exposes the concrete model under the contract type; the presenter uses
   * this one.
   */
  private Provider<ImagePlayContract.Model> provideImagePlayModelProvider;

  private Provider<ImagePlayContract.View> provideImagePlayViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<Application> applicationProvider;

  private Provider<ImagePlayPresenter> imagePlayPresenterProvider;

  /**
   * Needs the presenter provider, so it is created last.
   */
  private MembersInjector<ImagePlayFragment> imagePlayFragmentMembersInjector;

  private DaggerImagePlayComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * The module and AppComponent must both be set on the returned Builder before build.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order follows dependencies: the application adapter is created after the model, which is fine
   * because only the presenter, built later, reads it.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    // The first get creates the model; later gets return the same instance.
    this.imagePlayModelProvider =
        DoubleCheck.provider(ImagePlayModel_Factory.create(repositoryManagerProvider));

    // Captures builder.imagePlayModule, already checked for null by build.
    this.provideImagePlayModelProvider =
        DoubleCheck.provider(ImagePlayModule_ProvideImagePlayModelFactory.create(
            builder.imagePlayModule,
            imagePlayModelProvider));

    // The view also comes from the module and is cached per component.
    this.provideImagePlayViewProvider =
        DoubleCheck.provider(ImagePlayModule_ProvideImagePlayViewFactory.create(
            builder.imagePlayModule));

    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    // All six inputs are assigned above; argument order follows the factory's create signature.
    this.imagePlayPresenterProvider =
        DoubleCheck.provider(ImagePlayPresenter_Factory.create(
            provideImagePlayModelProvider,
            provideImagePlayViewProvider,
            rxErrorHandlerProvider,
            appManagerProvider,
            imageLoaderProvider,
            applicationProvider));

    this.imagePlayFragmentMembersInjector =
        ImagePlayFragment_MembersInjector.create(imagePlayPresenterProvider);
  }

  /**
   * Repeated injections through one component share the scoped presenter.
   */
  @Override
  public void inject(ImagePlayFragment fragment) {
    imagePlayFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Setters may be called in any order; calling one again replaces the stored value.
   */
  public static final class Builder {
    private ImagePlayModule imagePlayModule;

    private AppComponent appComponent;

    private Builder() {}

    public ImagePlayComponent build() {
      // The module is checked before appComponent, so with both missing the message names
      // ImagePlayModule.
      if (imagePlayModule == null) {
        throw new IllegalStateException(ImagePlayModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerImagePlayComponent(this);
    }

    public Builder imagePlayModule(ImagePlayModule imagePlayModule) {
      // A null module fails immediately with a NullPointerException.
      this.imagePlayModule = Preconditions.checkNotNull(imagePlayModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Keeps the AppComponent it was given and calls repositoryManager() on each get.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null result becomes a NullPointerException carrying this message.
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

  /**
   * Application reaches only the presenter factory here, since the model factory does not take it.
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
}
