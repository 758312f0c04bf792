/*
 * Wires SourceListFragment to a SourceListPresenter and a SourceListAdapter. The Builder requires
 * SourceListModule, WexinModule and AppComponent; build() fails fast if any is unset. initialize()
 * creates the model from the repository manager, Gson and Application, and routes it through the
 * module as a contract type. The presenter is then built from seven providers, including an IWXAPI
 * from WexinModule. The model, view and presenter are cached per component. The IWXAPI provider,
 * the adapter provider and the AppComponent adapters cache nothing. inject() hands the presenter
 * and adapter to the fragment.
 */
package com.alnolio.pitaya.unicorn.di.component;

import android.app.Application;

import com.alnolio.pitaya.di.module.WexinModule;
import com.alnolio.pitaya.di.module.WexinModule_ProvideWXAPIFactory;
import com.alnolio.pitaya.unicorn.di.module.SourceListModule;
import com.alnolio.pitaya.unicorn.di.module.SourceListModule_ProvideSourceListModelFactory;
import com.alnolio.pitaya.unicorn.di.module.SourceListModule_ProvideSourceListViewFactory;
import com.alnolio.pitaya.unicorn.mvp.contract.SourceListContract;
import com.alnolio.pitaya.unicorn.mvp.model.SourceListModel;
import com.alnolio.pitaya.unicorn.mvp.model.SourceListModel_Factory;
import com.alnolio.pitaya.unicorn.mvp.presenter.SourceListPresenter;
import com.alnolio.pitaya.unicorn.mvp.presenter.SourceListPresenter_Factory;
import com.alnolio.pitaya.unicorn.mvp.ui.adapter.SourceListAdapter;
import com.alnolio.pitaya.unicorn.mvp.ui.adapter.SourceListAdapter_Factory;
import com.alnolio.pitaya.unicorn.mvp.ui.fragment.SourceListFragment;
import com.alnolio.pitaya.unicorn.mvp.ui.fragment.SourceListFragment_MembersInjector;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerSourceListComponent implements SourceListComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<SourceListModel> sourceListModelProvider;

  private Provider<SourceListContract.Model> provideSourceListModelProvider;

  private Provider<SourceListContract.View> provideSourceListViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  /**
   * Created from WexinModule without caching, and consumed by the presenter rather than injected
   * into the fragment.
   */
  private Provider<IWXAPI> provideWXAPIProvider;

  private Provider<SourceListPresenter> sourceListPresenterProvider;

  /**
   * Its factory takes no dependencies from this graph, so the adapter is built without the model,
   * presenter or AppComponent.
   */
  private Provider<SourceListAdapter> sourceListAdapterProvider;

  private MembersInjector<SourceListFragment> sourceListFragmentMembersInjector;

  /**
   * Called only by Builder.build() after all three inputs have been checked for null.
   */
  private DaggerSourceListComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Every provider is assigned before the factory that uses it. For example, the IWXAPI provider
   * is set up before the presenter so the presenter factory does not capture a null field.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);

    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    // Built once on first request from three AppComponent providers; DoubleCheck returns the same
    // SourceListModel afterward.
    this.sourceListModelProvider =
        DoubleCheck.provider(SourceListModel_Factory.create(
            repositoryManagerProvider,
            gsonProvider,
            applicationProvider));

    // The module converts the cached model into SourceListContract.Model, and this result is
    // cached too.
    this.provideSourceListModelProvider =
        DoubleCheck.provider(SourceListModule_ProvideSourceListModelFactory.create(
            builder.sourceListModule,
            sourceListModelProvider));

    this.provideSourceListViewProvider =
        DoubleCheck.provider(SourceListModule_ProvideSourceListViewFactory.create(
            builder.sourceListModule));

    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    // Not wrapped in DoubleCheck, so each get() calls WexinModule again, and any reuse of the
    // IWXAPI depends on the module.
    this.provideWXAPIProvider = WexinModule_ProvideWXAPIFactory.create(builder.wexinModule);

    // The presenter takes seven providers in this exact order, with IWXAPI last. It is cached, so
    // one component yields one presenter.
    this.sourceListPresenterProvider =
        DoubleCheck.provider(SourceListPresenter_Factory.create(
            provideSourceListModelProvider,
            provideSourceListViewProvider,
            rxErrorHandlerProvider,
            appManagerProvider,
            imageLoaderProvider,
            applicationProvider,
            provideWXAPIProvider));

    // Without DoubleCheck this component keeps no single adapter; each get() asks the factory
    // again.
    this.sourceListAdapterProvider = SourceListAdapter_Factory.create();

    // The fragment receives the presenter and adapter providers in this order, and values are
    // drawn only when injectMembers runs.
    this.sourceListFragmentMembersInjector =
        SourceListFragment_MembersInjector.create(
            sourceListPresenterProvider,
            sourceListAdapterProvider);
  }

  /**
   * Takes a fragment rather than an activity. Injection reads the providers at call time, so the
   * first call is where any missing AppComponent value surfaces as an exception.
   */
  @Override
  public void inject(SourceListFragment fragment) {
    sourceListFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private SourceListModule sourceListModule;

    private WexinModule wexinModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Checks SourceListModule, then WexinModule, then AppComponent, and throws
     * IllegalStateException naming the first one that is missing.
     */
    public SourceListComponent build() {
      if (sourceListModule == null) {
        throw new IllegalStateException(SourceListModule.class.getCanonicalName() + " must be set");
      }
      if (wexinModule == null) {
        throw new IllegalStateException(WexinModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSourceListComponent(this);
    }

    public Builder sourceListModule(SourceListModule sourceListModule) {
      this.sourceListModule = Preconditions.checkNotNull(sourceListModule);
      return this;
    }

    /**
     * Throws NullPointerException on a null argument; the module is required by build() because
     * the IWXAPI provider depends on it.
     */
    public Builder wexinModule(WexinModule wexinModule) {
      this.wexinModule = Preconditions.checkNotNull(wexinModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts AppComponent.repositoryManager() to a Provider. The adapter classes below follow the
   * same pattern with other accessors, and none of them keeps the value.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null from AppComponent is raised as a NullPointerException with the given message while
      // a dependent object is being created.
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

    /**
     * Asked only while the presenter is created, because the presenter factory is the sole
     * consumer of this provider here.
     */
    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(
          appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
