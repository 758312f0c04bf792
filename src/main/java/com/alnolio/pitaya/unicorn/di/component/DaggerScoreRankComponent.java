/*
 * Builds the dependency graph for ScoreRankFragment from a ScoreRankModule and an AppComponent,
 * and injects the fragment's presenter and rank adapter. build() checks both inputs, and
 * initialize() wires the providers so each is assigned before any factory that needs it. Five
 * AppComponent objects feed the graph: the repository manager, Gson and the Application go to the
 * model, and the error handler, app manager, image loader and the Application again go to the
 * presenter. The model, the view and the presenter are cached per component with DoubleCheck; the
 * adapter provider is not.
 */
package com.alnolio.pitaya.unicorn.di.component;

import android.app.Application;

import com.alnolio.pitaya.unicorn.di.module.ScoreRankModule;
import com.alnolio.pitaya.unicorn.di.module.ScoreRankModule_ProvideScoreRankModelFactory;
import com.alnolio.pitaya.unicorn.di.module.ScoreRankModule_ProvideScoreRankViewFactory;
import com.alnolio.pitaya.unicorn.mvp.contract.ScoreRankContract;
import com.alnolio.pitaya.unicorn.mvp.model.ScoreRankModel;
import com.alnolio.pitaya.unicorn.mvp.model.ScoreRankModel_Factory;
import com.alnolio.pitaya.unicorn.mvp.presenter.ScoreRankPresenter;
import com.alnolio.pitaya.unicorn.mvp.presenter.ScoreRankPresenter_Factory;
import com.alnolio.pitaya.unicorn.mvp.ui.adapter.ScoreRankAdapter;
import com.alnolio.pitaya.unicorn.mvp.ui.adapter.ScoreRankAdapter_Factory;
import com.alnolio.pitaya.unicorn.mvp.ui.fragment.ScoreRankFragment;
import com.alnolio.pitaya.unicorn.mvp.ui.fragment.ScoreRankFragment_MembersInjector;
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

public final class DaggerScoreRankComponent implements ScoreRankComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  /**
   * One Application provider instance is shared between the model and the presenter factories, but
   * it caches nothing, so both read from the AppComponent.
   */
  private Provider<Application> applicationProvider;

  /**
   * Concrete model built at most once per component from three inputs; the module provider below
   * exposes it as the contract type.
   */
  private Provider<ScoreRankModel> scoreRankModelProvider;

  private Provider<ScoreRankContract.Model> provideScoreRankModelProvider;

  private Provider<ScoreRankContract.View> provideScoreRankViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  /**
   * Cached presenter; repeated injections through one component reuse it.
   */
  private Provider<ScoreRankPresenter> scoreRankPresenterProvider;

  /**
   * Held as the raw factory, with no caching wrapper in this component.
   */
  private Provider<ScoreRankAdapter> scoreRankAdapterProvider;

  private MembersInjector<ScoreRankFragment> scoreRankFragmentMembersInjector;

  /**
   * All wiring happens here once; the assert is checked only with assertions enabled.
   */
  private DaggerScoreRankComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order follows dependencies: each factory call receives the fields as they are at
   * that moment, so moving a line above its inputs would pass a null provider.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);

    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    // DoubleCheck delays construction to the first get() and then keeps the result; the arguments
    // are positional: repository manager, Gson, Application.
    this.scoreRankModelProvider =
        DoubleCheck.provider(ScoreRankModel_Factory.create(
            repositoryManagerProvider,
            gsonProvider,
            applicationProvider));

    // The module's model method runs once per component, with the cached concrete model as its
    // input.
    this.provideScoreRankModelProvider =
        DoubleCheck.provider(ScoreRankModule_ProvideScoreRankModelFactory.create(
            builder.scoreRankModule,
            scoreRankModelProvider));

    this.provideScoreRankViewProvider =
        DoubleCheck.provider(ScoreRankModule_ProvideScoreRankViewFactory.create(
            builder.scoreRankModule));

    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    // Positional arguments must match the presenter factory: contract model, view, error handler,
    // app manager, image loader, Application. The Application comes after the image loader here,
    // so an order copied from another component would not fit.
    this.scoreRankPresenterProvider =
        DoubleCheck.provider(ScoreRankPresenter_Factory.create(
            provideScoreRankModelProvider,
            provideScoreRankViewProvider,
            rxErrorHandlerProvider,
            appManagerProvider,
            imageLoaderProvider,
            applicationProvider));

    // Each get() goes straight to the adapter factory; nothing is cached at this level.
    this.scoreRankAdapterProvider = ScoreRankAdapter_Factory.create();

    this.scoreRankFragmentMembersInjector =
        ScoreRankFragment_MembersInjector.create(
            scoreRankPresenterProvider,
            scoreRankAdapterProvider);
  }

  /**
   * Sets the cached presenter and an adapter from its provider on the fragment, building the
   * presenter and its model on the first call.
   */
  @Override
  public void inject(ScoreRankFragment fragment) {
    scoreRankFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private ScoreRankModule scoreRankModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Checks the module first, then the AppComponent, and throws IllegalStateException naming the
     * first missing one; each successful call creates a separate graph.
     */
    public ScoreRankComponent build() {
      if (scoreRankModule == null) {
        throw new IllegalStateException(ScoreRankModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerScoreRankComponent(this);
    }

    /**
     * A null argument throws a NullPointerException here rather than in build().
     */
    public Builder scoreRankModule(ScoreRankModule scoreRankModule) {
      this.scoreRankModule = Preconditions.checkNotNull(scoreRankModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Every nested provider below forwards get() to one AppComponent method on each call, with no
   * caching, and throws a NullPointerException with the shown message if that method returns null.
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
   * Supplies Gson to the model factory only.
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
   * Supplies the Application to both the model and the presenter factories.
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
   * Supplies the error handler to the presenter factory.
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
   * Supplies the AppManager to the presenter factory.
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

  /**
   * Supplies the ImageLoader to the presenter factory.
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
