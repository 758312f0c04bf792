/*
 * Supplies a CouponCourseListActivity with its presenter, a HomeCourseAdapter and a white
 * load-more view. The builder must receive a CouponCourseListModule and an AppComponent before
 * build succeeds. initialize links the AppComponent's repository manager into the model, routes
 * the model through the module's model binding, and combines that with the module's view binding
 * and the AppComponent's error handler to make the presenter. Model, module bindings and presenter
 * are memoized per component. The adapter and the load-more view are not memoized, so each
 * injection may receive fresh ones. inject is the only entry point and delegates to one members
 * injector built at the end of initialize.
 */
package com.alnolio.pitaya.di.component;

import dagger.internal.MembersInjectors;
import com.alnolio.pitaya.support.view.CustomLoadMoreViewWhite;
import com.alnolio.pitaya.support.view.CustomLoadMoreViewWhite_Factory;
import com.alnolio.pitaya.di.module.CouponCourseListModule;
import com.alnolio.pitaya.di.module.CouponCourseListModule_ProvideCouponCourseListModelFactory;
import com.alnolio.pitaya.di.module.CouponCourseListModule_ProvideCouponCourseListViewFactory;
import com.alnolio.pitaya.mvp.contract.CouponCourseListContract;
import com.alnolio.pitaya.mvp.model.CouponCourseListModel;
import com.alnolio.pitaya.mvp.model.CouponCourseListModel_Factory;
import com.alnolio.pitaya.mvp.presenter.CouponCourseListPresenter;
import com.alnolio.pitaya.mvp.presenter.CouponCourseListPresenter_Factory;
import com.alnolio.pitaya.mvp.ui.activity.CouponCourseListActivity;
import com.alnolio.pitaya.mvp.ui.activity.CouponCourseListActivity_MembersInjector;
import com.alnolio.pitaya.mvp.ui.adapter.HomeCourseAdapter;
import com.alnolio.pitaya.mvp.ui.adapter.HomeCourseAdapter_Factory;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerCouponCourseListComponent implements CouponCourseListComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<CouponCourseListModel> couponCourseListModelProvider;

  private Provider<CouponCourseListContract.Model> provideCouponCourseListModelProvider;

  private Provider<CouponCourseListContract.View> provideCouponCourseListViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<CouponCourseListPresenter> couponCourseListPresenterProvider;

  private Provider<HomeCourseAdapter> homeCourseAdapterProvider;

  private Provider<CustomLoadMoreViewWhite> customLoadMoreViewWhiteProvider;

  private MembersInjector<CouponCourseListActivity> couponCourseListActivityMembersInjector;

  /**
   * Private, and reached only from build after both builder fields are checked. The assert only
   * fires when JVM assertions are enabled.
   */
  private DaggerCouponCourseListComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order matters: each create call captures the provider references passed to it, so
   * moving a line above the provider it consumes would hand a null into that factory.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    // The model needs only the repository manager. Wrapping it in DoubleCheck means it is created
    // on the first request and then reused for the lifetime of this component.
    this.couponCourseListModelProvider =
        DoubleCheck.provider(CouponCourseListModel_Factory.create(repositoryManagerProvider));

    // The module decides what the contract's Model binding returns, given the concrete model
    // provider; its result is cached separately from the model itself.
    this.provideCouponCourseListModelProvider =
        DoubleCheck.provider(CouponCourseListModule_ProvideCouponCourseListModelFactory.create(
            builder.couponCourseListModule,
            couponCourseListModelProvider));

    // The view binding depends only on the module instance supplied to the builder, so the view it
    // yields is whatever that module was constructed to return, cached after the first call.
    this.provideCouponCourseListViewProvider =
        DoubleCheck.provider(CouponCourseListModule_ProvideCouponCourseListViewFactory.create(
            builder.couponCourseListModule));

    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    // The presenter is cached, so the model, view and error handler are resolved once, when the
    // presenter is first requested during inject.
    this.couponCourseListPresenterProvider =
        DoubleCheck.provider(CouponCourseListPresenter_Factory.create(
            provideCouponCourseListModelProvider,
            provideCouponCourseListViewProvider,
            rxErrorHandlerProvider));

    // The adapter factory takes no inputs and is left unscoped: this component keeps no adapter
    // instance of its own.
    this.homeCourseAdapterProvider = HomeCourseAdapter_Factory.create();

    // A no-op members injector means the white load-more view receives nothing after construction.
    // There is no DoubleCheck, so nothing is cached here.
    this.customLoadMoreViewWhiteProvider = CustomLoadMoreViewWhite_Factory.create(MembersInjectors.<CustomLoadMoreViewWhite>noOp());

    // The provider order here must match the parameter order of the activity's members injector:
    // presenter, then adapter, then load-more view.
    this.couponCourseListActivityMembersInjector =
        CouponCourseListActivity_MembersInjector.create(
            couponCourseListPresenterProvider,
            homeCourseAdapterProvider,
            customLoadMoreViewWhiteProvider);
  }

  /**
   * Fills the activity's injected fields. The component must already be built, because the members
   * injector is created inside initialize.
   */
  @Override
  public void inject(CouponCourseListActivity activity) {
    couponCourseListActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private CouponCourseListModule couponCourseListModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Checks the module first and the AppComponent second, so when both are missing the exception
     * names the module.
     */
    public CouponCourseListComponent build() {
      if (couponCourseListModule == null) {
        throw new IllegalStateException(CouponCourseListModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCouponCourseListComponent(this);
    }

    /**
     * Rejects null at once with NullPointerException instead of deferring the failure to build.
     */
    public Builder couponCourseListModule(CouponCourseListModule couponCourseListModule) {
      this.couponCourseListModule = Preconditions.checkNotNull(couponCourseListModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Forwards each get to AppComponent.repositoryManager without caching. A null return is turned
   * into a NullPointerException with the message below.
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
   * Forwards each get to AppComponent.rxErrorHandler with the same null rejection; the presenter
   * provider is the only consumer in this component.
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
}
