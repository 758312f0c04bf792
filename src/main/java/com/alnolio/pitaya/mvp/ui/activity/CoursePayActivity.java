/*
 * Runs the confirm-order screen for one course, which is paid through WeChat or with the account's
 * virtual coins and can be reduced by coupons. On start it reads the course from the intent, then
 * asks the presenter for the balance and for a new order. The order answer triggers the coupon
 * list, and the balance and coupon answers each reprice the screen through dealPrice. Coupons
 * chosen in a bottom dialog are kept in mCoupon. The summed coupon value, the balance and the
 * derived price decide whether a purchase goes to WeChat, to coin payment or to the recharge
 * screen. Payment results come back through the view callbacks, which open a result page or a web
 * page, or recheck the WeChat order.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.utils.Preconditions;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.alnolio.data.utils.ChannelUtil;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.WxPayBaseActivity;
import com.alnolio.pitaya.app.utils.CommonUtils;
import com.alnolio.pitaya.app.utils.SAUtils;
import com.alnolio.pitaya.app.widget.CustomProgressDialog;
import com.alnolio.pitaya.app.widget.RoundedCornersTransformation;
import com.alnolio.pitaya.di.component.DaggerCoursePayComponent;
import com.alnolio.pitaya.di.module.CoursePayModule;
import com.alnolio.pitaya.di.module.WexinModule;
import com.alnolio.pitaya.mvp.contract.CoursePayContract;
import com.alnolio.pitaya.mvp.model.bean.course.CourseBean;
import com.alnolio.pitaya.mvp.model.bean.mine.AccountBalanceResponse;
import com.alnolio.pitaya.mvp.model.bean.mine.CouponResponse;
import com.alnolio.pitaya.mvp.model.bean.mine.EnableCoupon;
import com.alnolio.pitaya.mvp.model.bean.mine.OrderResponse;
import com.alnolio.pitaya.mvp.model.bean.mine.PayInfoResponse;
import com.alnolio.pitaya.mvp.model.bean.mine.PayOrderBean;
import com.alnolio.pitaya.mvp.model.bean.mine.PrePayInfoBean;
import com.alnolio.pitaya.mvp.presenter.CoursePayPresenter;
import com.alnolio.pitaya.mvp.ui.adapter.CouponListAdapter;
import com.zhy.autolayout.AutoLinearLayout;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.simple.eventbus.EventBus;

/**
 * Course, coupon and balance amounts are divided by dividerUnit (100) before display, so a course
 * price of 9900 shows as ￥99.00. Presenter callbacks and click handlers write the state below, and
 * the purchase path reads it.
 */
public class CoursePayActivity extends WxPayBaseActivity<CoursePayPresenter> implements CoursePayContract.View {


    @BindView(R.id.top_bar)
    QMUITopBar mTopBar;
    @BindView(R.id.iv_cover)
    ImageView mCourseCover;
    @BindView(R.id.tv_title)
    TextView mTvCourseName;
    @BindView(R.id.tv_price)
    TextView mTvCoursePrice;
    @BindView(R.id.tv_cur_available_money)
    TextView mCurrentAvailableMoney;
    @BindView(R.id.tv_need_more_money)
    TextView mTvNeedMoney;
    @BindView(R.id.tv_go_total)
    TextView mTvPurchaseBtn;
    @BindView(R.id.tv_total)
    TextView mTvTotalPrice;
    @BindView(R.id.ly_rpay_bottom_tips)
    ViewGroup mRapChargeTips;
    @Inject
    CouponListAdapter mCouponAdapter;
    @BindView(R.id.iv_we_pay_select)
    ImageView mIvWechatPayment;
    @BindView(R.id.iv_r_pay_select)
    ImageView mRpay;
    @BindView(R.id.tv_coupon_count)
    TextView mCouponCount;
    @BindView(R.id.ly_rpay_bottom_des)
    AutoLinearLayout mRpayDes;
    @BindView(R.id.tv_cut_down)
    TextView tvCutDown;
    @BindView(R.id.tv_real_pay)
    TextView tvRealPay;

