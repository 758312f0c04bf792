/*
 * Builds the dependency graph for the payment, balance, recharge-record and order screens, then
 * fills their fields through Dagger. The Builder collects an ApplicationComponent and an optional
 * PaymentModule. The constructor runs initialize once, which turns those two inputs into providers
 * and members injectors stored in fields. Values from the parent component are read through small
 * Factory wrappers. The PayDataStore and the CustomLoadMoreView are each held in a ScopedProvider,
 * so every consumer of one component instance shares them. Each inject method only forwards its
 * target to the matching injector built during initialize.
 */
package com.alnolio.pitaya.internal.di.component.mine;

import android.content.Context;

import com.alnolio.data.repository.impl.PayCloudDataStore_Factory;
import com.alnolio.data.repository.service.pay.PayDataStore;
import com.alnolio.pitaya.internal.di.component.base.ApplicationComponent;
import com.alnolio.pitaya.internal.di.module.live.PaymentModule;
import com.alnolio.pitaya.internal.di.module.live.PaymentModule_ProvideSimpleActionFactory;
import com.alnolio.pitaya.support.view.CustomLoadMoreView;
import com.alnolio.pitaya.support.view.CustomLoadMoreView_Factory;
import com.alnolio.pitaya.view.activity.base.activity.BaseActivity;
import com.alnolio.pitaya.view.activity.base.activity.BaseActivity_MembersInjector;
import com.alnolio.pitaya.view.activity.base.presenter.DialogPlusHelper;
import com.alnolio.pitaya.view.activity.live.CoursePayActivity;
import com.alnolio.pitaya.view.activity.live.CoursePayActivity_MembersInjector;
import com.alnolio.pitaya.view.activity.mine.AccountBalanceActivity;
import com.alnolio.pitaya.view.activity.mine.AccountBalanceActivity_MembersInjector;
import com.alnolio.pitaya.view.activity.mine.MyOrderActivity;
import com.alnolio.pitaya.view.activity.mine.OrderDetailActivity;
import com.alnolio.pitaya.view.activity.mine.OrderDetailActivity_MembersInjector;
import com.alnolio.pitaya.view.activity.mine.RechargeRecordActivity;
import com.alnolio.pitaya.view.activity.mine.RechargeRecordActivity_MembersInjector;
import com.alnolio.pitaya.view.activity.mine.adapter.AccountBalanceAdapter;
import com.alnolio.pitaya.view.activity.mine.adapter.AccountBalanceAdapter_Factory;
import com.alnolio.pitaya.view.activity.mine.adapter.CouponAdapter;
import com.alnolio.pitaya.view.activity.mine.adapter.CouponAdapter_Factory;
import com.alnolio.pitaya.view.activity.mine.adapter.PayFinishAdapter;
import com.alnolio.pitaya.view.activity.mine.adapter.PayFinishAdapter_Factory;
import com.alnolio.pitaya.view.activity.mine.adapter.PayWaitAdapter;
import com.alnolio.pitaya.view.activity.mine.adapter.PayWaitAdapter_Factory;
import com.alnolio.pitaya.view.activity.mine.adapter.RechrageRecordAdapter;
import com.alnolio.pitaya.view.activity.mine.adapter.RechrageRecordAdapter_Factory;
import com.alnolio.pitaya.view.activity.mine.presenter.AccountBalanceHelper;
import com.alnolio.pitaya.view.activity.mine.presenter.AccountBalanceHelper_Factory;
import com.alnolio.pitaya.view.activity.mine.presenter.AccountBalanceHelper_MembersInjector;
import com.alnolio.pitaya.view.activity.mine.presenter.PayFinishDetailHepler;
import com.alnolio.pitaya.view.activity.mine.presenter.PayFinishDetailHepler_Factory;
import com.alnolio.pitaya.view.activity.mine.presenter.PayFinishDetailHepler_MembersInjector;
import com.alnolio.pitaya.view.activity.mine.presenter.PayFinishHepler;
import com.alnolio.pitaya.view.activity.mine.presenter.PayFinishHepler_Factory;
import com.alnolio.pitaya.view.activity.mine.presenter.PayFinishHepler_MembersInjector;
import com.alnolio.pitaya.view.activity.mine.presenter.PayWaitHepler;
import com.alnolio.pitaya.view.activity.mine.presenter.PayWaitHepler_Factory;
import com.alnolio.pitaya.view.activity.mine.presenter.PayWaitHepler_MembersInjector;
import com.alnolio.pitaya.view.activity.mine.presenter.PaymentHelper;
import com.alnolio.pitaya.view.activity.mine.presenter.RechrageRecordHepler;
import com.alnolio.pitaya.view.activity.mine.presenter.RechrageRecordHepler_Factory;
import com.alnolio.pitaya.view.activity.mine.presenter.RechrageRecordHepler_MembersInjector;
import com.alnolio.pitaya.view.fragment.PayFinishFragment;
import com.alnolio.pitaya.view.fragment.PayFinishFragment_MembersInjector;
import com.alnolio.pitaya.view.fragment.PayWaitFragment;
import com.alnolio.pitaya.view.fragment.PayWaitFragment_MembersInjector;
import com.alnolio.pitaya.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.alnolio.pitaya.wxapi.WXPayEntryActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

