/*
 * Shows the user's balance and a three-column grid of recharge products, and runs the recharge
 * flow. Tapping a product asks AccountBalanceHelper to create an order, and the returned payment
 * info goes to PaymentHelper.sendWxClientRequest. The payment result comes back as an RxBus event
 * with id 3: 0 starts an order check that updates the balance, -1 retries order creation, and -2
 * cancels. The latest balance string goes back to the caller as a result extra when the user
 * leaves by either back path.
 */
package com.alnolio.pitaya.view.activity.mine;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.transitionseverywhere.TransitionManager;
import com.alnolio.data.event.RxBus;
import com.alnolio.data.event.RxEvent;
import com.alnolio.data.network.response.pay.PayInfoResponse;
import com.alnolio.data.network.response.pay.RpayResultResponse;
import com.alnolio.data.utils.ResUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.internal.di.component.mine.DaggerPaymentComponent;
import com.alnolio.pitaya.internal.di.module.live.PaymentModule;
import com.alnolio.pitaya.support.utils.ToastUtils;
import com.alnolio.pitaya.support.view.GridLayoutItemDecoration;
import com.alnolio.data.widget.NumberRunningTextView;
import com.alnolio.pitaya.support.view.TitleBarView;
import com.alnolio.pitaya.view.activity.base.activity.BaseActivity;
import com.alnolio.pitaya.view.activity.mine.adapter.AccountBalanceAdapter;
import com.alnolio.pitaya.view.activity.mine.modelview.AccountBalanceView;
import com.alnolio.pitaya.view.activity.mine.presenter.AccountBalanceHelper;
import com.alnolio.pitaya.view.activity.mine.presenter.PaymentHelper;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import me.wangyuwei.loadingview.LoadingView;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 *
 *
 * 账户余额页面
 */


public class AccountBalanceActivity extends BaseActivity implements AccountBalanceView {

  @BindView(R.id.title_bar_view)
  TitleBarView mTitleBarView;

  @BindView(R.id.tv_account_balance)
  NumberRunningTextView tv_account_balance;

  @BindView(R.id.ly_root_view)
  ViewGroup ly_root_view;

  @BindView(R.id.include_loading)
  View include_loading;

  @BindView(R.id.loading_view)
  LoadingView loadingView;

  @BindView(R.id.recycler_view_balance)
  RecyclerView recycler_view_balance;

  @Inject
  AccountBalanceHelper mPresenter;

  @Inject
  PaymentHelper paymentHelper;

  @Inject
  AccountBalanceAdapter adapter;

  /**
   * When the launching intent carries a parcelable RpayResultResponse under this key, initData
   * shows it at once instead of querying.
   */
  public static final String PARAM = "RpayResultResponse";
  /**
   * Extra key under which the balance string is returned through setResult.
   */
  public static final String PARAM_RESULT = "data";
  public static final int REQ_CODE = 1;

  private RpayResultResponse response;

  /**
   * Set in onCreateRpayOrderSuccess and passed to checkRpayRechargeOrder. It stays null until an
   * order has been created.
   */
  private String mOrderId;
  /**
   * Counts automatic order re-creations after payment failures, up to 3. A cancel resets it to 0.
   */
  private int mRetryCount = 0;
  /**
   * Counts failed order checks in onOrderPaymentFail. Once it reaches 3, the error is shown
   * instead of checking again.
   */
  private int mRetryCheckPayResult = 0;
  /**
   * Product last tapped in the grid. Failure retries reuse its productionId.
   */
  private RpayResultResponse.ProductionListBean bean;
  /**
   * Balance as text. It is null until a query or order check succeeds, so the result extra can be
   * null.
   */
  private String balance;

