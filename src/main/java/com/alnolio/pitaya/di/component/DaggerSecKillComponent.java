/*
 * Assembles the objects for the flash-sale fragment. A Builder takes a SecKillModule and an
 * AppComponent, and build() checks that both are present before the constructor wires the
 * providers. Six AppComponent services are fetched through bridge providers. The concrete model is
 * built from three of them and then exposed as the contract Model by the module, which also
 * supplies the contract View. The presenter combines those two with four services. inject() sets
 * the fragment's presenter and a load-more view, and every memoized object lives as long as this
 * component instance.
 */
package com.alnolio.pitaya.di.component;

import android.app.Application;

import com.alnolio.pitaya.app.widget.CustomFALoadMoreView;
import com.alnolio.pitaya.app.widget.CustomFALoadMoreView_Factory;
import com.alnolio.pitaya.di.module.SecKillModule;
import com.alnolio.pitaya.di.module.SecKillModule_ProvideSecKillModelFactory;
import com.alnolio.pitaya.di.module.SecKillModule_ProvideSecKillViewFactory;
import com.alnolio.pitaya.mvp.contract.SecKillContract;
import com.alnolio.pitaya.mvp.model.SecKillModel;
import com.alnolio.pitaya.mvp.model.SecKillModel_Factory;
import com.alnolio.pitaya.mvp.presenter.SecKillPresenter;
import com.alnolio.pitaya.mvp.presenter.SecKillPresenter_Factory;
import com.alnolio.pitaya.mvp.ui.fragment.SecKillFragment;
import com.alnolio.pitaya.mvp.ui.fragment.SecKillFragment_MembersInjector;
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

public final class DaggerSecKillComponent implements SecKillComponent {
  /**
   * All provider fields are written once in initialize. After that they are only read, by
   * dependent factories and by the fragment's members injector.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<SecKillModel> secKillModelProvider;

  private Provider<SecKillContract.Model> provideSecKillModelProvider;

  private Provider<SecKillContract.View> provideSecKillViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<SecKillPresenter> secKillPresenterProvider;

  private Provider<CustomFALoadMoreView> customFALoadMoreViewProvider;

  private MembersInjector<SecKillFragment> secKillFragmentMembersInjector;

  /**
   * The assert is only checked with assertions enabled; the sole caller is build(), which passes a
   * validated Builder.
   */
  private DaggerSecKillComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order follows dependencies: a factory stores the provider references passed to it.
   * Moving a line above one of its inputs would hand that factory a null field. For example,
   * secKillModelProvider must precede provideSecKillModelProvider, which must precede the
   * presenter.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);

    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    // Memoized by DoubleCheck: the first get() builds the model from the repository manager, Gson
    // and Application, and later calls return that instance.
    this.secKillModelProvider =
        DoubleCheck.provider(SecKillModel_Factory.create(
            repositoryManagerProvider,
            gsonProvider,
            applicationProvider));

    // The module's provide method receives the memoized concrete model and returns it as
    // SecKillContract.Model. Wrapping this in DoubleCheck means the module method is invoked at
    // most once.
    this.provideSecKillModelProvider =
        DoubleCheck.provider(SecKillModule_ProvideSecKillModelFactory.create(
            builder.secKillModule,
            secKillModelProvider));

    // The view comes from the module instance handed to the Builder, not from the AppComponent. It
    // is memoized like the model.
    this.provideSecKillViewProvider =
        DoubleCheck.provider(SecKillModule_ProvideSecKillViewFactory.create(builder.secKillModule));

    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    // Six inputs, in the order the factory declares them. The application provider is the same
    // bridge object already given to the model factory. The presenter is memoized, so every
    // injection through this component sees one presenter.
    this.secKillPresenterProvider =
        DoubleCheck.provider(SecKillPresenter_Factory.create(
            provideSecKillModelProvider,
            provideSecKillViewProvider,
            rxErrorHandlerProvider,
            applicationProvider,
            imageLoaderProvider,
            appManagerProvider));

    // This factory takes no inputs and is not memoized, so the component keeps no load-more view
    // of its own.
    this.customFALoadMoreViewProvider = CustomFALoadMoreView_Factory.create();

    // No provider is invoked here. The model, view and presenter are first built when
    // injectMembers asks for the presenter.
    this.secKillFragmentMembersInjector =
        SecKillFragment_MembersInjector.create(
            secKillPresenterProvider,
            customFALoadMoreViewProvider);
  }

  /**
   * Injecting a second fragment through the same component would give it the same memoized
   * presenter.
   */
  @Override
  public void inject(SecKillFragment fragment) {
    secKillFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Each setter throws NullPointerException on null and returns this. build() throws
   * IllegalStateException naming the first missing part, checking the module before the
   * AppComponent.
   */
  public static final class Builder {
    private SecKillModule secKillModule;

    private AppComponent appComponent;

    private Builder() {}

    public SecKillComponent build() {
      if (secKillModule == null) {
        throw new IllegalStateException(SecKillModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSecKillComponent(this);
    }

    public Builder secKillModule(SecKillModule secKillModule) {
      this.secKillModule = Preconditions.checkNotNull(secKillModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Bridge from an AppComponent accessor to a Provider. It calls the accessor on every get()
   * without caching and throws NullPointerException with a message if the accessor returns null.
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
   * Gson is consumed only by the model factory.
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
   * Application is passed to both the model and the presenter.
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

  /**
   * The image loader and AppManager bridges below feed only the presenter.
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
