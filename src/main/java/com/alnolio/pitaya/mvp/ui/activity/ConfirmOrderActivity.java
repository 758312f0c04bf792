/*
 * Confirms a shopping-cart checkout: it reads the chosen cart items from an Intent extra, sums
 * their prices, and asks the presenter for the account balance, the usable coupons and a cart
 * order id. Presenter callbacks store that balance, coupon and order state. Each time the balance
 * or the coupon selection changes, dealPrice recomputes the deduction, the amount due and whether
 * a balance top-up is needed. The pay button either opens AccountBalanceActivity for a top-up or
 * calls creatPayOrder, which sends the order id, the selected coupon ids and the rounded amount
 * with "WX" or "COINS". Money values are kept in hundredths and divided by dividerUnit only for
 * display.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;
import com.orhanobut.logger.Logger;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.alnolio.data.utils.ChannelUtil;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.WxPayBaseActivity;
import com.alnolio.pitaya.app.utils.SAUtils;
import com.alnolio.pitaya.app.widget.NoScrollRecycleView;
import com.alnolio.pitaya.di.component.DaggerConfirmOrderComponent;
import com.alnolio.pitaya.di.module.ConfirmOrderModule;
import com.alnolio.pitaya.di.module.WexinModule;
import com.alnolio.pitaya.mvp.contract.ConfirmOrderContract;
import com.alnolio.pitaya.mvp.model.bean.course.CardItem;
import com.alnolio.pitaya.mvp.model.bean.mine.AccountBalanceResponse;
import com.alnolio.pitaya.mvp.model.bean.mine.CouponResponse;
import com.alnolio.pitaya.mvp.model.bean.mine.CouponResult;
import com.alnolio.pitaya.mvp.model.bean.mine.CreateShoppingCartResult;
import com.alnolio.pitaya.mvp.model.bean.mine.PayInfoResponse;
import com.alnolio.pitaya.mvp.model.bean.mine.PayOrderBean;
import com.alnolio.pitaya.mvp.model.bean.mine.PrePayInfoBean;
import com.alnolio.pitaya.mvp.presenter.ConfirmOrderPresenter;
import com.alnolio.pitaya.mvp.ui.adapter.CouponListAdapter;
import com.alnolio.pitaya.mvp.ui.adapter.OrderItemAdapter;
import com.zhy.autolayout.AutoLinearLayout;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.simple.eventbus.EventBus;

import unicorn.wmzx.com.unicornlib.utils.ToastUtil;

/**
 * 描述:确认订单界面
 */