  /**
   * RxBus payment-result subscription, released in onDestroy.
   */
  private Subscription subscription;


  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_account_balance);
    ButterKnife.bind(this);
    // initViews runs the injection, so it must come before initData and initRxBus, which both use
    // mPresenter.
    initViews();
    initData();
    initRxBus();
  }

  private void initRxBus() {

    // Only events with id 3 are handled. Their object must be an Integer, or the cast in map
    // throws.
    subscription = RxBus.getInstance().toObservable(RxEvent.class)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .filter(rxEvent ->
            rxEvent.id == 3)
        .map(rxEvent -> (Integer) rxEvent.object)
        .subscribe(integer -> {
          // Values other than 0, -1 and -2 are ignored.
          switch (integer) {
            case 0://支付成功
              ToastUtils.showShortToast(ResUtils.getString(R.string.toast_pay_success));
              mTitleBarView.setProgressBarVisibility(View.VISIBLE);
              mPresenter.checkRpayRechargeOrder(mOrderId);
              break;
            case -1://支付失败
              // Example: the first failure sets the count to 1 and re-creates the order after 1000
              // ms. The fourth failure, with the count already at 3, shows the failure toast
              // instead.
              if (mRetryCount < 3) {
                mRetryCount++;
                Observable.just(mRetryCount).delay(1000, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(integer1 -> {
                      if (bean != null) {
                        mPresenter.createRpayRechargeOrder(bean.getProductionId());
                      }
                    });
              } else {
                ToastUtils.showShortToast(ResUtils.getString(R.string.toast_payment_fail));
                mTitleBarView.setProgressBarVisibility(View.INVISIBLE);
              }
              break;
            case -2://取消支付
              ToastUtils.showShortToast(ResUtils.getString(R.string.toast_payment_cancel));
              mTitleBarView.setProgressBarVisibility(View.INVISIBLE);
              // Resetting lets the next purchase get all three retries again.
              mRetryCount = 0;
              break;
          }
        });
  }

  private void initData() {
    response = getIntent().getParcelableExtra(PARAM);
    if(response != null) {
      onQueryRpayResultSuccess(response);
    } else {
      // No cached response was passed, so the presenter fetches balance and products itself.
      mPresenter.queryRpayResult(null);
    }

  }

  private void initViews() {
    mTitleBarView.setBackListener(v -> {
      // Title-bar back returns the same result as onBackPressed.
      setResult(RESULT_OK, this.getIntent().putExtra(PARAM_RESULT, balance));
      finish();
    });

    mTitleBarView.setRightListener(v -> startActivity(new Intent(this, RechargeRecordActivity.class)));

    // Injection must precede initRecyclerview, because the adapter set there is an injected field.
    initInjector();

    initRecyclerview();

    loadingView.start();
  }

  private void initRecyclerview(){
    // Three columns, with a 20 by 20 divider between cells from the item decoration.
    GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
    gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
    GridLayoutItemDecoration decoration = new GridLayoutItemDecoration(3);
    decoration.setDivideParams(20, 20);
    recycler_view_balance.setLayoutManager(gridLayoutManager);
    recycler_view_balance.setAdapter(adapter);
    recycler_view_balance.addItemDecoration(decoration);
    recycler_view_balance.addOnItemTouchListener(new OnItemClickListener() {
      @Override
      public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The tapped item is stored even when the check below rejects it.
        bean = (RpayResultResponse.ProductionListBean) adapter.getData().get(position);
        // Products whose getBestGood() is 2 do nothing when tapped.
        if(bean != null && bean.getBestGood() != 2) {
          ToastUtils.showShortToast(ResUtils.getString(R.string.toast_opening_wechat));
          TransitionManager.beginDelayedTransition(ly_root_view);
          mTitleBarView.setProgressBarVisibility(View.VISIBLE);
          mPresenter.createRpayRechargeOrder(bean.getProductionId());
        }
      }
    });
  }


  private void initInjector() {
    DaggerPaymentComponent.builder()
        .applicationComponent(getApplicationComponent())
        .paymentModule(new PaymentModule())
        .build()
        .inject(this);

    // Registers this activity as the view, so the presenter's results reach the callbacks below.
    mPresenter.setBaseView(this);
  }


  @Override
  protected void onDestroy() {
    super.onDestroy();
    loadingView.stop();
    mPresenter.onDestroy();
    // The RxBus subscription is released through the presenter's unsubscription rather than the
    // local method below.
    mPresenter.unsubscription(subscription);
    paymentHelper.onDestroy();

  }


  /**
   * Null-safe, and does nothing for a subscription that is already unsubscribed.
   */
  protected void unsubscription(Subscription subscription) {
    if (subscription != null && !subscription.isUnsubscribed()) {
      subscription.unsubscribe();
    }
  }


  @Override
  public void onQueryRpayResultSuccess(RpayResultResponse response) {
    closeLoadingAnimAndLayout();
    // Concatenating with "" turns the wallet balance into the text that is shown and returned.
    balance = response.getUserWallet().getBalance() + "";
    tv_account_balance.setContent(balance);
    // Replaces the grid contents with the product list from the response.
    adapter.setNewData(response.getProductionList());
  }

  @Override
  public void onQueryRpayResultFail(String msg) {
    closeLoadingAnimAndLayout();
    ToastUtils.showShortToast(msg);
  }

  public void closeLoadingAnimAndLayout(){
    loadingView.stop();
    include_loading.setVisibility(View.GONE);
  }

  @Override
  public void onCreateRpayOrderSuccess(PayInfoResponse response) {
    mTitleBarView.setProgressBarVisibility(View.INVISIBLE);
    // The order id is kept so that a payment-success event can check this order.
    mOrderId = response.orderId;
    paymentHelper.sendWxClientRequest(response);
  }

  @Override
  public void onCreateRpayOrderFail(String msg) {
    mTitleBarView.setProgressBarVisibility(View.INVISIBLE);
    ToastUtils.showShortToast(msg);
  }

  @Override
  public void onOrderPaymentSuccess(String balance) {
    mTitleBarView.setProgressBarVisibility(View.INVISIBLE);
    this.balance = balance;
    tv_account_balance.setContent(balance);
  }

  @Override
  public void onOrderPaymentFail(String msg) {
    mTitleBarView.setProgressBarVisibility(View.INVISIBLE);
    // Example: a failed check waits 1000 ms and raises the count to 1, then checks again. When the
    // third failure raises the count to 3, the message is shown and checking stops.
    Observable.just(msg).delay(1000, TimeUnit.MILLISECONDS)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(s -> {
          mRetryCheckPayResult++;
          if(mRetryCheckPayResult < 3) {
            mPresenter.checkRpayRechargeOrder(mOrderId);
          } else {
            mTitleBarView.setProgressBarVisibility(View.INVISIBLE);
            ToastUtils.showShortToast(s);
          }
        });
  }

  @Override
  public void onBackPressed() {
    // Hands the current balance back under PARAM_RESULT, exactly as the title-bar back does.
    setResult(RESULT_OK, this.getIntent().putExtra(PARAM_RESULT, balance));
    finish();
  }
}