public final class DaggerPaymentComponent implements PaymentComponent {
  private Provider<PaymentHelper> paymentHelperProvider;

  private Provider<IWXAPI> wxApiProvider;

  private MembersInjector<WXPayEntryActivity> wXPayEntryActivityMembersInjector;

  private Provider<DialogPlusHelper> dialogPlusHelperProvider;

  private MembersInjector<BaseActivity> baseActivityMembersInjector;

  /**
   * Scoped below, so this hands out one PayDataStore per component instance to every helper that
   * reads it.
   */
  private Provider<PayDataStore> provideSimpleActionProvider;

  private MembersInjector<AccountBalanceHelper> accountBalanceHelperMembersInjector;

  private Provider<AccountBalanceHelper> accountBalanceHelperProvider;

  private Provider<Context> contextProvider;

  private Provider<AccountBalanceAdapter> accountBalanceAdapterProvider;

  private MembersInjector<AccountBalanceActivity> accountBalanceActivityMembersInjector;

  private Provider<CouponAdapter> couponAdapterProvider;

  private MembersInjector<CoursePayActivity> coursePayActivityMembersInjector;

  private MembersInjector<RechrageRecordHepler> rechrageRecordHeplerMembersInjector;

  private Provider<RechrageRecordHepler> rechrageRecordHeplerProvider;

  /**
   * Also scoped: one CustomLoadMoreView per component instance, shared by the list screens that
   * receive it.
   */
  private Provider<CustomLoadMoreView> customLoadMoreViewProvider;

  private Provider<RechrageRecordAdapter> rechrageRecordAdapterProvider;

  private MembersInjector<RechargeRecordActivity> rechargeRecordActivityMembersInjector;

  private MembersInjector<MyOrderActivity> myOrderActivityMembersInjector;

  private MembersInjector<PayFinishHepler> payFinishHeplerMembersInjector;

  private Provider<PayFinishHepler> payFinishHeplerProvider;

  private Provider<PayFinishAdapter> payFinishAdapterProvider;

  private MembersInjector<PayFinishFragment> payFinishFragmentMembersInjector;

  private MembersInjector<PayWaitHepler> payWaitHeplerMembersInjector;

  private Provider<PayWaitHepler> payWaitHeplerProvider;

  private Provider<PayWaitAdapter> payWaitAdapterProvider;

  private MembersInjector<PayWaitFragment> payWaitFragmentMembersInjector;

  private MembersInjector<PayFinishDetailHepler> payFinishDetailHeplerMembersInjector;

  private Provider<PayFinishDetailHepler> payFinishDetailHeplerProvider;

  private MembersInjector<OrderDetailActivity> orderDetailActivityMembersInjector;