public class ConfirmOrderActivity extends WxPayBaseActivity<ConfirmOrderPresenter> implements ConfirmOrderContract.View {
    /**
     * Coupons currently selected in the dialog; setCouponTips refills it from the adapter's
     * selected flags after each clear.
     */
    private List<CouponResponse.Coupon> mCoupon = new ArrayList<>();
    /**
     * Intent extra key under which goConfirmOrderActivity stores the cart items and dealGoodData
     * reads them back.
     */
    public static final String GOODS_LIST = "GOODS_LIST";
    @BindView(R.id.top_bar)
    QMUITopBar mTopBar;
    @BindView(R.id.recycler_view_car)
    NoScrollRecycleView mRecyclerViewCar;
    @Inject
    OrderItemAdapter mOrderItemAdapter;
    @Inject
    CouponListAdapter mCouponAdapter;
    @BindView(R.id.tv_go_total)
    TextView tvGoTotal;
    @BindView(R.id.tv_coupon_count)
    TextView tvCouponCount;
    @BindView(R.id.tv_cur_available_money)
    TextView tvCurAvailableMoney;
    @BindView(R.id.tv_need_more_money)
    TextView tvNeedMoreMoney;
    @BindView(R.id.rl_cut_down)
    RelativeLayout rlCutDown;
    @BindView(R.id.tv_real_pay)
    TextView tvRealPay;
    @BindView(R.id.tv_total)
    TextView tvTotal;
    /**
     * Sum of every cart item's currentPrice in hundredths, set by countAllMoney.
     */
    private double totalMoney;
    @BindView(R.id.tv_watch_more)
    TextView tvWatchMore;
    /**
     * Divisor that turns hundredths into the two-decimal amounts shown on screen.
     */
    double dividerUnit = 100.00;
    /**
     * 抵扣
     */
    @BindView(R.id.tv_cut_down)
    TextView tvCutDown;
    @BindView(R.id.rl_we_pay)
    RelativeLayout rlWePay;
    @BindView(R.id.rl_r_pay)
    RelativeLayout rlRPay;
    @BindView(R.id.iv_r_pay_select)
    ImageView mIvRPaySelect;
    @BindView(R.id.ll_balance)
    RelativeLayout llBalance;
    @BindView(R.id.al_balance)
    AutoLinearLayout alBalance;
    @BindView(R.id.ly_rpay_bottom_tips)
    AutoLinearLayout lyRpayBottomTips;
    @BindView(R.id.ly_rpay_bottom_des)
    AutoLinearLayout lyRpayBottomDes;
    @BindView(R.id.tv_rpay_bottom_des)
    TextView tvRpayBottomDes;
    /**
     * 是否为微信支付方式
     */
    private boolean isWePay;
    /**
     * Gates the balance payment option; set only by the balance query callbacks.
     */
    private boolean mQueryBalanceSuccess;
    private PayInfoResponse mPayInfoResponse;
    private String mWXOrderCode;
    @BindView(R.id.iv_we_pay_select)
    ImageView mIvWePaySelect;
    /**
     * 余额
     */
    private Double mBalance;
    /**
     * 是否需要充值
     */
    private boolean isNeedRecharge;
    private AccountBalanceResponse mBalanceResult;
    private boolean mIsGoCharge;
    private List<CardItem> mCardItemList;
    @BindView(R.id.ll_select_all)
    LinearLayout llSelectAll;
    private List<CardItem> mCardItemListTemp;
    private String mQdName;
    private String[] ids;
    /**
     * Order id from createShoppingCartOrderSuccess; pay and the refresh event both use it.
     */
    private String mCreateShoppingCartOrderId;
    private CouponResult mCouponResult;
    /**
     * 已选优惠券
     */
    private boolean mIsUseCoupon;

