/*
 * Wires a fragment to its presenter and a StudyHistoryAdapter using a MineUnicornModule and a
 * parent AppComponent. The Builder requires the module and the AppComponent, then the private
 * constructor runs initialize once to link the providers. AppComponent adapters feed the model,
 * and the model, the module's view and further AppComponent adapters feed the presenter. inject
 * passes the fragment to a members injector that sets the presenter and the adapter. The presenter
 * chain is cached per component by DoubleCheck; the adapter provider is not.
 */
package com.alnolio.pitaya.di.component;

import android.app.Application;

import com.alnolio.pitaya.di.module.MineUnicornModule;
import com.alnolio.pitaya.di.module.MineUnicornModule_ProvideMineModelFactory;
import com.alnolio.pitaya.di.module.MineUnicornModule_ProvideMineViewFactory;
import com.alnolio.pitaya.di.module.WexinModule;
import com.alnolio.pitaya.mvp.contract.MineUnicornContract;
import com.alnolio.pitaya.mvp.model.MineUnicornModel;
import com.alnolio.pitaya.mvp.model.MineUnicornModel_Factory;
import com.alnolio.pitaya.mvp.presenter.MineUnicornPresenter;
import com.alnolio.pitaya.mvp.presenter.MineUnicornPresenter_Factory;
import com.alnolio.pitaya.mvp.ui.adapter.StudyHistoryAdapter;
import com.alnolio.pitaya.mvp.ui.adapter.StudyHistoryAdapter_Factory;
import com.alnolio.pitaya.mvp.ui.fragment.MineUnicornFragment;
import com.alnolio.pitaya.mvp.ui.fragment.MineUnicornFragment_MembersInjector;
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

public final class DaggerMineUnicornComponent implements MineUnicornComponent {
  /**
   * Like the other AppComponent-backed providers here, this one delegates to the parent on each
   * get() and keeps no instance itself.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<MineUnicornModel> mineUnicornModelProvider;

  private Provider<MineUnicornContract.Model> provideMineModelProvider;

  private Provider<MineUnicornContract.View> provideMineViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Cached per component, so fragments injected by the same component share one presenter.
   */
  private Provider<MineUnicornPresenter> mineUnicornPresenterProvider;

  /**
   * Not wrapped in DoubleCheck, so the component keeps no adapter instance of its own; each get()
   * goes back to the factory.
   */
  private Provider<StudyHistoryAdapter> studyHistoryAdapterProvider;

  private MembersInjector<MineUnicornFragment> mineUnicornFragmentMembersInjector;

  /**
   * Reached only from Builder.build after both required inputs are checked; the assert runs only
   * when assertions are enabled.
   */
  private DaggerMineUnicornComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Providers are assigned in dependency order because each factory keeps the provider objects
   * passed to create; a later step reading a field not yet assigned would capture null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);

    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    // The model is built from the repository manager, Gson and Application and is created once per
    // component on first get().
    this.mineUnicornModelProvider =
        DoubleCheck.provider(MineUnicornModel_Factory.create(
            repositoryManagerProvider,
            gsonProvider,
            applicationProvider));

    // The contract-typed model is obtained through the module from the concrete model provider
    // above, so this step must follow it.
    this.provideMineModelProvider =
        DoubleCheck.provider(MineUnicornModule_ProvideMineModelFactory.create(
            builder.mineUnicornModule,
            mineUnicornModelProvider));

    this.provideMineViewProvider =
        DoubleCheck.provider(MineUnicornModule_ProvideMineViewFactory.create(
            builder.mineUnicornModule));

    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    // Six providers in a fixed order: model, view, error handler, Application, image loader, app
    // manager.
    this.mineUnicornPresenterProvider =
        DoubleCheck.provider(MineUnicornPresenter_Factory.create(
            provideMineModelProvider,
            provideMineViewProvider,
            rxErrorHandlerProvider,
            applicationProvider,
            imageLoaderProvider,
            appManagerProvider));

    // The adapter factory takes no dependencies.
    this.studyHistoryAdapterProvider = StudyHistoryAdapter_Factory.create();

    // The fragment injector pairs the cached presenter provider with the uncached adapter
    // provider.
    this.mineUnicornFragmentMembersInjector =
        MineUnicornFragment_MembersInjector.create(
            mineUnicornPresenterProvider,
            studyHistoryAdapterProvider);
  }

  @Override
  public void inject(MineUnicornFragment fragment) {
    // The first call here triggers creation of the cached model, view and presenter; later calls
    // on the same component reuse them.
    mineUnicornFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Setters reject null with a NullPointerException and overwrite any earlier value.
   */
  public static final class Builder {
    private MineUnicornModule mineUnicornModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Only two inputs are checked, in this order; WexinModule is not among them, so leaving it
     * unset does not make build fail.
     */
    public MineUnicornComponent build() {
      if (mineUnicornModule == null) {
        throw new IllegalStateException(MineUnicornModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMineUnicornComponent(this);
    }

    public Builder mineUnicornModule(MineUnicornModule mineUnicornModule) {
      this.mineUnicornModule = Preconditions.checkNotNull(mineUnicornModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component.
     *     This method is a no-op. For more, see https://google.github.io/dagger/unused-modules.
     */
    @Deprecated
    public Builder wexinModule(WexinModule wexinModule) {
      // Still rejects null even though nothing is stored, so passing null throws instead of being
      // ignored.
      Preconditions.checkNotNull(wexinModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Each adapter class below calls one AppComponent method on every get() and turns a null result
   * into a NullPointerException carrying the message shown.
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
