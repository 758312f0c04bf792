/*
 * Wires the dependencies of a CouponActivity. A builder collects a CouponModule and an
 * AppComponent, initialize turns them into a chain of providers, and inject pushes the finished
 * presenter and load-more view into an activity. The repository manager and the error handler are
 * pulled from the AppComponent on demand. The model feeds the module's model binding, which
 * together with the module's view binding and the error handler builds the presenter. The model,
 * both module bindings and the presenter are cached per component instance, so every activity
 * injected through one component gets the same presenter.
 */
package com.alnolio.pitaya.di.component;

import dagger.internal.MembersInjectors;
import com.alnolio.pitaya.support.view.CustomLoadMoreView;
import com.alnolio.pitaya.support.view.CustomLoadMoreView_Factory;
import com.alnolio.pitaya.di.module.CouponModule;
import com.alnolio.pitaya.di.module.CouponModule_ProvideCouponModelFactory;
import com.alnolio.pitaya.di.module.CouponModule_ProvideCouponViewFactory;
import com.alnolio.pitaya.mvp.contract.CouponContract;
import com.alnolio.pitaya.mvp.model.CouponModel;
import com.alnolio.pitaya.mvp.model.CouponModel_Factory;
import com.alnolio.pitaya.mvp.presenter.CouponPresenter;
import com.alnolio.pitaya.mvp.presenter.CouponPresenter_Factory;
import com.alnolio.pitaya.mvp.ui.activity.CouponActivity;
import com.alnolio.pitaya.mvp.ui.activity.CouponActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerCouponComponent implements CouponComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<CouponModel> couponModelProvider;

  private Provider<CouponContract.Model> provideCouponModelProvider;

  private Provider<CouponContract.View> provideCouponViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<CouponPresenter> couponPresenterProvider;

  private Provider<CustomLoadMoreView> customLoadMoreViewProvider;

  private MembersInjector<CouponActivity> couponActivityMembersInjector;

  /**
   * Only Builder.build reaches this constructor, and it has already rejected a missing module or
   * AppComponent, so initialize can read both builder fields without null checks.
   */
  private DaggerCouponComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds the providers in dependency order. Each factory keeps the provider object it is handed,
   * so a provider used as an argument must be assigned earlier in this method. Otherwise the
   * factory would capture null and fail on its first get.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    // DoubleCheck memoizes the model, so the repository manager is fetched and the model
    // constructed at most once per component, on the first get rather than here.
    this.couponModelProvider =
        DoubleCheck.provider(CouponModel_Factory.create(repositoryManagerProvider));

    this.provideCouponModelProvider =
        DoubleCheck.provider(CouponModule_ProvideCouponModelFactory.create(
            builder.couponModule,
            couponModelProvider));

    this.provideCouponViewProvider =
        DoubleCheck.provider(CouponModule_ProvideCouponViewFactory.create(builder.couponModule));

    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    // The presenter's three inputs are all resolved lazily. The model and view come cached from
    // the module bindings, while the error handler is re-read from the AppComponent each time the
    // presenter factory runs.
    this.couponPresenterProvider =
        DoubleCheck.provider(CouponPresenter_Factory.create(
            provideCouponModelProvider,
            provideCouponViewProvider,
            rxErrorHandlerProvider));

    // Not wrapped in DoubleCheck and given a no-op members injector, so this component caches no
    // load-more view and injects no fields into it after construction.
    this.customLoadMoreViewProvider = CustomLoadMoreView_Factory.create(MembersInjectors.<CustomLoadMoreView>noOp());

    this.couponActivityMembersInjector =
        CouponActivity_MembersInjector.create(couponPresenterProvider, customLoadMoreViewProvider);
  }

  /**
   * Each call sets the activity's injected fields from the presenter provider and the load-more
   * view provider; repeated calls reuse the one cached presenter.
   */
  @Override
  public void inject(CouponActivity activity) {
    couponActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private CouponModule couponModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both inputs are required; an unset one fails here with IllegalStateException naming the
     * missing class, so a half-configured component is never constructed.
     */
    public CouponComponent build() {
      if (couponModule == null) {
        throw new IllegalStateException(CouponModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCouponComponent(this);
    }

    /**
     * A null module is refused at once with NullPointerException; calling this again simply
     * replaces the earlier module.
     */
    public Builder couponModule(CouponModule couponModule) {
      this.couponModule = Preconditions.checkNotNull(couponModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts AppComponent.repositoryManager to a Provider. It asks the AppComponent on every get and
   * stores nothing, and a null result becomes a NullPointerException carrying the message below.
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
   * Same adapter pattern as the repository manager: every get re-queries
   * AppComponent.rxErrorHandler and rejects null.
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
