/*
 * Builds the dependency graph for MinePersonalFragment and injects a presenter and a
 * StudyHistoryAdapter into it. build() requires a MinePersonalModule and an AppComponent; the
 * Builder also accepts a WexinModule but only null-checks it and keeps nothing. initialize()
 * adapts the repository manager, Gson, Application, error handler, image loader and app manager
 * from the AppComponent and builds the model from the first three. The module then exposes the
 * model and the view as contract types, and these are combined into the presenter. The model,
 * contract types and presenter are memoized per component; the adapter provider is not wrapped.
 */
package com.alnolio.pitaya.di.component;

import android.app.Application;

import com.alnolio.pitaya.di.module.MinePersonalModule;
import com.alnolio.pitaya.di.module.MinePersonalModule_ProvideMineModelFactory;
import com.alnolio.pitaya.di.module.MinePersonalModule_ProvideMineViewFactory;
import com.alnolio.pitaya.di.module.WexinModule;
import com.alnolio.pitaya.mvp.contract.MinePersonalContract;
import com.alnolio.pitaya.mvp.model.MinePersonalModel;
import com.alnolio.pitaya.mvp.model.MinePersonalModel_Factory;
import com.alnolio.pitaya.mvp.presenter.MinePersonalPresenter;
import com.alnolio.pitaya.mvp.presenter.MinePersonalPresenter_Factory;
import com.alnolio.pitaya.mvp.ui.adapter.StudyHistoryAdapter;
import com.alnolio.pitaya.mvp.ui.adapter.StudyHistoryAdapter_Factory;
import com.alnolio.pitaya.mvp.ui.fragment.MinePersonalFragment;
import com.alnolio.pitaya.mvp.ui.fragment.MinePersonalFragment_MembersInjector;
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

public final class DaggerMinePersonalComponent implements MinePersonalComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<MinePersonalModel> minePersonalModelProvider;

  /**
   * Holds MinePersonalContract.Model, produced by the module from minePersonalModelProvider and
   * memoized.
   */
  private Provider<MinePersonalContract.Model> provideMineModelProvider;

  private Provider<MinePersonalContract.View> provideMineViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * One presenter per component; every fragment injected through the same instance shares it.
   */
  private Provider<MinePersonalPresenter> minePersonalPresenterProvider;

  /**
   * Plain factory with no inputs and no DoubleCheck wrapper, unlike the presenter.
   */
  private Provider<StudyHistoryAdapter> studyHistoryAdapterProvider;

  private MembersInjector<MinePersonalFragment> minePersonalFragmentMembersInjector;

  private DaggerMinePersonalComponent(Builder builder) {
    // Only evaluated under enabled Java assertions; build() is the only caller.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    // Gson and Application must be assigned before minePersonalModelProvider, because the model
    // factory stores their current values at create() time.
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);

    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    this.minePersonalModelProvider =
        DoubleCheck.provider(MinePersonalModel_Factory.create(
            repositoryManagerProvider,
            gsonProvider,
            applicationProvider));

    // The module turns the concrete model into the contract type; memoizing this layer too means
    // the module method runs at most once.
    this.provideMineModelProvider =
        DoubleCheck.provider(MinePersonalModule_ProvideMineModelFactory.create(
            builder.minePersonalModule,
            minePersonalModelProvider));

    this.provideMineViewProvider =
        DoubleCheck.provider(MinePersonalModule_ProvideMineViewFactory.create(
            builder.minePersonalModule));

    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    // Only wiring happens here; the presenter, model and view are built on the first get(), which
    // inject() triggers.
    this.minePersonalPresenterProvider =
        DoubleCheck.provider(MinePersonalPresenter_Factory.create(
            provideMineModelProvider,
            provideMineViewProvider,
            rxErrorHandlerProvider,
            applicationProvider,
            imageLoaderProvider,
            appManagerProvider));

    this.studyHistoryAdapterProvider = StudyHistoryAdapter_Factory.create();

    // Both providers are handed to the injector, which reads each of them on every injectMembers
    // call.
    this.minePersonalFragmentMembersInjector =
        MinePersonalFragment_MembersInjector.create(
            minePersonalPresenterProvider,
            studyHistoryAdapterProvider);
  }

  @Override
  public void inject(MinePersonalFragment fragment) {
    // Each call sets the fragment's presenter and adapter; repeated calls on one component reuse
    // the memoized presenter.
    minePersonalFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private MinePersonalModule minePersonalModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * WexinModule is not checked because this component never stores it. Only the module and the
     * AppComponent are required, checked in that order.
     */
    public MinePersonalComponent build() {
      if (minePersonalModule == null) {
        throw new IllegalStateException(MinePersonalModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMinePersonalComponent(this);
    }

    public Builder minePersonalModule(MinePersonalModule minePersonalModule) {
      this.minePersonalModule = Preconditions.checkNotNull(minePersonalModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component.
     *     This method is a no-op. For more, see https://google.github.io/dagger/unused-modules.
     */
    @Deprecated
    public Builder wexinModule(WexinModule wexinModule) {
      // The argument is still rejected when null, so passing null throws NullPointerException even
      // though the module is otherwise ignored.
      Preconditions.checkNotNull(wexinModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // Null fails immediately; a later call replaces the stored AppComponent.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Stores the AppComponent and asks it again on every get(), adding no caching of its own.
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
      // A null Gson from the AppComponent fails here with this message when the model is first
      // built.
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
      // This adapter feeds both the model and the presenter, so each of their first constructions
      // queries the AppComponent separately.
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
      // Checked lazily: a null image loader from the AppComponent throws at the presenter's first
      // construction.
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
      // Like the other adapters, a null AppManager is reported only when the presenter is first
      // created, not at build().
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