  /**
   * Only reachable through Builder.build, which has already rejected a missing
   * applicationComponent, so every Factory wrapper in initialize captures a non-null parent.
   */
  private DaggerPaymentComponent(Builder builder) {  
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  /**
   * Order matters here: each create call receives the current value of an earlier field, so a
   * provider must be assigned before any injector that takes it. Moving
   * provideSimpleActionProvider below accountBalanceHelperMembersInjector, for example, would hand
   * that injector null.
   */
  private void initialize(final Builder builder) {

    this.paymentHelperProvider =
        new Factory<PaymentHelper>() {
          // Captured once when the wrapper is built, so later changes to the builder do not reach
          // it.
          private final ApplicationComponent applicationComponent =
              builder.applicationComponent;

          @Override
          public PaymentHelper get() {

            // The wrapper keeps no copy and asks the parent on every get, so any reuse of
            // PaymentHelper depends on ApplicationComponent.
            PaymentHelper provided = applicationComponent.paymentHelper();
            // A null from the parent fails here, at injection time, rather than leaving a null
            // field in the injected activity.
            if (provided == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };
    // WXPayEntryActivity (a plain Activity) injects only its IWXAPI, which ApplicationComponent
    // supplies.
    this.wxApiProvider =
        new Factory<IWXAPI>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public IWXAPI get() {
            IWXAPI provided = applicationComponent.wxApi();
            if (provided == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };
    this.wXPayEntryActivityMembersInjector = WXPayEntryActivity_MembersInjector.create(wxApiProvider);

    this.dialogPlusHelperProvider =
        new Factory<DialogPlusHelper>() {
          private final ApplicationComponent applicationComponent =
              builder.applicationComponent;

          @Override
          public DialogPlusHelper get() {

            DialogPlusHelper provided = applicationComponent.dialogPlusHelper();
            if (provided == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };
    // Every activity injector below runs this one as its supertype step, which sets BaseActivity's
    // DialogPlusHelper. The noOp means nothing above BaseActivity is injected.
    this.baseActivityMembersInjector =
        BaseActivity_MembersInjector.create(
            MembersInjectors.noOp(), dialogPlusHelperProvider);

    // ScopedProvider keeps the first PayDataStore the module method returns and gives that same
    // object on later gets. AccountBalanceHelper, RechrageRecordHepler, PayFinishHepler,
    // PayWaitHepler and PayFinishDetailHepler therefore all share one store within this component.
    // PayCloudDataStore_Factory supplies the argument for the module method.
    this.provideSimpleActionProvider =
        ScopedProvider.create(
            PaymentModule_ProvideSimpleActionFactory.create(
                builder.paymentModule, PayCloudDataStore_Factory.create()));
    this.accountBalanceHelperMembersInjector =
        AccountBalanceHelper_MembersInjector.create(
            MembersInjectors.noOp(), provideSimpleActionProvider);

    // Not scoped: each get builds a helper and runs the injector above on it to set its
    // PayDataStore.
    this.accountBalanceHelperProvider =
        AccountBalanceHelper_Factory.create(accountBalanceHelperMembersInjector);

    this.contextProvider =
        new Factory<Context>() {
          private final ApplicationComponent applicationComponent =
              builder.applicationComponent;

          @Override
          public Context get() {

            Context provided = applicationComponent.context();
            if (provided == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };

    // Adapters take the application Context from the parent, and none of them is scoped here.
    this.accountBalanceAdapterProvider =
        AccountBalanceAdapter_Factory.create(
            MembersInjectors.noOp(), contextProvider);

    // BaseActivity's members are set through the supertype injector, then the helper,
    // PaymentHelper and adapter fields of AccountBalanceActivity.
    this.accountBalanceActivityMembersInjector =
        AccountBalanceActivity_MembersInjector.create(
            baseActivityMembersInjector,
            accountBalanceHelperProvider,
            paymentHelperProvider,
            accountBalanceAdapterProvider);

    this.couponAdapterProvider =
        CouponAdapter_Factory.create(
            MembersInjectors.noOp(), contextProvider);

    // Uses the same paymentHelperProvider as AccountBalanceActivity, so both read PaymentHelper
    // from the parent on each injection.
    this.coursePayActivityMembersInjector =
        CoursePayActivity_MembersInjector.create(
            baseActivityMembersInjector, paymentHelperProvider, couponAdapterProvider);

    this.rechrageRecordHeplerMembersInjector =
        RechrageRecordHepler_MembersInjector.create(
            MembersInjectors.noOp(), provideSimpleActionProvider);

    this.rechrageRecordHeplerProvider =
        RechrageRecordHepler_Factory.create(rechrageRecordHeplerMembersInjector);

    // Because of the ScopedProvider, RechargeRecordActivity, PayFinishFragment and PayWaitFragment
    // receive one shared CustomLoadMoreView when they are injected from the same component
    // instance.
    this.customLoadMoreViewProvider =
        ScopedProvider.create(
            CustomLoadMoreView_Factory.create(MembersInjectors.noOp()));

    this.rechrageRecordAdapterProvider =
        RechrageRecordAdapter_Factory.create(
            MembersInjectors.noOp(), contextProvider);

    this.rechargeRecordActivityMembersInjector =
        RechargeRecordActivity_MembersInjector.create(
            baseActivityMembersInjector,
            rechrageRecordHeplerProvider,
            customLoadMoreViewProvider,
            rechrageRecordAdapterProvider);

    // Only BaseActivity's members are injected into MyOrderActivity, since this injector just
    // delegates to the base one.
    this.myOrderActivityMembersInjector =
        MembersInjectors.<MyOrderActivity>delegatingTo(baseActivityMembersInjector);

    this.payFinishHeplerMembersInjector =
        PayFinishHepler_MembersInjector.create(
            MembersInjectors.noOp(), provideSimpleActionProvider);

    this.payFinishHeplerProvider =
        PayFinishHepler_Factory.create(payFinishHeplerMembersInjector);

    this.payFinishAdapterProvider =
        PayFinishAdapter_Factory.create(
            MembersInjectors.noOp(), contextProvider);

    // Fragments start from noOp instead of baseActivityMembersInjector, so no DialogPlusHelper is
    // set. Only the helper, the shared load-more view and the adapter are injected.
    this.payFinishFragmentMembersInjector =
        PayFinishFragment_MembersInjector.create(
            MembersInjectors.noOp(),
            payFinishHeplerProvider,
            customLoadMoreViewProvider,
            payFinishAdapterProvider);

    this.payWaitHeplerMembersInjector =
        PayWaitHepler_MembersInjector.create(
            MembersInjectors.noOp(), provideSimpleActionProvider);

    this.payWaitHeplerProvider =
        PayWaitHepler_Factory.create(payWaitHeplerMembersInjector);

    this.payWaitAdapterProvider =
        PayWaitAdapter_Factory.create(
            MembersInjectors.noOp(), contextProvider);

    // Same pattern as PayFinishFragment, with the waiting-order helper and adapter and the same
    // scoped CustomLoadMoreView.
    this.payWaitFragmentMembersInjector =
        PayWaitFragment_MembersInjector.create(
            MembersInjectors.noOp(),
            payWaitHeplerProvider,
            customLoadMoreViewProvider,
            payWaitAdapterProvider);

    this.payFinishDetailHeplerMembersInjector =
        PayFinishDetailHepler_MembersInjector.create(
            MembersInjectors.noOp(), provideSimpleActionProvider);

    this.payFinishDetailHeplerProvider =
        PayFinishDetailHepler_Factory.create(payFinishDetailHeplerMembersInjector);

    // Injects BaseActivity's members plus a PayFinishDetailHepler whose PayDataStore is the shared
    // scoped one.
    this.orderDetailActivityMembersInjector =
        OrderDetailActivity_MembersInjector.create(
            baseActivityMembersInjector, payFinishDetailHeplerProvider);
  }

  /**
   * Each inject method just forwards to its injector. The injectors already exist, because the
   * constructor ran initialize before the component could be returned.
   */
  @Override
  public void inject(WXPayEntryActivity activity) {
    wXPayEntryActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(AccountBalanceActivity activity) {
    accountBalanceActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(CoursePayActivity activity) {
    coursePayActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(RechargeRecordActivity activity) {
    rechargeRecordActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(MyOrderActivity orderActivity) {
    myOrderActivityMembersInjector.injectMembers(orderActivity);
  }

  @Override
  public void inject(PayFinishFragment payFinishFragment) {
    payFinishFragmentMembersInjector.injectMembers(payFinishFragment);
  }

  @Override
  public void inject(PayWaitFragment payWaitFragment) {
    payWaitFragmentMembersInjector.injectMembers(payWaitFragment);
  }

  @Override
  public void inject(OrderDetailActivity orderDetailActivity) {
    orderDetailActivityMembersInjector.injectMembers(orderDetailActivity);
  }

  /**
   * applicationComponent is required. paymentModule is optional and defaults to a fresh
   * PaymentModule in build.
   */
  public static final class Builder {
    private PaymentModule paymentModule;

    private ApplicationComponent applicationComponent;
  
    private Builder() {  }

    /**
     * Fills in the default module first, then fails with IllegalStateException if
     * applicationComponent was never set. Each call returns a new component with its own scoped
     * instances.
     */
    public PaymentComponent build() {
      if (paymentModule == null) {
        this.paymentModule = new PaymentModule();
      }
      if (applicationComponent == null) {
        throw new IllegalStateException("applicationComponent must be set");
      }
      return new DaggerPaymentComponent(this);
    }
  
    /**
     * Rejects null at once, so build never sees an explicit null module. A later call replaces the
     * earlier value.
     */
    public Builder paymentModule(PaymentModule paymentModule) {
      if (paymentModule == null) {
        throw new NullPointerException("paymentModule");
      }
      this.paymentModule = paymentModule;
      return this;
    }
  
    /**
     * Null is rejected here, so the only way to reach build without a parent is never calling this
     * setter.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      if (applicationComponent == null) {
        throw new NullPointerException("applicationComponent");
      }
      this.applicationComponent = applicationComponent;
      return this;
    }
  }
}
