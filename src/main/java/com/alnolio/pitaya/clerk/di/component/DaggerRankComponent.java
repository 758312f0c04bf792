/*
 * Wires the clerk ranking fragment from a RankModule and the AppComponent. initialize() chains
 * AppComponent services into a cached model and view, then a cached presenter, and adds an
 * uncached RankAdapter provider. inject(fragment) passes the presenter and adapter to the
 * fragment's members injector, so the objects are created on the first inject. The adapters over
 * AppComponent fetch from it on every get().
 */
package com.alnolio.pitaya.clerk.di.component;

import android.app.Application;

import com.alnolio.pitaya.clerk.di.module.RankModule;
import com.alnolio.pitaya.clerk.di.module.RankModule_ProvideRankModelFactory;
import com.alnolio.pitaya.clerk.di.module.RankModule_ProvideRankViewFactory;
import com.alnolio.pitaya.clerk.mvp.contract.RankContract;
import com.alnolio.pitaya.clerk.mvp.model.RankModel;
import com.alnolio.pitaya.clerk.mvp.model.RankModel_Factory;
import com.alnolio.pitaya.clerk.mvp.presenter.RankPresenter;
import com.alnolio.pitaya.clerk.mvp.presenter.RankPresenter_Factory;
import com.alnolio.pitaya.clerk.mvp.ui.adapter.RankAdapter;
import com.alnolio.pitaya.clerk.mvp.ui.adapter.RankAdapter_Factory;
import com.alnolio.pitaya.clerk.mvp.ui.fragment.ClerkRankFragment;
import com.alnolio.pitaya.clerk.mvp.ui.fragment.ClerkRankFragment_MembersInjector;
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

public final class DaggerRankComponent implements RankComponent {
  /**
   * Adapter over AppComponent.repositoryManager(), an input to the concrete model factory.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Concrete model, cached per component and exposed as RankContract.Model through the provider
   * below.
   */
  private Provider<RankModel> rankModelProvider;

  private Provider<RankContract.Model> provideRankModelProvider;

  /**
   * The view depends only on the module and is cached per component.
   */
  private Provider<RankContract.View> provideRankViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Cached presenter, one of the two providers the fragment injector reads.
   */
  private Provider<RankPresenter> rankPresenterProvider;

  /**
   * Not wrapped in DoubleCheck, so the provider does not cache its RankAdapter.
   */
  private Provider<RankAdapter> rankAdapterProvider;

  private MembersInjector<ClerkRankFragment> clerkRankFragmentMembersInjector;

  /**
   * Called only from Builder.build(), once both inputs are known to be set; the assert matters
   * only with JVM assertions on.
   */
  private DaggerRankComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each factory holds the provider field values passed to it at creation time, so inputs are
   * assigned first; moving a line above its inputs would store null and fail on the first get().
   * Nothing is constructed until get() is called.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);

    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    // DoubleCheck caches the first RankModel, so repeated get() calls on this component share it.
    this.rankModelProvider =
        DoubleCheck.provider(RankModel_Factory.create(
            repositoryManagerProvider,
            gsonProvider,
            applicationProvider));

    // The module adapts the cached model to the contract type, and that result is cached as well.
    this.provideRankModelProvider =
        DoubleCheck.provider(RankModule_ProvideRankModelFactory.create(
            builder.rankModule,
            rankModelProvider));

    this.provideRankViewProvider =
        DoubleCheck.provider(RankModule_ProvideRankViewFactory.create(builder.rankModule));

    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    // Arguments follow the presenter factory's order: model, view, error handler, application,
    // image loader, app manager.
    this.rankPresenterProvider =
        DoubleCheck.provider(RankPresenter_Factory.create(
            provideRankModelProvider,
            provideRankViewProvider,
            rxErrorHandlerProvider,
            applicationProvider,
            imageLoaderProvider,
            appManagerProvider));

    // A factory with no inputs, so its position relative to the other providers does not matter as
    // long as it comes before the injector.
    this.rankAdapterProvider = RankAdapter_Factory.create();

    this.clerkRankFragmentMembersInjector =
        ClerkRankFragment_MembersInjector.create(rankPresenterProvider, rankAdapterProvider);
  }

  /**
   * The first call builds the presenter chain; later calls on the same component reuse that
   * presenter, while the adapter comes from its uncached provider.
   */
  @Override
  public void inject(ClerkRankFragment fragment) {
    clerkRankFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Setters throw NullPointerException on null; unset inputs are reported only by build().
   */
  public static final class Builder {
    private RankModule rankModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * RankModule is checked before AppComponent; for example, a builder with neither set throws
     * IllegalStateException naming RankModule.
     */
    public RankComponent build() {
      if (rankModule == null) {
        throw new IllegalStateException(RankModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerRankComponent(this);
    }

    public Builder rankModule(RankModule rankModule) {
      this.rankModule = Preconditions.checkNotNull(rankModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Uncached bridge to AppComponent.repositoryManager(); each get() goes back to AppComponent.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * A null return throws NullPointerException with the message below before it can reach the
     * model.
     */
    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same bridge for gson(), with a null check on each get().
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
   * Bridge for application(), shared by the model factory and the presenter factory.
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
   * Bridge for rxErrorHandler(), a presenter input.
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
   * Bridge for imageLoader(), a presenter input.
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

  /**
   * Bridge for appManager(), the last presenter input.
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
