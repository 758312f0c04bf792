/*
 * Wires the special column catalog fragment: the builder takes the catalog module, a WexinModule
 * and the shared AppComponent, the constructor links providers, and inject fills a
 * SpecialColumnCatalogFragment. The repository manager flows into the catalog model and through
 * the module into the contract Model. The presenter gets that Model, the module's View, the error
 * handler, the Application and an IWXAPI from the WexinModule. The presenter and its model chain
 * are memoized per component. The list adapter and the load-more view are created anew on each
 * inject call. build() requires all three dependencies before inject can run.
 */
package com.alnolio.pitaya.di.component;

import android.app.Application;

import com.alnolio.pitaya.app.widget.CustomF5LoadMoreView;
import com.alnolio.pitaya.app.widget.CustomF5LoadMoreView_Factory;
import com.alnolio.pitaya.di.module.SpecialColumnCatalogModule;
import com.alnolio.pitaya.di.module.SpecialColumnCatalogModule_ProvideSpecialColumnCatalogModelFactory;
import com.alnolio.pitaya.di.module.SpecialColumnCatalogModule_ProvideSpecialColumnCatalogViewFactory;
import com.alnolio.pitaya.di.module.WexinModule;
import com.alnolio.pitaya.di.module.WexinModule_ProvideWXAPIFactory;
import com.alnolio.pitaya.mvp.contract.SpecialColumnCatalogContract;
import com.alnolio.pitaya.mvp.model.SpecialColumnCatalogModel;
import com.alnolio.pitaya.mvp.model.SpecialColumnCatalogModel_Factory;
import com.alnolio.pitaya.mvp.presenter.SpecialColumnCatalogPresenter;
import com.alnolio.pitaya.mvp.presenter.SpecialColumnCatalogPresenter_Factory;
import com.alnolio.pitaya.mvp.ui.adapter.SpecialColumnCatalogAdapter;
import com.alnolio.pitaya.mvp.ui.adapter.SpecialColumnCatalogAdapter_Factory;
import com.alnolio.pitaya.mvp.ui.fragment.SpecialColumnCatalogFragment;
import com.alnolio.pitaya.mvp.ui.fragment.SpecialColumnCatalogFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerSpecialColumnCatalogComponent implements SpecialColumnCatalogComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<SpecialColumnCatalogModel> specialColumnCatalogModelProvider;

  private Provider<SpecialColumnCatalogContract.Model> provideSpecialColumnCatalogModelProvider;

  private Provider<SpecialColumnCatalogContract.View> provideSpecialColumnCatalogViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<Application> applicationProvider;

  /**
   * Not wrapped in DoubleCheck, so every get() calls the WexinModule provide method again; in
   * practice that is once, because the presenter that uses it is memoized.
   */
  private Provider<IWXAPI> provideWXAPIProvider;

  /**
   * Memoized, so fragments injected through the same component share one presenter.
   */
  private Provider<SpecialColumnCatalogPresenter> specialColumnCatalogPresenterProvider;

  /**
   * This provider and the load-more view provider are unscoped: each injected fragment receives a
   * new adapter and a new load-more view.
   */
  private Provider<SpecialColumnCatalogAdapter> specialColumnCatalogAdapterProvider;

  private Provider<CustomF5LoadMoreView> customF5LoadMoreViewProvider;

  private MembersInjector<SpecialColumnCatalogFragment> specialColumnCatalogFragmentMembersInjector;

  private DaggerSpecialColumnCatalogComponent(Builder builder) {
    // Only build() calls the constructor, with a fully checked builder; the assert runs only when
    // assertions are enabled.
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

    this.specialColumnCatalogModelProvider =
        DoubleCheck.provider(SpecialColumnCatalogModel_Factory.create(repositoryManagerProvider));

    // The module turns the concrete catalog model into the contract Model; DoubleCheck limits that
    // provide call to one per component.
    this.provideSpecialColumnCatalogModelProvider =
        DoubleCheck.provider(SpecialColumnCatalogModule_ProvideSpecialColumnCatalogModelFactory.create(
            builder.specialColumnCatalogModule,
            specialColumnCatalogModelProvider));

    this.provideSpecialColumnCatalogViewProvider =
        DoubleCheck.provider(SpecialColumnCatalogModule_ProvideSpecialColumnCatalogViewFactory.create(
            builder.specialColumnCatalogModule));

    // The AppComponent adapters are not memoized and query the AppComponent on every get(), which
    // happens when the presenter is first built.
    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    this.provideWXAPIProvider = WexinModule_ProvideWXAPIFactory.create(builder.wexinModule);

    // The presenter takes five providers; the first call creates it and resolves all five, and
    // later calls return that cached object.
    this.specialColumnCatalogPresenterProvider =
        DoubleCheck.provider(SpecialColumnCatalogPresenter_Factory.create(
            provideSpecialColumnCatalogModelProvider,
            provideSpecialColumnCatalogViewProvider,
            rxErrorHandlerProvider,
            applicationProvider,
            provideWXAPIProvider));

    this.specialColumnCatalogAdapterProvider = SpecialColumnCatalogAdapter_Factory.create();

    this.customF5LoadMoreViewProvider = CustomF5LoadMoreView_Factory.create();

    // The injector pulls from all three providers on each injectMembers call, so each call gives
    // the shared presenter plus a new adapter and load-more view.
    this.specialColumnCatalogFragmentMembersInjector =
        SpecialColumnCatalogFragment_MembersInjector.create(
            specialColumnCatalogPresenterProvider,
            specialColumnCatalogAdapterProvider,
            customF5LoadMoreViewProvider);
  }

  @Override
  public void inject(SpecialColumnCatalogFragment fragment) {
    specialColumnCatalogFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private SpecialColumnCatalogModule specialColumnCatalogModule;

    private WexinModule wexinModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Checks the catalog module, then the WexinModule, then the AppComponent, throwing
     * IllegalStateException for the first one missing; with all three unset, only the catalog
     * module is reported.
     */
    public SpecialColumnCatalogComponent build() {
      if (specialColumnCatalogModule == null) {
        throw new IllegalStateException(SpecialColumnCatalogModule.class.getCanonicalName() + " must be set");
      }
      if (wexinModule == null) {
        throw new IllegalStateException(WexinModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSpecialColumnCatalogComponent(this);
    }

    /**
     * Each setter rejects null with a NullPointerException at once, so build() sees null only for
     * a setter that was never called; a repeated call keeps the last value.
     */
    public Builder specialColumnCatalogModule(SpecialColumnCatalogModule specialColumnCatalogModule) {
      this.specialColumnCatalogModule = Preconditions.checkNotNull(specialColumnCatalogModule);
      return this;
    }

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
   * Forwards one AppComponent accessor on each get() and throws NullPointerException with this
   * message if it returns null.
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