    /**
     * Two fixed decimals for the course and total labels, so 9900 / 100 formats as 99.00.
     */
    private DecimalFormat formatter = new DecimalFormat("0.00");
    /**
     * Null until onQueryBalanceSuccess; until then dealPrice counts the balance as 0.
     */
    private AccountBalanceResponse mBalanceResponse;
    private CourseBean mCourseBean;
    /**
     * Set by dealPrice and onActivityResult; when true, the coin path opens the recharge screen
     * instead of paying.
     */
    private boolean isNeedRecharge = false;
    /**
     * getIsChargePage reports it while the balance screen is open; onActivityResult clears it.
     */
    private boolean isOpenBalanceActivity = false;
    private double dividerUnit = 100;
    /**
     * Holds the currently selected coupons, rebuilt by setCouponTips from the adapter's selected
     * flags; its contents feed getCouponValue, getCouponIds and the tracking calls.
     */
    private List<CouponResponse.Coupon> mCoupon = new ArrayList<>();
    /**
     * Set on the first click on an enabled coupon and never cleared in this class; it makes
     * onPurchase and OrderPaySuccess use the after-coupon price.
     */
    private boolean mUserCoupon = false;
    /**
     * Coupon answer for the order; null until getCouponListSuccess, and it gates both the coupon
     * dialog and the reprice in onQueryBalanceSuccess.
     */
    private EnableCoupon mCouponBean;
    /**
     * Stays 0 until setUpCoursePayView selects 1; onPurchase does nothing for any value other than
     * 1 and 4.
     */
    private int paymentType = 0;//支付类型
    /**
     * Order id from createPayOrder; a null answer is handled in onCreateOrderSuccess as an order
     * with nothing to pay.
     */
    private String mOrderId;
    /**
     * WeChat order code stored by onCreateWxOrderSuccess and used for every payment recheck.
     */
    private String mWXOrderCode;
    /**
     * Counts WeChat failure callbacks; onOrderPaymentFail gives up once it reaches 3.
     */
    private int mRetryCheckPayResult = 0;
    private PayInfoResponse mPayInfoResponse;
    private int mRetryCount = 0;
    /**
     * Null until the first coupon click; after that it is true when the last clicked coupon can be
     * stacked with others.
     */
    private Boolean isCanSuperPositio = null;
    private String mQdName;
    /**
     * Course price minus the selected coupons, floored at 0; only dealPrice writes it, so it stays
     * 0 until the first reprice.
     */
    private double price;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component around this activity with the order and WeChat modules and
        // fills the injected fields, including mCouponAdapter, before any of them is used.
        DaggerCoursePayComponent
                .builder()
                .appComponent(appComponent)
                .coursePayModule(new CoursePayModule(this))
                .wexinModule(new WexinModule(this))
                .build().inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_course_pay;
    }

    /**
     * The course must be read before the views are filled, since setUpCoursePayView dereferences
     * mCourseBean. The balance query and order creation then run as two separate requests whose
     * answers may arrive in either order.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        initTopbar();
        getIntentData();
        setUpCoursePayView();
        mPresenter.queryBalance();
        mPresenter.createPayOrder(mCourseBean.courseCode, null, mQdName);
    }

    /**
     * 获取渠道和课程信息
     */
    private void getIntentData() {
        // An intent without extras fails here with a NullPointerException, and a missing
        // course_bean leaves mCourseBean null for every later step.
        mQdName = ChannelUtil.getChannel(this);
        mCourseBean = getIntent().getExtras().getParcelable("course_bean");
    }

    /**
     * 初始化topbar
     */
    private void initTopbar() {
        // The back arrow goes through onBackPressedSupport.
        mTopBar.addLeftBackImageButton().setOnClickListener(view -> CoursePayActivity.this.onBackPressedSupport());
        mTopBar.setTitle(R.string.label_confirm_order);
    }

    /**
     * 初始化控件
     */
    private void setUpCoursePayView() {
        mTvCourseName.setText(mCourseBean.courseName);
        // Price and total start equal; with 9900 both read ￥99.00.
        mTvCoursePrice.setText("￥" + formatter.format(mCourseBean.price / dividerUnit));
        mTvTotalPrice.setText("￥" + formatter.format(mCourseBean.price / dividerUnit));
        // Integer.MIN_VALUE is Glide's original-size value, so the cover loads at full size with a
        // placeholder and a rounded-corner transform built from 4 dp converted to pixels.
        GlideArms.with(this)
                .load(mCourseBean.cover)
                .placeholder(R.mipmap.place_holder_loading_horizonal)
                .override(Integer.MIN_VALUE)
                .transform(new RoundedCornersTransformation((int) DeviceUtils.dpToPixel(this, 4), 0))
                .into(mCourseCover);
        // WeChat is the starting payment type.
        selectPaymentType(1);
    }

    // 1: 微信, 4: 虚拟币
    private int selectPaymentType(int type) {
        // Any value other than 1 paints the coin option as chosen, but only 1 and 4 set a selected
        // state.
        paymentType = type;
        if (paymentType == 1) {
            mIvWechatPayment.setImageResource(R.mipmap.icon_car_select);
            mRpay.setImageResource(R.mipmap.icon_dialog_circle);
        } else {
            mRpay.setImageResource(R.mipmap.icon_car_select);
            mIvWechatPayment.setImageResource(R.mipmap.icon_dialog_circle);
        }
        mRpay.setSelected(type == 4);
        mIvWechatPayment.setSelected(type == 1);
        return paymentType;
    }

    @Override
    public boolean getIsChargePage() {
        return isOpenBalanceActivity;
    }

    @Override
    public String geWXOrderCode() {
        return mWXOrderCode;
    }

    @Override
    public PayInfoResponse gePrePayInfoBean() {
        return mPayInfoResponse;
    }

    @Override
    public void saTrackPayResult(boolean isSuccess) {
        trackPayResult(isSuccess);
    }

    @Override
    public void creatWXPayOrder() {
        creatWePayOrder();
    }

    @Override
    public void checkWXOrder(String orderCode) {
        mPresenter.checkWxPaymentOrder(mWXOrderCode);
    }

    /**
     * 创建微信支付订单
     */
    private void creatWePayOrder() {
        // The pattern "0" formats without decimals, so a price of 9900 minus a 1000 coupon is sent
        // as "8900".
        DecimalFormat df = new DecimalFormat("0");
        //微信支付金额
        if (mCoupon != null) {
            // Unlike rPayment, this path does not floor the amount at 0; when a coupon was picked,
            // onPurchase sends a remainder of 0 to the coin path instead.
            double payPrice = mCourseBean.price - getCouponValue();
            // Reports the click with the coupon flag set and the coin flag cleared, and passes the
            // coupon value.
            SAUtils.trackClickToPay(mCourseBean.courseCode, "课程",
                    false, true, false, getCouponValue(), 0);
            mPresenter.pay(mOrderId, getCouponIds(), String.valueOf(df.format(payPrice)), "WX", mQdName);
        } else {
            double payPrice = mCourseBean.price;
            SAUtils.trackClickToPay(mCourseBean.courseCode, "课程",
                    false, false, false, 0, 0);
            mPresenter.pay(mOrderId, null, String.valueOf(df.format(payPrice)), "WX", mQdName);
        }
    }

    /**
     * 虚拟币支付
     */
    private void rPayment() {
        //虚拟币支付金额
        DecimalFormat df = new DecimalFormat("0");
        if (mCoupon != null) {
            double payPrice = mCourseBean.price - getCouponValue();
            // Coupons worth more than the course would give a negative amount, so it is floored:
            // 9900 minus 12000 is sent as "0".
            payPrice = payPrice < 0 ? 0 : payPrice;
            SAUtils.trackClickToPay(mCourseBean.courseCode, "课程",
                    false, true, true, getCouponValue(), mCourseBean.price);
            // The selected coupon ids and the amount go out under the "COINS" method; the answer
            // comes back through onOrderPaymentSuccess or onPayFail.
            mPresenter.pay(mOrderId, getCouponIds(), String.valueOf(df.format(payPrice)), "COINS", mQdName);
        } else {
            double payPrice = mCourseBean.price;
            SAUtils.trackClickToPay(mCourseBean.courseCode, "课程",
                    false, false, true, 0, payPrice);
            mPresenter.pay(mOrderId, null, String.valueOf(df.format(payPrice)), "COINS", mQdName);
        }
    }

    /**
     * get usable coupon id
     */
    private List<String> getCouponIds() {
        // Empty when no coupon is selected; the ids follow the order of mCoupon, which follows the
        // adapter order.
        List<String> userCouponIds = new ArrayList<>();
        for (int i = 0; i < mCoupon.size(); i++) {
            userCouponIds.add(mCoupon.get(i).userCouponId);
        }
        return userCouponIds;
    }

    @OnClick(R.id.iv_we_pay_select)
    public void onWechatClick() {
        selectPaymentType(1);
        // INVISIBLE hides the coin description but keeps its space in the layout.
        mRpayDes.setVisibility(View.INVISIBLE);
        mTvPurchaseBtn.setText(getString(R.string.label_pay_at_once));
    }

    /**
     * rpay click event
     */
    @OnClick(R.id.iv_r_pay_select)
    public void onRpayClick() {
        selectPaymentType(4);
        mRpayDes.setVisibility(View.VISIBLE);
        // Uses the flag last set by dealPrice or onActivityResult; when no recharge is needed, the
        // button label is left as it was.
        if (isNeedRecharge) {
            mRapChargeTips.setVisibility(View.VISIBLE);
            mTvPurchaseBtn.setText(getString(R.string.label_recharge));
        } else {
            mRapChargeTips.setVisibility(View.GONE);
        }
    }

    /**
     * 支付提交
     */
    @OnClick(R.id.tv_go_total)
    public void onPurchase() {
        // With a coupon picked, a WeChat choice whose after-coupon price is 0 goes to goRpay. For
        // example, a 5000 course with a 6000 coupon gives price 0; dealPrice's remainder is then
        // at most minus the balance, so isNeedRecharge is false and rPayment sends "0".
        switch (paymentType) {
            case 1: //微信
                if (mUserCoupon) {
                    if (price > 0) {
                        creatWePayOrder();
                    } else {
                        goRpay();
                    }
                } else {
                    creatWePayOrder();
                }
                break;
            case 4: //虚拟币
                goRpay();
                break;
            default:
                break;
        }
    }

    /**
     * show coupon list
     */
    @OnClick(R.id.tv_coupon_count)
    public void onCouponClick() {
        // Nothing opens until the coupon answer has arrived with at least one coupon in its list.
        if (mCouponBean == null || mCouponBean.enableCouponList == null || mCouponBean.enableCouponList.size() == 0) {
            return;
        }
        showCouponList();
    }

    /**
     * 使用虚拟币支付
     */
    private void goRpay() {
        if (isNeedRecharge) {//虚拟币不够则到充值页面
            isOpenBalanceActivity = true;
            Intent intent = new Intent(this, AccountBalanceActivity.class);
            intent.putExtra("RpayResultResponse", mBalanceResponse);
            // Request code 1 is the one onActivityResult checks; the current balance answer goes
            // along as an extra.
            startActivityForResult(intent, 1);
        } else {
            // The loading dialog stays up until OrderPaySuccess or onPayFail closes it.
            showLoading();
            rPayment();
        }
    }

    /**
     * show coupon dialog
     */
    public void showCouponList() {
        // Builds a cancelable bottom sheet with transparent content over a dimmed overlay, full
        // width and wrapping its height.
        DialogPlus dialog = DialogPlus.newDialog(this)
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
        ImageView ivCloseDialog = (ImageView) holderView.findViewById(R.id.iv_close_dialog);
        TextView tvPrice = (TextView) holderView.findViewById(R.id.tv_price);
        TextView tvLeft = (TextView) holderView.findViewById(R.id.tv_left);
        ivCloseDialog.setOnClickListener(v -> dialog.dismiss());
        RecyclerView recyclerViewCoupon = (RecyclerView) holderView.findViewById(R.id.recycler_view_coupon_pay);
        recyclerViewCoupon.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerViewCoupon.setAdapter(mCouponAdapter);
        // setCouponTips re-adds the selected coupons
        mCoupon.clear();
        // This runs before setNewData below, so it reads the list the adapter already holds. The
        // same enableCouponList is set on every opening, so items keep their selected flags and
        // mCoupon is restored from them.
        setCouponTips(tvPrice, tvLeft);
        mCouponAdapter.setOnItemClickListener((adapter, view, position) -> {
            CouponResponse.Coupon clickItem = mCouponAdapter.getItem(position);
            // Items that setCouponTips marked as not enabled ignore clicks.
            if (!clickItem.enable) {
                return;
            }
            mUserCoupon = true;
            // Cleared so that setCouponTips can rebuild the selection without duplicates.
            mCoupon.clear();
            judgeCanPosition(position);
            // A non-stackable coupon clears every other selection, so it is always used alone; a
            // stackable one leaves existing selections in place.
            if (!isCanSuperPositio) {
                for (int i = 0; i < mCouponAdapter.getData().size(); i++) {
                    if (i != position) {
                        mCouponAdapter.getItem(i).selected = false;
                    }
                }
            }
            // Toggling lets a second click on the same coupon deselect it.
            mCouponAdapter.getItem(position).selected = !mCouponAdapter.getItem(position).selected;
            setCouponTips(tvPrice, tvLeft);
            // dealPrice must follow setCouponTips, because it reads the mCoupon that setCouponTips
            // just rebuilt; notifyDataSetChanged then redraws the new enable and selected flags.
            dealPrice();
            mCouponAdapter.notifyDataSetChanged();
        });
        holderView.findViewById(R.id.tv_submit).setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // The coupon list is set again each time, just before the dialog is shown.
        mCouponAdapter.setNewData(mCouponBean.enableCouponList);
        dialog.show();
    }

    private void judgeCanPosition(int position) {
        // Only a canSuperposition value of exactly 1 counts as stackable; null or any other number
        // counts as not stackable.
        if (mCouponAdapter.getItem(position).canSuperposition != null && mCouponAdapter.getItem(position).canSuperposition == 1) {
            isCanSuperPositio = true;
        } else {
            isCanSuperPositio = false;
        }
    }

    /**
     * 设置优惠券的展示
     *
     * @param tvPrice
     * @param tvLeft
     */
    private void setCouponTips(TextView tvPrice, TextView tvLeft) {
        // Selected items are summed and appended to mCoupon, which callers clear first; every
        // unselected item gets a new enable flag.
        double couponPrice = 0;
        int selectCount = 0;
        for (int i = 0; i < mCouponAdapter.getData().size(); i++) {
            if (mCouponAdapter.getItem(i).selected) {
                selectCount++;
                // Two selected coupons of 1000 and 500 give couponPrice 1500 and selectCount 2.
                couponPrice = couponPrice + mCouponAdapter.getItem(i).couponValue;
                mCoupon.add(mCouponAdapter.getItem(i));
            } else {
                // After a stackable click, only other stackable coupons stay clickable; before any
                // click, or after a non-stackable click, only non-stackable ones do.
                if (isCanSuperPositio != null && isCanSuperPositio) {
                    if (mCouponAdapter.getItem(i).canSuperposition != null && mCouponAdapter.getItem(i).canSuperposition == 1) {
                        mCouponAdapter.getItem(i).enable = true;
                    } else {
                        mCouponAdapter.getItem(i).enable = false;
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
        // With nothing selected, every coupon becomes clickable again, which undoes the rules
        // above.
        if (selectCount == 0) {
            for (int i = 0; i < mCouponAdapter.getData().size(); i++) {
                mCouponAdapter.getItem(i).enable = true;
            }
        }
        // Once the selection covers the whole price, no further coupon can be added: a 5000 course
        // with 3000 and 2500 selected sums to 5500 and disables the rest.
        if (couponPrice >= mCourseBean.price) {
            for (int i = 0; i < mCouponAdapter.getData().size(); i++) {
                if (!mCouponAdapter.getItem(i).selected) {
                    mCouponAdapter.getItem(i).enable = false;
                }
            }
        }
        // Unlike the main labels, this uses plain division, so 1500 shows as ￥15.0.
        tvPrice.setText("￥" + couponPrice / dividerUnit);
        mCouponCount.setText(selectCount + "张优惠券");
        tvLeft.setText("已选" + selectCount + "张，可减");

    }

    /**
     * Derives the coin shortfall and the amount due from the course price, the selected coupons
     * and the balance, and sets isNeedRecharge and price for the purchase path.
     */
    private void dealPrice() {
        DecimalFormat df = new DecimalFormat("#0.00");
        Double balance = 0.0;

        // Until the balance query returns, the balance counts as 0; its answer prices again.
        if (mBalanceResponse != null) {
            balance = mBalanceResponse.balance.doubleValue();
        }
        double needTotalPrice;
        double mCouponValue = 0.0;
        if (mCoupon == null) {
            needTotalPrice = mCourseBean.price - balance;
            tvCutDown.setText("￥0.00");
        } else {
            // Price 9900, coupons 1000 and balance 5000 give 3900, so coins are short and a
            // recharge is needed.
            needTotalPrice = (mCourseBean.price - getCouponValue()) - balance;
            tvCutDown.setText("￥" + df.format(getCouponValue() / dividerUnit));
            mCouponValue = getCouponValue();
        }
        String curAvailableMoney = df.format(balance / dividerUnit);
        // A remainder of exactly 0 counts as enough balance.
        if (needTotalPrice <= 0) {
            isNeedRecharge = false;
            mCurrentAvailableMoney.setText(getString(R.string.label_cur_available_money_enough, curAvailableMoney));
            mTvNeedMoney.setText("");
            mRapChargeTips.setVisibility(View.GONE);
        } else {
            isNeedRecharge = true;
            mCurrentAvailableMoney.setText(getString(R.string.label_cur_available_money, curAvailableMoney));
            // The shortfall is shown with String.valueOf, so 3900 reads as 39.0 rather than with
            // two fixed decimals.
            mTvNeedMoney.setText(getString(R.string.label_need_more_money, String.valueOf((mCourseBean.price - balance - mCouponValue) / dividerUnit)));
            mRapChargeTips.setVisibility(View.VISIBLE);
        }
        // Does not depend on the balance: with price 9900 and coupons 1000, price is 8900 and the
        // bottom label shows 89.0.
        price = (mCourseBean.price - mCouponValue);
        if (price < 0) {
            price = 0.0;
        }
        //微信支付底部金额
        tvRealPay.setText(String.valueOf(price / dividerUnit));
    }

    /**
     * 创建微信支付接口返回
     *
     * @param orderCodes
     */
    @Override
    public void onCreateWxOrderSuccess(PrePayInfoBean orderCodes) {
        // geWXOrderCode and gePrePayInfoBean return these stored values, and checkWXOrder and the
        // retry path use the order code.
        mWXOrderCode = orderCodes.orderCode;
        mPayInfoResponse = orderCodes.prePayInfo;
        PayInfoResponse prePayInfo = orderCodes.prePayInfo;
        // When the presenter returns false, the WeChat-not-found message is shown; the loading
        // state is not changed here.
        boolean result = mPresenter.sendWxClientRequest(prePayInfo);
        if (!result) {
            showMessage(getString(R.string.label_not_find_wechat));
        }
    }

    @Override
    public void onQueryBalanceSuccess(AccountBalanceResponse response) {
        mBalanceResponse = response;
        // The purchase button becomes visible only once the balance is known.
        mTvPurchaseBtn.setVisibility(View.VISIBLE);
        // The coupons may have come first and priced the order against a balance of 0.
        if (mCouponBean != null) {
            dealPrice();
        }
    }

    @Override
    public void onCreateOrderSuccess(OrderResponse response) {
        mOrderId = response.orderId;
        // A null order id means there is nothing to pay, so the click is tracked as free and the
        // success path runs with the response url.
        if (mOrderId != null) {
            mPresenter.listCoupon(response.orderId);
        } else {
            SAUtils.trackClickToPay(mCourseBean.courseCode, "课程",
                    true, false, false, 0, 0);
            onOrderPaymentSuccess(response.url);
        }
    }

    @Override
    public void getOrderDetailSuccess() {
        // Uses the order id carried by the course bean, not mOrderId.
        mPresenter.listCoupon(mCourseBean.orderId);
    }

    /**
     * 微信支付成功
     *
     * @param payOrderBean
     */
    @Override
    public void onOrderPaymentSuccessWx(PayOrderBean payOrderBean) {
        // Reports success with the current coupon and payment type, then routes to the next
        // screen.
        trackPayResult(true);
        OrderPaySuccess(payOrderBean.url);
    }

    @Override
    public void getCouponListSuccess(EnableCoupon response) {
        mCouponBean = response;
        // Sets the count label first, then reprices; if the balance answer has not arrived yet,
        // dealPrice counts the balance as 0 and onQueryBalanceSuccess reprices later.
        dealCouponViews();
        dealPrice();
    }

    private void dealCouponViews() {
        // Counts every coupon in enableCouponList, whatever its enable flag.
        if (mCouponBean.enableCouponList == null || mCouponBean.enableCouponList.size() == 0) {
            mCouponCount.setText("0张可用");
        } else {
            mCouponCount.setText(mCouponBean.enableCouponList.size() + "张可用");
        }
    }

    /**
     * 虚拟币支付成功
     */
    @Override
    public void onOrderPaymentSuccess(String url) {
        // Reports success with the current coupon and payment type, then routes to the next
        // screen.
        trackPayResult(true);
        OrderPaySuccess(url);
    }

    private void OrderPaySuccess(String url) {
        CustomProgressDialog.stopLoading();
        // The amount checked is the after-coupon price once a coupon was ever picked, and the full
        // course price otherwise. A positive amount with a url opens the web page; every other
        // case opens the result screen, which also finishes this activity.
        if (mUserCoupon) {
            if (price > 0) {
                if (TextUtils.isEmpty(url)) {
                    startPayResultActivity(true);
                } else {
                    // This branch leaves this activity open.
                    Intent intent1 = new Intent(this, HtmlShareActivity.class);
                    intent1.putExtra("KEY_WEB_VIEW_URL", url);
                    intent1.putExtra("FROM_PAY_RESULT", true);
                    startActivity(intent1);
                }
            } else {
                startPayResultActivity(true);
            }
        } else {
            if (mCourseBean.price > 0) {
                if (TextUtils.isEmpty(url)) {
                    startPayResultActivity(true);
                } else {
                    Intent intent1 = new Intent(this, HtmlShareActivity.class);
                    intent1.putExtra("KEY_WEB_VIEW_URL", url);
                    intent1.putExtra("FROM_PAY_RESULT", true);
                    startActivity(intent1);
                }
            } else {
                startPayResultActivity(true);
            }
        }

        // Listeners on TAG_REFRESH_LIST get the order id; nothing is posted when no order id was
        // created.
        if (mOrderId != null) {
            EventBus.getDefault().post(mOrderId, "TAG_REFRESH_LIST");
        }
    }

    /**
     * 支付结果
     *
     * @param isPaySuccess
     */
    private void startPayResultActivity(boolean isPaySuccess) {
        // Passes the success flag and the current paymentType, then closes this order screen.
        Intent intent = PayResultActivity.getPayResultIntent(this, isPaySuccess, paymentType);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cleared on any result, including a cancel, so getIsChargePage reports false again.
        isOpenBalanceActivity = false;
        if (requestCode == 1 && resultCode == RESULT_OK) {
            // The returned string is treated as an amount in displayed units and compared with
            // price / 100.0; a non-numeric value makes Double.valueOf throw NumberFormatException.
            String money = data.getStringExtra("data");
            if (!CommonUtils.isSpace(money)) {
                double needTotalPrice;
                if (mCoupon == null) {
                    needTotalPrice = mCourseBean.price / 100.0 - Double.valueOf(money);
                } else {
                    // Price 9900, coupons 1000 and money "100" give 89 - 100 = -11, so the balance
                    // is enough.
                    needTotalPrice = mCourseBean.price / 100.0 - getCouponValue() / 100.0 - Double.valueOf(money);
                }
                // dealPrice reprices with the stored balance answer; the lines below then
                // overwrite its balance and shortfall labels, and its flag, using the returned
                // money.
                dealPrice();
                // A remainder of exactly 0 counts as enough here, as it does in dealPrice.
                if (needTotalPrice <= 0) {
                    mCurrentAvailableMoney.setText(getString(R.string.label_cur_available_money_enough, money));
                    mTvNeedMoney.setText("");
                    mTvPurchaseBtn.setText(getString(R.string.label_pay_at_once));
                    isNeedRecharge = false;
                } else {
                    mCurrentAvailableMoney.setText(getString(R.string.label_cur_available_money, money));
                    // Here the shortfall prints in displayed units: 89 minus "50" prints 39.0.
                    mTvNeedMoney.setText(getString(R.string.label_need_more_money, String.valueOf(needTotalPrice)));
                    isNeedRecharge = true;
                }
            }
        }
    }

    //课程已经是你的
    @Override
    public void orderNoExist() {
        // Posts the refresh even when mOrderId is null, then closes the screen.
        EventBus.getDefault().post(mOrderId, "TAG_REFRESH_LIST");
        showMessage("已拥有该课程");
        killMyself();
    }

    /**
     * 创建微信订单失败
     *
     * @param message
     */
    @Override
    public void onCreateWxOrderFail(String message) {
        showMessage(message);
        hideLoading();
    }

    @Override
    public void onCreateOrderFail(String message) {
        // The screen closes after the message, since no order exists to pay.
        ArmsUtils.makeText(this, message);
        killMyself();
    }

    /**
     * 虚拟币支付失败
     *
     * @param message
     */
    @Override
    public void onPayFail(String message) {
        // Closes the dialog opened in goRpay and records a failed result.
        hideLoading();
        showMessage(message);
        trackPayResult(false);
    }

    @Override
    public void onLoadFail(String message) {
        showMessage(message);
        hideLoading();
    }

    @Override
    public void onQueryBalanceFail(String message) {
        showMessage(message);
    }

    /**
     * 微信支付失败
     *
     * @param message
     */
    @Override
    public void onOrderPaymentFail(String message) {
        // Each failure waits one second and then acts on the main thread. The first and second
        // failures bring the counter to 1 and 2 and recheck the stored WeChat order. The third
        // failure records the failure and opens the failed result screen.
        showLoading();
        Observable.just(message)
                .delay(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(message1 -> {
                    ++mRetryCheckPayResult;
                    if (mRetryCheckPayResult < 3) {
                        mPresenter.checkWxPaymentOrder(mWXOrderCode);
                    } else {
                        trackPayResult(false);
                        CustomProgressDialog.stopLoading();
                        ArmsUtils.makeText(CoursePayActivity.this, message1);
                        startPayResultActivity(false);
                    }
                });
    }

    @Override
    public void getCouponListFail(String message) {
        showMessage(message);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Any loading dialog is closed when the screen stops.
        hideLoading();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws before the snackbar is shown.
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
    public void showLoading() {
        CustomProgressDialog.showLoading(this);
    }

    @Override
    public void hideLoading() {
        CustomProgressDialog.stopLoading();
    }

    /**
     * With coupons selected, couponReduce is the price minus the coupon value without a floor, so
     * 5000 minus 6000 reports -1000.
     */
    private void trackPayResult(boolean isSuccess) {
        double couponPrice = 0;
        double couponReduce = 0;
        boolean isUseCoupon = false;
        if (mCoupon != null && !mCoupon.isEmpty()) {
            isUseCoupon = true;
            couponPrice = getCouponValue();
            couponReduce = mCourseBean.price - getCouponValue();
        } else {
            couponReduce = mCourseBean.price;
        }
        boolean useRpay = false;
        // Every type other than 1 counts as coin payment.
        if (paymentType != 1) {
            useRpay = true;
        }
        SAUtils.trackPayResult(mCourseBean.courseCode, "课程",
                mCourseBean.isFree(), isUseCoupon, useRpay, couponPrice,
                mCourseBean.price, couponReduce, isSuccess);
    }

    /**
     * 获取已选优惠券的总金额
     *
     * @return
     */
    private double getCouponValue() {
        // Sums couponValue over mCoupon; an empty list gives 0.
        double couponPrice = 0;
        if (mCoupon == null || mCoupon.size() <= 0) {
            couponPrice = 0;
        } else {
            for (int i = 0; i < mCoupon.size(); i++) {
                couponPrice = couponPrice + mCoupon.get(i).couponValue;
            }
        }
        return couponPrice;
    }
}
