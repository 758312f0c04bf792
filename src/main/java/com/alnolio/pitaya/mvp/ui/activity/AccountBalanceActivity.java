/*
 * Shows the user's coin balance and a three-column grid of recharge products, and runs a recharge
 * payment through the presenter. Startup queries the balance, and onQueryRpayResultSuccess fills
 * the balance text and the grid. Tapping a product stores it in bean and asks the presenter to
 * create an order. On success the order code and prepay info are kept for the getters, and the
 * payment request is sent. Payment success re-queries the balance, payment failure re-checks the
 * order after a delay, and outcomes are reported through SAUtils.trackRecharge using the tapped
 * product's price.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IView;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.RxLifecycleUtils;
import com.transitionseverywhere.TransitionManager;
import com.alnolio.data.utils.ChannelUtil;
import com.alnolio.data.widget.NumberRunningTextView;
import com.alnolio.data.widget.decoration.SpacesItemDecoration;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.WxPayBaseActivity;
import com.alnolio.pitaya.app.utils.SAUtils;
import com.alnolio.pitaya.app.widget.CustomProgressDialog;
import com.alnolio.pitaya.support.view.TitleBarView;
import com.alnolio.pitaya.di.component.DaggerAccountBalanceComponent;
import com.alnolio.pitaya.di.module.AccountBalanceModule;
import com.alnolio.pitaya.di.module.WexinModule;
import com.alnolio.pitaya.mvp.contract.AccountBalanceContract;
import com.alnolio.pitaya.mvp.model.bean.mine.AccountBalanceResponse;
import com.alnolio.pitaya.mvp.model.bean.mine.PayInfoResponse;
import com.alnolio.pitaya.mvp.model.bean.mine.PayOrderBean;
import com.alnolio.pitaya.mvp.model.bean.mine.WxOrderResponse;
import com.alnolio.pitaya.mvp.presenter.AccountBalancePresenter;
import com.alnolio.pitaya.mvp.ui.adapter.AccountBalanceAdapter;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class AccountBalanceActivity extends WxPayBaseActivity<AccountBalancePresenter> implements AccountBalanceContract.View {

    /**
     * Grid adapter supplied by injection; initRecyclerview attaches it and
     * onQueryRpayResultSuccess replaces its data.
     */
    @Inject
    AccountBalanceAdapter adapter;

    @BindView(R.id.title_bar_view)
    TitleBarView mTitleBarView;

    @BindView(R.id.tv_account_balance)
    NumberRunningTextView tv_account_balance;

    @BindView(R.id.ly_root_view)
    ViewGroup ly_root_view;

    @BindView(R.id.recycler_view_balance)
    RecyclerView recycler_view_balance;

    /**
     * Analytics source label chosen in initDatas and passed as both of the first two arguments of
     * each trackRecharge call.
     */
    private String mRechargeSrc;
    private int mRetryCount = 0;
    /**
     * Counts the delayed re-checks made by onOrderPaymentFail; it is never reset, so it spans
     * every order placed while this activity lives.
     */
    private int mRetryCheckPayResult = 0;
    private AccountBalanceResponse response;
    /**
     * Product last tapped; its price feeds every trackRecharge call, and creatWXPayOrder reuses
     * its id.
     */
    private AccountBalanceResponse.CoinProductionListBean bean;
    private String mOrderId;

    private PayInfoResponse mPayInfoResponse;


    /**
     * Raw balance from the last successful query, in hundredths (shown divided by 100); it stays
     * null until that query returns.
     */
    private Double balanceResult;


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Supplies this activity as the view to both modules and injects the presenter and the
        // adapter, which initData then uses.
        DaggerAccountBalanceComponent.builder()
                .appComponent(appComponent)
                .accountBalanceModule(new AccountBalanceModule(this))
                .wexinModule(new WexinModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_account_balance2;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initViews();
        initDatas();
    }

    private void initDatas() {
        // A parcelable under this key only selects the analytics label; the balance itself always
        // comes from the query below.
        response = getIntent().getParcelableExtra("RpayResultResponse");
        if (response == null) {
            mRechargeSrc = getString(R.string.sa_recharge_account_balance);
        } else {
            mRechargeSrc = getString(R.string.sa_recharge_course_pay);
        }

        // The result arrives in onQueryRpayResultSuccess or onQueryRpayResultFail.
        mPresenter.queryRpayResult(null);
    }

    private void initViews() {
        mTitleBarView.setBackListener(v -> {
            // Returns the raw balance as text under "data"; before any successful query
            // String.valueOf gives "null". onBackPressed does the same.
            setResult(Activity.RESULT_OK, getIntent().putExtra("data", String.valueOf(balanceResult)));
            finish();
        });

        mTitleBarView.setRightListener(v -> {
            startActivity(new Intent(this, RechargeRecordActivity.class));
        });

        initRecyclerview();
    }

    private void initRecyclerview() {
        // Three vertical columns, with a spacing of 20 given to SpacesItemDecoration for both
        // directions.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        int spacingInPixels = 20;
        int spacingInPixelsV = 20;
        SpacesItemDecoration decoration = new SpacesItemDecoration(spacingInPixels, spacingInPixelsV);
        recycler_view_balance.setLayoutManager(layoutManager);
        recycler_view_balance.setAdapter(adapter);
        recycler_view_balance.addItemDecoration(decoration);
        recycler_view_balance.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adp, View view, int position) {
                // Kept in the field rather than a local because later callbacks read its price and
                // creatWXPayOrder re-sends its id.
                bean = (AccountBalanceResponse.CoinProductionListBean) adp.getData().get(position);
                // Items whose getBestGood() is 2 do nothing on tap. The loading dialog shown here
                // is closed by order-creation failure, payment success or the final payment
                // failure.
                if (bean != null && bean.getBestGood() != 2) {
                    TransitionManager.beginDelayedTransition(ly_root_view);
                    showLoading();
                    mPresenter.createRpayRechargeOrder(bean.getProductId(), ChannelUtil.getChannel(AccountBalanceActivity.this));
                }
            }
        });
    }


    @Override
    public void onQueryRpayResultSuccess(AccountBalanceResponse bean) {
        balanceResult = bean.balance;

        // The balance is in hundredths, so 1234 becomes "12.34"; Locale.CHINA gives a dot as the
        // decimal separator.
        tv_account_balance.setContent(String.format(Locale.CHINA, "%.2f", bean.balance.doubleValue() / 100.0));
        adapter.setNewData(bean.getCoinProductionList());
    }

    @Override
    public boolean getIsChargePage() {
        // Always reports this screen as a charge page.
        return true;
    }

    @Override
    public void onQueryRpayResultFail(String msg) {
        showMessage(msg);
    }

    @Override
    public void onCreateRpayOrderSuccess(WxOrderResponse result) {
        // Kept so geWXOrderCode, gePrePayInfoBean and the payment re-check refer to this order.
        mOrderId = result.orderCode;
        mPayInfoResponse = result.prePayInfo;
        mPresenter.sendWxClientRequest(result.prePayInfo);
    }

    @Override
    public void onCreateRpayOrderFail(String msg) {
        // The price is in hundredths, so 600 is tracked as 6.0.
        SAUtils.trackRecharge(mRechargeSrc, mRechargeSrc, bean.getRealPrice() / 100.0, false, false);
        hideLoading();
        ArmsUtils.makeText(this, msg);
    }

    @Override
    public void onOrderPaymentSuccess(PayOrderBean value) {
        // Reports success with the order's first-charge flag, then re-queries so the new balance
        // and list are shown.
        SAUtils.trackRecharge(mRechargeSrc, mRechargeSrc, bean.getRealPrice() / 100.0, true, value.firstCharge);
        hideLoading();
        mPresenter.queryRpayResult(null);
    }


    @Override
    public void onOrderPaymentFail(String msg) {
        // Waits one second before acting. The emission is tied to the view's lifecycle and moved
        // to the main thread, because delay emits on another scheduler and both branches touch the
        // UI.
        Observable.just(msg)
                .delay(1000, TimeUnit.MILLISECONDS)
                .compose(RxLifecycleUtils.bindToLifecycle((IView) this))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(value -> {
                    //重新查询支付结果
                    mRetryCheckPayResult++;
                    // The counter starts at 0, so the activity's first and second failures each
                    // re-check the order. The third and later ones track failure, close the dialog
                    // and show the message.
                    if (mRetryCheckPayResult < 3) {
                        mPresenter.checkRpayRechargeOrder(mOrderId);
                    } else {
                        SAUtils.trackRecharge(mRechargeSrc, mRechargeSrc, bean.getRealPrice() / 100.0, false, false);
                        hideLoading();
                        ArmsUtils.makeText(this, value);
                    }
                });
    }

    @Override
    public void showLoading() {
        CustomProgressDialog.showLoading(this);
    }

    @Override
    public void hideLoading() {
        CustomProgressDialog.stopLoading();
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void onBackPressed() {
        // Same result as the title-bar back button, so both exits hand the balance back to the
        // caller.
        setResult(Activity.RESULT_OK, getIntent().putExtra("data", String.valueOf(balanceResult)));
        finish();
    }

    @Override
    public String geWXOrderCode() {
        return mOrderId;
    }

    @Override
    public PayInfoResponse gePrePayInfoBean() {
        return mPayInfoResponse;
    }

    @Override
    public void saTrackPayResult(boolean isSuccess) {
        SAUtils.trackRecharge(mRechargeSrc, mRechargeSrc, bean.getRealPrice() / 100.0, isSuccess, false);
    }

    @Override
    public void creatWXPayOrder() {
        // Re-creates an order for the last tapped product, and does nothing if none has been
        // tapped.
        if (bean != null) {
            mPresenter.createRpayRechargeOrder(bean.getProductId(), ChannelUtil.getChannel(AccountBalanceActivity.this));
        }
    }

    @Override
    public void checkWXOrder(String orderCode) {
        mPresenter.checkRpayRechargeOrder(orderCode);
    }
}
