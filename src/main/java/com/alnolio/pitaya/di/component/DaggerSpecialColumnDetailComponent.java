/*
 * Wires the special column detail screen: the builder takes the detail module, a WexinModule and
 * the shared AppComponent, the constructor links providers, and inject gives a
 * SpecialColumnDetailActivity its presenter. The repository manager flows into the detail model
 * and through the module into the contract Model. The presenter combines it with the module's
 * View, the error handler, the Application and an IWXAPI. Objects are created lazily on the first
 * inject call. The DoubleCheck-wrapped ones are then reused for every activity this component
 * injects.
 */
package com.alnolio.pitaya.di.component;

import android.app.Application;

import com.alnolio.pitaya.di.module.SpecialColumnDetailModule;
import com.alnolio.pitaya.di.module.SpecialColumnDetailModule_ProvideSpecialColumnDetailModelFactory;
import com.alnolio.pitaya.di.module.SpecialColumnDetailModule_ProvideSpecialColumnDetailViewFactory;
import com.alnolio.pitaya.di.module.WexinModule;
import com.alnolio.pitaya.di.module.WexinModule_ProvideWXAPIFactory;
import com.alnolio.pitaya.mvp.contract.SpecialColumnDetailContract;
import com.alnolio.pitaya.mvp.model.SpecialColumnDetailModel;
import com.alnolio.pitaya.mvp.model.SpecialColumnDetailModel_Factory;
import com.alnolio.pitaya.mvp.presenter.SpecialColumnDetailPresenter;
import com.alnolio.pitaya.mvp.presenter.SpecialColumnDetailPresenter_Factory;
import com.alnolio.pitaya.mvp.ui.activity.SpecialColumnDetailActivity;
import com.alnolio.pitaya.mvp.ui.activity.SpecialColumnDetailActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerSpecialColumnDetailComponent implements SpecialColumnDetailComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<SpecialColumnDetailModel> specialColumnDetailModelProvider;

  private Provider<SpecialColumnDetailContract.Model> provideSpecialColumnDetailModelProvider;

  private Provider<SpecialColumnDetailContract.View> provideSpecialColumnDetailViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<Application> applicationProvider;

  /**
   * Unmemoized: each get() runs the WexinModule provide method again; the presenter, being
   * memoized, asks for it only once per component.
   */
  private Provider<IWXAPI> provideWXAPIProvider;

  /**
   * DoubleCheck makes this presenter shared by every activity injected through this component; a
   * second built component would make its own.
   */
  private Provider<SpecialColumnDetailPresenter> specialColumnDetailPresenterProvider;

  private MembersInjector<SpecialColumnDetailActivity> specialColumnDetailActivityMembersInjector;

  private DaggerSpecialColumnDetailComponent(Builder builder) {
    // Reached only from build() with all three fields checked; the assert takes effect only when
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

    // The first get() builds the model from the repository manager and later calls return it.
    // Locking keeps concurrent first calls to one instance.
    this.specialColumnDetailModelProvider =
        DoubleCheck.provider(SpecialColumnDetailModel_Factory.create(repositoryManagerProvider));

    // The module adapts the concrete model to the contract Model; memoizing limits that call to
    // one per component.
    this.provideSpecialColumnDetailModelProvider =
        DoubleCheck.provider(SpecialColumnDetailModule_ProvideSpecialColumnDetailModelFactory.create(
            builder.specialColumnDetailModule,
            specialColumnDetailModelProvider));

    this.provideSpecialColumnDetailViewProvider =
        DoubleCheck.provider(SpecialColumnDetailModule_ProvideSpecialColumnDetailViewFactory.create(
            builder.specialColumnDetailModule));

    // The error-handler and Application adapters call the AppComponent on every get(), which
    // occurs when the presenter is first created.
    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    this.provideWXAPIProvider = WexinModule_ProvideWXAPIFactory.create(builder.wexinModule);

    // The first get() resolves all five providers and creates the presenter; every later get()
    // returns it.
    this.specialColumnDetailPresenterProvider =
        DoubleCheck.provider(SpecialColumnDetailPresenter_Factory.create(
            provideSpecialColumnDetailModelProvider,
            provideSpecialColumnDetailViewProvider,
            rxErrorHandlerProvider,
            applicationProvider,
            provideWXAPIProvider));

    this.specialColumnDetailActivityMembersInjector =
        SpecialColumnDetailActivity_MembersInjector.create(specialColumnDetailPresenterProvider);
  }

  @Override
  public void inject(SpecialColumnDetailActivity activity) {
    specialColumnDetailActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private SpecialColumnDetailModule specialColumnDetailModule;

    private WexinModule wexinModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Checks the detail module, then the WexinModule, then the AppComponent, and throws
     * IllegalStateException naming the first one missing.
     */
    public SpecialColumnDetailComponent build() {
      if (specialColumnDetailModule == null) {
        throw new IllegalStateException(SpecialColumnDetailModule.class.getCanonicalName() + " must be set");
      }
      if (wexinModule == null) {
        throw new IllegalStateException(WexinModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSpecialColumnDetailComponent(this);
    }

    /**
     * Each setter throws NullPointerException on a null argument; setting the same dependency
     * twice keeps the last value.
     */
    public Builder specialColumnDetailModule(SpecialColumnDetailModule specialColumnDetailModule) {
      this.specialColumnDetailModule = Preconditions.checkNotNull(specialColumnDetailModule);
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
   * Forwards one AppComponent accessor per get(), turning a null result into a
   * NullPointerException with this message rather than passing null to the presenter.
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