    /**
     * The list's runtime class must implement Serializable, because it is cast to Serializable for
     * putExtra.
     */
    public static void goConfirmOrderActivity(Context context, List<CardItem> list) {
        Intent intent = new Intent(context, ConfirmOrderActivity.class);
        intent.putExtra(GOODS_LIST, (Serializable) list);
        context.startActivity(intent);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger graph for this view, with the WeChat module added, and fills the
        // @Inject fields such as the two adapters.
        DaggerConfirmOrderComponent
                .builder()
                .appComponent(appComponent)
                .confirmOrderModule(new ConfirmOrderModule(this))
                .wexinModule(new WexinModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_confirm_order;
    }

    /**
     * The order matters: dealGoodData must run before the presenter calls, because it builds the
     * ids array they send. The channel name is read before createShoppingCartOrder needs it.
     * WeChat Pay starts selected, before any balance is known.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initTopbar();
        setUpCarRecycle();
        changePayWay(true);
        dealGoodData();
        //查询余额
        mQdName = ChannelUtil.getChannel(this);
        mPresenter.queryBalance();
        //获取优惠券
        mPresenter.listShoppingCoupon(ids);
        mPresenter.createShoppingCartOrder(ids, mQdName);
    }

    /**
     * 设置支付方式
     *
     * @param isWxPay
     */
    private void changePayWay(boolean isWxPay) {
        // Swaps the two selection icons and shows the balance description only for balance pay.
        // The button reads "recharge" only when balance pay is chosen and isNeedRecharge is
        // already true. Because dealPrice does not touch this label, it changes only when this
        // method runs.
        if (isWxPay) {
            mIvWePaySelect.setImageResource(R.mipmap.icon_car_select);
            mIvRPaySelect.setImageResource(R.mipmap.icon_dialog_circle);
            lyRpayBottomDes.setVisibility(View.GONE);
            tvGoTotal.setText(getString(R.string.label_sure_pay));
        } else {
            mIvRPaySelect.setImageResource(R.mipmap.icon_car_select);
            mIvWePaySelect.setImageResource(R.mipmap.icon_dialog_circle);
            lyRpayBottomDes.setVisibility(View.VISIBLE);
            if (isNeedRecharge) {
                tvGoTotal.setText(getString(R.string.label_recharge));
            } else {
                tvGoTotal.setText(getString(R.string.label_sure_pay));
            }
        }
        isWePay = isWxPay;
    }

    private void dealGoodData() {
        // Collects each item's cart id for the presenter. With more than two items only the first
        // two are shown, for example 5 items show 2 plus the "watch more" link, which swaps in the
        // full list and hides itself.
        mCardItemList = (List<CardItem>) getIntent().getSerializableExtra(GOODS_LIST);
        ids = new String[mCardItemList.size()];
        for (int i = 0; i < mCardItemList.size(); i++) {
            ids[i] = mCardItemList.get(i).shoppingCartDTO.id;
        }
        if (mCardItemList.size() > 2) {
            mCardItemListTemp = new ArrayList<>();
            for (int i = 0; i < 2; i++) {
                mCardItemListTemp.add(mCardItemList.get(i));
            }
            mOrderItemAdapter.setNewData(mCardItemListTemp);
            tvWatchMore.setVisibility(View.VISIBLE);
        } else {
            mOrderItemAdapter.setNewData(mCardItemList);
            tvWatchMore.setVisibility(View.GONE);
        }
        tvWatchMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOrderItemAdapter.setNewData(mCardItemList);
                tvWatchMore.setVisibility(View.GONE);
            }
        });
        countAllMoney();
    }

    /**
     * 计算总价
     */
    private void countAllMoney() {
        // Sums prices in hundredths and formats them with two decimals, e.g. 4990 + 9900 = 14890
        // shows "￥148.90".
        totalMoney = 0d;
        for (int i = 0; i < mCardItemList.size(); i++) {
            totalMoney += mCardItemList.get(i).courseDTO.currentPrice;
        }
        String format = new DecimalFormat("#0.00").format(totalMoney / dividerUnit);
        tvTotal.setText("￥" + format);
    }

    private void initTopbar() {
        mTopBar.addLeftBackImageButton().setOnClickListener(v -> onBackPressedSupport());
        mTopBar.setTitle(R.string.label_confirm_order);
    }

    private void setUpCarRecycle() {
        // Nested scrolling is off so the list scrolls with the page. Tapping the empty view opens
        // the course list.
        mRecyclerViewCar.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerViewCar.setAdapter(mOrderItemAdapter);
        mRecyclerViewCar.setNestedScrollingEnabled(false);
        //recyclerview组件的空白视图
        View view = LayoutInflater.from(this).inflate(R.layout.empty_view_car, null);
        mOrderItemAdapter.setEmptyView(view);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AllCourseListActivity.openCourseList(ConfirmOrderActivity.this);
            }
        });
    }

    @OnClick({R.id.tv_go_total, R.id.rl_coupon, R.id.rl_we_pay, R.id.rl_r_pay})
    public void OnViewClick(View view) {
        switch (view.getId()) {
            // The balance option can only be chosen after a successful balance query. The coupon
            // dialog opens only when at least one coupon was returned.
            case R.id.rl_we_pay:
                changePayWay(true);
                break;
            case R.id.rl_r_pay:
                if (mQueryBalanceSuccess) {
                    changePayWay(false);
                } else {
                    showMessage("余额查询失败,如需用余额支付,请退出重试");
                }
                break;
            case R.id.rl_coupon:
                if (mCouponResult != null && mCouponResult.couponList != null && mCouponResult.couponList.size() != 0) {
                    showCouponList();
                }
                break;
            case R.id.tv_go_total:
                // With WeChat selected, coupons that cover the whole total switch the method to
                // balance first, so the isWePay field is then false and the order is sent as
                // "COINS" with amount 0. With balance selected and too little money,
                // AccountBalanceActivity opens with request code 1 and the balance response, and
                // onActivityResult handles the reply.
                if (isWePay) {
                    if (mCoupon != null) {
                        if ((totalMoney - getCouponValue()) <= 0) {
                            changePayWay(false);
                            creatPayOrder(isWePay);
                        } else {
                            creatPayOrder(isWePay);
                        }
                    } else {
                        creatPayOrder(isWePay);
                    }
                } else {
                    if (isNeedRecharge) {
                        mIsGoCharge = true;
                        Intent intent = new Intent(ConfirmOrderActivity.this, AccountBalanceActivity.class);
                        intent.putExtra("RpayResultResponse", mBalanceResult);
                        startActivityForResult(intent, 1);
                    } else {
                        creatPayOrder(isWePay);
                    }
                }
                break;
        }
    }

    /**
     * 生成支付订单
     * @param isWePay
     */
    private void creatPayOrder(boolean isWePay) {
        // The amount is total minus the selected coupons, floored at zero and formatted without
        // decimals. For example 14890 - 1000 sends "13890", and a 20000 coupon on that total sends
        // "0". The analytics event is sent before the presenter request.
        DecimalFormat fnum = new DecimalFormat("0");
        if (mCoupon != null) {
            double realPay = totalMoney - getCouponValue();
            if (realPay < 0d) {
                realPay = 0d;
            }
            SAUtils.trackShoppingCartToPay(totalMoney, true, getCouponValue(), false, 0);
            mPresenter.pay(mCreateShoppingCartOrderId, getCouponIds(), String.valueOf(fnum.format(realPay)), isWePay ? "WX" : "COINS", mQdName);
        } else {
            SAUtils.trackShoppingCartToPay(totalMoney, false, 0, !isWePay, isWePay ? 0 : totalMoney);
            mPresenter.pay(mCreateShoppingCartOrderId, null, String.valueOf(fnum.format(totalMoney)), isWePay ? "WX" : "COINS", mQdName);
        }
    }

    /**
     * One userCouponId for each coupon selected in mCoupon, in list order.
     */
    private List<String> getCouponIds() {
        List<String> datas = new ArrayList<>();
        for (int i = 0; i < mCoupon.size(); i++) {
            datas.add(mCoupon.get(i).userCouponId);
        }
        return datas;
    }

    /**
     * After analytics, navigation uses the amount after coupons only when a coupon is in use. The
     * order id is then posted under "TAG_REFRESH_LIST" so that subscribers can refresh.
     */
    private void OrderPaySuccess(String url) {
        trackPayResult(true);
        if (mIsUseCoupon) {
            goPayAfterActivity(url, totalMoney - getCouponValue());
        } else {
            goPayAfterActivity(url, totalMoney);
        }
        if (mCreateShoppingCartOrderId != null) {
            EventBus.getDefault().post(mCreateShoppingCartOrderId, "TAG_REFRESH_LIST");
        }
    }

    /**
     * The parameter hides the field of the same name. A positive amount with a non-empty url opens
     * that page in HtmlShareActivity. A zero or negative amount, or an empty url, goes to the
     * result screen instead.
     */
    private void goPayAfterActivity(String url, double totalMoney) {
        if (totalMoney > 0) {
            if (TextUtils.isEmpty(url)) {
                startPayResultActivity(true);
            } else {
                Intent intent = new Intent(this, HtmlShareActivity.class);
                intent.putExtra("KEY_WEB_VIEW_URL", url);
                intent.putExtra("FROM_PAY_RESULT", true);
                startActivity(intent);
            }
        } else {
            startPayResultActivity(true);
        }
    }

    /**
     * Returns the order code stored by onCreateWxOrderSuccess, or null before that callback.
     */
    @Override
    public String geWXOrderCode() {
        return mWXOrderCode;
    }

    @Override
    public PayInfoResponse gePrePayInfoBean() {
        return mPayInfoResponse;
    }

    @Override
    public void saTrackPayResult(boolean success) {
        trackPayResult(success);
    }

    @Override
    public void creatWXPayOrder() {
        creatPayOrder(true);
    }

    @Override
    public void checkWXOrder(String orderCode) {
        // The check uses the code stored in mWXOrderCode by onCreateWxOrderSuccess.
        mPresenter.checkWxPaymentOrder(mWXOrderCode);
    }

    /**
     *
     * @param isSuccess 是否成功
     */
    private void startPayResultActivity(boolean isSuccess) {
        // Passes 1 when WeChat Pay is selected and 4 otherwise, then finishes this screen so that
        // back does not return to a paid order.
        startActivity(PayResultActivity.getPayResultIntentFromCarOrOrder(this, isSuccess, isWePay ? 1 : 4));
        killMyself();
    }

    @Override
    public void onQueryBalanceSuccess(AccountBalanceResponse result) {
        //余额查询成功
        mQueryBalanceSuccess = true;
        mBalanceResult = result;
        mBalance = result.balance;
        dealPrice();
    }

    /**
     * A missing balance counts as 0. Need = total - coupons - balance. For example 14890 - 1000 -
     * 10000 = 3890 sets isNeedRecharge and shows "38.9". A result of 0 or less hides the top-up
     * tips. The real-pay text is (total - coupons) / 100, and it becomes 0.0 when the coupons
     * exceed the total.
     */
    private void dealPrice() {
        DecimalFormat fnum = new DecimalFormat("#0.00");
        double needMorePrice;
        double couponPrice;
        double balanceValue = mBalance != null ? mBalance : 0d;
        if (mCoupon == null) {
            //未使用优惠券
            couponPrice = 0d;
            needMorePrice = totalMoney - balanceValue;
            tvCutDown.setText("￥0.00");
        } else {
            couponPrice = getCouponValue();
            needMorePrice = totalMoney - getCouponValue() - balanceValue;
            tvCutDown.setText("￥" + fnum.format(getCouponValue() / dividerUnit));
        }
        String balance = fnum.format(balanceValue / dividerUnit);
        if (needMorePrice <= 0d) {
            //余额充足
            isNeedRecharge = false;
            tvCurAvailableMoney.setText(getString(R.string.label_cur_available_money_enough, balance));
            tvNeedMoreMoney.setText("");
            lyRpayBottomTips.setVisibility(View.GONE);
        } else {
            isNeedRecharge = true;
            tvCurAvailableMoney.setText(getString(R.string.label_cur_available_money, balance));
            tvNeedMoreMoney.setText(getString(R.string.label_need_more_money, String.valueOf((totalMoney - balanceValue - couponPrice) / dividerUnit)));
            lyRpayBottomTips.setVisibility(View.VISIBLE);
        }
        tvRealPay.setText(String.valueOf(totalMoney - couponPrice >= 0 ? (totalMoney - couponPrice) / dividerUnit : 0));
    }

    /**
     * 可用优惠券
     */
    public void showCouponList() {
        // Builds a new bottom sheet on each open, while the coupons' selected and enable flags
        // stay on the shared coupon objects between opens. mCoupon is cleared so that
        // setCouponTips can rebuild it.
        final DialogPlus dialog = DialogPlus.newDialog(this)
                .setContentHolder(new ViewHolder(R.layout.dialog_coupon_pay))
                .setContentBackgroundResource(R.color.transparent)
                .setOverlayBackgroundResource(R.color.color80000000)
                .setCancelable(true)
                .setPadding(0, 0, 0, 0)
                .setMargin(0, 0, 0, 0)
                .setContentWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setGravity(Gravity.BOTTOM)
                .create();
        ViewGroup holderView = (ViewGroup) dialog.getHolderView();
        ImageView ivClose = holderView.findViewById(R.id.iv_close_dialog);
        TextView tvPrice = holderView.findViewById(R.id.tv_price);
        TextView tvLeft = holderView.findViewById(R.id.tv_left);
        ivClose.setOnClickListener(view -> dialog.dismiss());
        RecyclerView recyclerView = holderView.findViewById(R.id.recycler_view_coupon_pay);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(mCouponAdapter);
        mCoupon.clear();
        setCouponTips(tvPrice, tvLeft);
        mCouponAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Disabled coupons ignore taps. A coupon that cannot be stacked clears every other
            // selection before the tapped one toggles. The tips, prices and list are then
            // recomputed in that order, because dealPrice reads the mCoupon that setCouponTips has
            // just refilled.
            if (!mCouponAdapter.getItem(position).enable) {
                return;
            }
            mCoupon.clear();
            judgeCanPosition(position);
            if (!isCanSuperPositio) {
                for (int i = 0; i < mCouponAdapter.getData().size(); i++) {
                    if (i != position) {
                        mCouponAdapter.getItem(i).selected = false;
                    }
                }
            }
            mCouponAdapter.getItem(position).selected = !mCouponAdapter.getItem(position).selected;
            setCouponTips(tvPrice, tvLeft);
            dealPrice();
            mCouponAdapter.notifyDataSetChanged();
        });
        holderView.findViewById(R.id.tv_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        mCouponAdapter.setNewData(mCouponResult.couponList);
        dialog.show();
    }

    /**
     * 是否可以叠加
     */
    private Boolean isCanSuperPositio = null;

    /**
     * Only canSuperposition equal to 1 counts as stackable; null or any other value does not.
     */
    private void judgeCanPosition(int position) {
        if (mCouponAdapter.getItem(position).canSuperposition != null && mCouponAdapter.getItem(position).canSuperposition == 1) {
            isCanSuperPositio = true;
        } else {
            isCanSuperPositio = false;
        }
    }

    /**
     * 设置优惠信息
     * @param tvPrice
     * @param tvLeft
     */
    private void setCouponTips(TextView tvPrice, TextView tvLeft) {
        // Selected coupons are counted, summed and added to mCoupon. Unselected ones stay enabled
        // only if they match the stackability of the last tap: after a stackable tap only
        // stackable coupons stay open, and otherwise only non-stackable ones do.
        int count = 0;
        double price = 0;
        for (int i = 0; i < mCouponAdapter.getData().size(); i++) {
            if (mCouponAdapter.getItem(i).selected) {
                count++;
                price += mCouponAdapter.getItem(i).couponValue;
                mCoupon.add(mCouponAdapter.getItem(i));
            } else {
                if (Boolean.TRUE.equals(isCanSuperPositio)) {
                    if (!(mCouponAdapter.getItem(i).canSuperposition != null && mCouponAdapter.getItem(i).canSuperposition == 1)) {
                        mCouponAdapter.getItem(i).enable = false;
                    } else {
                        mCouponAdapter.getItem(i).enable = true;
                    }
                } else {
                    if (mCouponAdapter.getItem(i).canSuperposition != null && mCouponAdapter.getItem(i).canSuperposition == 1) {
                        mCouponAdapter.getItem(i).enable = false;
                    } else {
                        mCouponAdapter.getItem(i).enable = true;
                    }
                }
            }
        }
        mIsUseCoupon = count > 0;
        // With nothing selected every coupon is enabled again. Once the selected sum reaches the
        // total, every unselected coupon is disabled, so no more can be added.
        if (count == 0) {
            for (int i = 0; i < mCouponAdapter.getData().size(); i++) {
                mCouponAdapter.getItem(i).enable = true;
            }
        }
        if (price >= totalMoney) {
            for (int i = 0; i < mCouponAdapter.getData().size(); i++) {
                if (!mCouponAdapter.getItem(i).selected) {
                    mCouponAdapter.getItem(i).enable = false;
                }
            }
        }
        // Selected coupons of 500 and 300 show "￥8.0", and the count label changes from "N
        // available" to the number chosen.
        tvPrice.setText("￥" + price / 100);
        tvCouponCount.setText(count + "张优惠券");
        tvLeft.setText("已选" + count + "张，可减");
    }

    @Override
    public void listCouponSuccess(CouponResult data) {
        // Stores the result that the coupon click handler checks, then shows how many coupons are
        // available; an empty or missing list shows zero.
        mCouponResult = data;
        dealCouponViews();
    }

    private void dealCouponViews() {
        if (mCouponResult.couponList != null && mCouponResult.couponList.size() != 0) {
            tvCouponCount.setText(mCouponResult.couponList.size() + "张可用");
        } else {
            tvCouponCount.setText("0张可用");
        }
    }

    @Override
    public void createShoppingCartOrderSuccess(CreateShoppingCartResult data) {
        // Holds the order id that later pay requests send.
        mCreateShoppingCartOrderId = data.orderId;
    }

    @Override
    public void onOrderPaymentSuccess(String url) {
        OrderPaySuccess(url);
    }

    @Override
    public void onCreateWxOrderSuccess(PrePayInfoBean data) {
        // Stores the code and prepay info for geWXOrderCode and gePrePayInfoBean. A false return
        // from sendWxClientRequest leads to a prompt to install WeChat.
        this.mWXOrderCode = data.orderCode;
        this.mPayInfoResponse = data.prePayInfo;
        if (!mPresenter.sendWxClientRequest(data.prePayInfo)) {
            showMessage("无法调用微信支付，请先安装微信");
        }
    }

    @Override
    public void listCouponFail(String msg) {
        Logger.d("获取优惠券失败" + msg);
    }

    @Override
    public void createShoppingCartOrderFail(String msg) {
        // Without an order id there is nothing to pay, so the screen closes.
        showMessage(msg);
        killMyself();
    }

    @Override
    public void onQueryBalanceFail(String msg) {
        // Keeps the balance option locked; the WeChat path is unaffected.
        mQueryBalanceSuccess = false;
    }

    @Override
    public boolean getIsChargePage() {
        // Reports that this screen is not the recharge page.
        return false;
    }

    @Override
    public void onOrderPaymentSuccessWx(PayOrderBean data) {
        OrderPaySuccess(data.url);
    }

    @Override
    public void onOrderPaymentFail(String msg) {
        trackPayResult(false);
        Logger.d("查询微信支付结果失败" + msg);
    }

    @Override
    public void onOrderPayFail(String msg) {
        trackPayResult(false);
        showMessage(msg);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request 1 with RESULT_OK and a non-blank "data" string replaces the balance, which
        // is then parsed as a number and fed to dealPrice.
        mIsGoCharge = false;
        //选择充值金额后，回显结果更新view显示
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            String result = data.getStringExtra("data");
            if (!isSpace(result)) {
                mBalance = Double.valueOf(result);
                dealPrice();
            }
        }
    }

    /**
     * True for null, empty or whitespace-only strings.
     */
    public static boolean isSpace(String s) {
        return s == null || s.trim().length() == 0;
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {

    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtil.showShort(getApplicationContext(), message);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void onBackPressedSupport() {
        super.onBackPressedSupport();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    /**
     * Without coupons the real pay equals the total. With coupons it is total minus the coupon
     * sum, not floored, so it can be negative. It is passed twice, and the balance flag is the
     * opposite of isWePay.
     */
    private void trackPayResult(boolean paySuccess) {
        double couponPrice;
        double realPay;
        boolean couponUse;
        if (mCoupon == null || mCoupon.isEmpty()) {
            couponUse = false;
            couponPrice = 0d;
            realPay = totalMoney;
        } else {
            couponUse = true;
            couponPrice = getCouponValue();
            realPay = totalMoney - getCouponValue();
        }
        SAUtils.trackShoppingCartPayResult(totalMoney, couponUse, couponPrice, !isWePay, realPay, realPay, paySuccess);
    }

    /**
     * Sum of couponValue over the selected coupons in hundredths, or 0 when none are selected.
     */
    private double getCouponValue() {
        double result = 0d;
        if (mCoupon == null || mCoupon.size() <= 0) {
            return result;
        }
        for (int i = 0; i < mCoupon.size(); i++) {
            result += mCoupon.get(i).couponValue;
        }
        return result;
    }
}
