/*
 * Runs the checkout screen for one course, which arrives in the launching intent as the parcelable
 * "course_bean". On create it asks the injected PaymentHelper for the user's wallet and usable
 * coupons. The helper answers through the WxPayView callbacks, which fill in the balance,
 * shortfall and coupon rows. The user picks WeChat payment (type 1) or balance payment (type 4),
 * and may pick a coupon. The purchase button then creates a WeChat order, creates a balance order,
 * or opens the balance screen to recharge. The fields response, coupon, price, mUserCoupon and
 * isNeedRecharge are shared by the display code and by onPurchase, which uses them to choose its
 * path.
 */
package com.alnolio.pitaya.view.activity.live;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;
import com.transitionseverywhere.Fade;
import com.transitionseverywhere.TransitionManager;
import com.alnolio.data.bean.course.CourseBean;
import com.alnolio.data.bean.course.WxOrderBean;
import com.alnolio.data.event.RxBus;
import com.alnolio.data.event.RxEvent;
import com.alnolio.data.network.response.mine.CouponResponse;
import com.alnolio.data.network.response.pay.PayInfoResponse;
import com.alnolio.data.network.response.pay.RpayResultResponse;
import com.alnolio.data.utils.ResUtils;
import com.alnolio.data.utils.StringUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.internal.di.component.mine.DaggerPaymentComponent;
import com.alnolio.pitaya.internal.di.module.live.PaymentModule;
import com.alnolio.pitaya.support.utils.QdUtils;
import com.alnolio.pitaya.support.utils.ToastUtils;
import com.alnolio.pitaya.support.view.TitleBarView;
import com.alnolio.pitaya.view.activity.base.activity.BaseActivity;
import com.alnolio.pitaya.view.activity.base.modelview.WxPayView;
import com.alnolio.pitaya.view.activity.common.HtmlShareActivity;
import com.alnolio.pitaya.view.activity.mine.AccountBalanceActivity;
import com.alnolio.pitaya.view.activity.mine.PayResultActivity;
import com.alnolio.pitaya.view.activity.mine.adapter.CouponAdapter;
import com.alnolio.pitaya.view.activity.mine.presenter.PaymentHelper;

import java.text.DecimalFormat;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import me.wangyuwei.loadingview.LoadingView;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CoursePayActivity extends BaseActivity implements
		WxPayView {

    @BindView(R.id.title_bar_view)
    TitleBarView mTitleBarView;
    @BindView(R.id.tv_course_name)
    TextView mTvCourseName;
    @BindView(R.id.tv_course_price)
    TextView mTvCoursePrice;
    @BindView(R.id.tv_total_price)
    TextView mTvTotalPrice;
    @BindView(R.id.iv_wechat_payment)
    ImageView mIvWechatPayment;
    @BindView(R.id.tv_coupon_count)
    TextView mCouponCount;
    @BindView(R.id.tv_coupon_save_count)
    TextView mCouponSaveCount;
    @BindView(R.id.tv_coupon_middle_des)
    TextView mMiddleCouponDes;
    @Inject
    PaymentHelper mPayHelper;
    @Inject
    CouponAdapter mCouponAdapter;

    @BindView(R.id.iv_rpay)
    ImageView mRpay;

    @BindView(R.id.ly_root_view)
    ViewGroup ly_root_view;

    @BindView(R.id.tv_need_more_money)
    TextView tv_need_more_money;

    @BindView(R.id.tv_cur_available_money)
    TextView tv_cur_available_money;

    @BindView(R.id.tv_purchase)
    TextView tv_purchase;

    @BindView(R.id.loading_view)
    LoadingView loadingView;

    @BindView(R.id.ly_rpay_bottom_des)
    ViewGroup ly_rpay_bottom_des;

    @BindView(R.id.ly_rpay_bottom_tips)
    ViewGroup ly_rpay_bottom_tips;

    @BindView(R.id.view_divide)
    View view_divide;

    @BindView(R.id.include_loading)
    View include_loading;

    @BindView(R.id.tv_rpay_bottom_des)
    TextView tv_rpay_bottom_des;

    /**
     * Latest wallet and coupon query result. It stays null until onQueryRpayResultSuccess, so
     * onCouponClick checks it, while dealPrice and dealCouponPrice read it directly.
     */
    private RpayResultResponse response;

    private CourseBean mCourseBean;

    /**
     * Value read from QdUtils in onCreate and passed along with every WeChat order request.
     */
    private String mQdName;

    /**
     * RxBus subscription created in initRxBus and handed to mPayHelper.unsubscription in
     * onDestroy.
     */
    private Subscription subscription;

    /**
     * Formats the wallet balance with exactly one decimal place.
     */
    private DecimalFormat formatter = new DecimalFormat("0.0");

    /**
     * Set by dealPrice. While true, the balance path opens AccountBalanceActivity instead of
     * creating a balance order.
     */
    private boolean isNeedRecharge = false;

    /**
     * True while AccountBalanceActivity is open under request code 1, and WeChat result events are
     * ignored during that time. onActivityResult clears it for any request.
     */
    private boolean isOpenBalanceActivity = false;

    /**
     * Set to true in dealCouponPrice and not cleared in this class. Once it is true, purchase and
     * result handling compare the coupon-adjusted price with zero instead of the full course
     * price.
     */
    private boolean mUserCoupon = false;

    // 支付方式：1 为微信支付，4 为余额支付
    private int paymentType = 0;

    /**
     * Response of the last order created. Its url decides whether onOrderPaymentSuccess opens a
     * web page.
     */
    private PayInfoResponse mPayInfoResponse;

    /**
     * Order id of the last WeChat order, used for every order status query.
     */
    private String mOrderId;

    /**
     * Course price minus the coupon, floored at 0. It is only meaningful once mUserCoupon is true.
     */
    private double price;

    /**
     * Counts WeChat payment retries after a failure result.
     */
    private int mRetryCount = 0;
    /**
     * Counts order status rechecks. The first failure raises it to 1 and re-queries, the second
     * raises it to 2 and re-queries, and the third reaches 3 and gives up.
     */
    private int mRetryCheckPayResult = 0;
    /**
     * Chosen coupon, or null for none. couponPrice is divided by 100.0 everywhere, so a
     * couponPrice of 500 means 5.0 off.
     */
    CouponResponse.Coupon coupon;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment);
        mQdName = QdUtils.getQdName(this);
        Intent in = getIntent();
        // Missing extras throw, while extras without a bean only finish the activity and skip
        // binding and injection.
        if (in == null || in.getExtras() == null) {
            throw new IllegalArgumentException("course bean should not be null");
        }
        mCourseBean = in.getExtras().getParcelable("course_bean");
        if (mCourseBean == null) {
            finish();
        } else {
            // Views must be bound before initViews fills them, and injection must happen before
            // mPayHelper is used.
            ButterKnife.bind(this);
            initInjector();
            initViews();
            mPayHelper.setBaseView(this);
            // A null coupon id asks for the plain wallet result. The loading view spins until the
            // success or fail callback stops it.
            mPayHelper.queryRpayResult(mCourseBean.courseId, null);
            loadingView.start();
            initRxBus();
        }
    }

    private void initRxBus() {
        // Keeps only events with id 3 and casts their payload to an Integer result code.
        subscription = RxBus.getInstance().toObservable(RxEvent.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(rxEvent -> rxEvent.id == 3)
                .map(rxEvent -> (Integer) rxEvent.object)
                .subscribe(integer -> {
                    // Only 0, -2 and -1 are handled. Any other code leaves the progress bar and
                    // the counters unchanged.
                    if (!isOpenBalanceActivity) {// 如果启动了余额页面就不应该校验微信支付结果
                        switch (integer) {
                            case 0: // 支付成功
                                // mOrderId comes from onCreateWxOrderSuccess. The helper's answer
                                // arrives later through the view callbacks.
                                mPayHelper.queryOrderStatus(mOrderId);
                                hidePayingDialog();
                                mRetryCount = 0;
                                break;
                            case -2: // 用户取消
                                ToastUtils.showShortToast(ResUtils.getString(R.string.toast_payment_cancel));
                                hidePayingDialog();
                                mRetryCount = 0;
                                break;
                            case -1: // 支付失败
                                // 失败时延迟一秒重新发起，最多三次
                                if (mRetryCount < 3) {
                                    // mRetryCount is reset on success, cancel or once the retries
                                    // are used up. Each retry calls wechatPayment, which creates a
                                    // fresh order.
                                    mRetryCount++;
                                    // The delay runs off the main thread, so the result is moved
                                    // back to the main thread before wechatPayment touches the
                                    // helper and views. With three failures in a row, mRetryCount
                                    // goes 1, 2, 3 and three new orders are created. A fourth
                                    // failure shows the fail toast.
                                    Observable.just(mRetryCount)
                                            .delay(1000, TimeUnit.MILLISECONDS)
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .subscribe(o -> wechatPayment());
                                } else {
                                    ToastUtils.showShortToast(ResUtils.getString(R.string.toast_payment_fail));
                                    hidePayingDialog();
                                    mRetryCount = 0;
                                }
                                break;
                        }
                    }
                });
    }

    private void initViews() {
        // Course price and total both show the full price until a coupon is applied.
        mTvCourseName.setText(mCourseBean.courseName);
        mTvCoursePrice.setText(ResUtils.getString(R.string.label_pay_money_count, mCourseBean.price));
        mTvTotalPrice.setText(ResUtils.getString(R.string.label_pay_money_count, mCourseBean.price));
        mTitleBarView.setBackListener(v -> finish());
        // WeChat is the default payment type.
        selectPaymentType(1);
    }

    /**
     * Returns the type it was given so callers can assign it. Only 1 or 4 selects an icon, and any
     * other value clears both icons.
     */
    private int selectPaymentType(int type) {
        paymentType = type;
        mRpay.setSelected(type == 4);
        mIvWechatPayment.setSelected(type == 1);
        return type;
    }

    @OnClick(R.id.ly_wechat_payment)
    public void onWechatClick() {
        selectPaymentType(1);
        view_divide.setVisibility(View.VISIBLE);
        // The transition must begin before the visibility changes so that those changes are
        // animated.
        TransitionManager.beginDelayedTransition(ly_root_view);
        // INVISIBLE keeps the row's space, so the layout does not jump.
        ly_rpay_bottom_des.setVisibility(View.INVISIBLE);
        tv_purchase.setText(ResUtils.getString(R.string.action_pay_at_once));
    }

    @OnClick(R.id.ly_rpay)
    public void onRpayClick() {
        paymentType = selectPaymentType(4);
        view_divide.setVisibility(View.GONE);
        TransitionManager.beginDelayedTransition(ly_root_view);
        ly_rpay_bottom_des.setVisibility(View.VISIBLE);
        // The button label only switches to recharge when there is a shortfall. Otherwise it keeps
        // its current text.
        if (isNeedRecharge) {
            ly_rpay_bottom_tips.setVisibility(View.VISIBLE);
            tv_purchase.setText(ResUtils.getString(R.string.label_recharge));
        }
    }

    @OnClick(R.id.tv_purchase)
    public void onPurchase() {
        // A paymentType other than 1 or 4 makes the button do nothing.
        switch (paymentType) {
            case 1:
                // With a coupon that covers the whole price, nothing is left to charge by WeChat,
                // so the balance path is used. For example, a course price of 10 with couponPrice
                // 1000 gives price 0 and goes to goRpay.
                if (mUserCoupon) {
                    if (price > 0) {
                        wechatPayment();
                        showPayingDialog();
                    } else {
                        goRpay();
                    }
                } else {
                    wechatPayment();
                    showPayingDialog();
                }
                break;
            case 4:
                goRpay();
                break;
        }
    }

    private void goRpay() {
        // The flag is set before launching so that WeChat events arriving meanwhile are ignored.
        // Request code 1 is the one onActivityResult checks.
        if (isNeedRecharge) {
            isOpenBalanceActivity = true;
            Intent intent = new Intent(this, AccountBalanceActivity.class);
            intent.putExtra("RpayResultResponse", response);
            startActivityForResult(intent, 1);
        } else {
            showPayingDialog();
            rPayment();
        }
    }

    @OnClick(R.id.rl_coupon)
    public void onCouponClick() {
        // Does nothing before the wallet query returns or when no coupon is usable.
        if (response == null || response.enableCouponList == null || response.enableCouponList.size() == 0) {
            return;
        }
        showCouponList();
    }

    public void showCouponList() {
        // The content width -1 and height -2 are the MATCH_PARENT and WRAP_CONTENT values, so the
        // list fills the width as a bottom sheet.
        DialogPlus dialogPlus = DialogPlus.newDialog(this)
				.setContentHolder(new ViewHolder(R.layout.dialog_coupon_pay))
                .setContentBackgroundResource(R.color.transparent)
				.setOverlayBackgroundResource(R.color.alpha_50_black)
				.setCancelable(true)
				.setPadding(0, 0, 0, 0)
				.setMargin(0, 0, 0, 0)
				.setContentWidth(-1)
				.setContentHeight(-2)
				.setGravity(Gravity.BOTTOM)
				.create();

		ViewGroup view = (ViewGroup)dialogPlus.getHolderView();

		ImageView mCloseDialog = (ImageView)view.findViewById(R.id.iv_close_dialog);
		mCloseDialog.setOnClickListener(v -> dialogPlus.dismiss());

		RecyclerView mPackRecyclerView = (RecyclerView)view.findViewById(R.id.recycler_view_coupon_pay);
		mPackRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
		mPackRecyclerView.setAdapter(mCouponAdapter);
		// Stores the coupon and re-queries with its id, then recomputes at once from the current
		// response. When the new query returns, onQueryRpayResultSuccess sees a non-null coupon
		// and runs dealCouponPrice again against the fresh wallet.
		mCouponAdapter.setOnItemClickListener((adapter, itemView, position) -> {
					dialogPlus.dismiss();
					coupon = (CouponResponse.Coupon)adapter.getData().get(position);
					mPayHelper.queryRpayResult(mCourseBean.courseId, coupon.userCouponId);
					dealCouponPrice();
				}
		);

		// The adapter gets the current coupon list each time the dialog opens.
		mCouponAdapter.setNewData(response.enableCouponList);
        dialogPlus.show();
    }


    private void dealCouponPrice() {
        DecimalFormat df = new DecimalFormat("#.##");
        mUserCoupon = true;
        // For a course price of 29.9 and couponPrice 1000, price is 29.9 − 10.0 = 19.9. A
        // couponPrice of 5000 gives −20.1, which is floored to 0.
        price = mCourseBean.price - coupon.couponPrice / 100.0;
        if (price < 0) {
            price = 0;
        }
        mCouponCount.setVisibility(View.VISIBLE);
        mCouponSaveCount.setVisibility(View.VISIBLE);
        mCouponCount.setText("\u2014" + ResUtils.getString(R.string.prefix_yuan) + coupon.couponPrice / 100.0);
        mCouponSaveCount.setText(ResUtils.getString(R.string.label_save_coupon, coupon.couponPrice / 100.0));
        mMiddleCouponDes.setText(ResUtils.getString(R.string.label_yuan_coupon, coupon.couponPrice / 100.0));
        mMiddleCouponDes.setTextColor(Color.parseColor("#444444"));
        // The "#.##" format rounds to two decimals and is parsed back so the label gets a double.
        mTvTotalPrice.setText(ResUtils.getString(R.string.label_pay_money_count,
                Double.parseDouble(df.format(price))));
        // The value passed to dealPrice is the shortfall after the balance. A price of 19.9 with a
        // balance of 5 gives 14.9, which marks a recharge as needed.
        double savePrice = price - response.getUserWallet().getBalance();
        double lastPrice = Double.parseDouble(df.format(savePrice));

        dealPrice(lastPrice);
    }

    /**
     * The coupon id is sent only when a coupon was chosen. The same rule applies to rPayment.
     */
    private void wechatPayment() {
        if (coupon != null) {
            mPayHelper.createWXCourseOrder(mCourseBean.courseId, coupon.userCouponId, mQdName);
        } else {
            mPayHelper.createWXCourseOrder(mCourseBean.courseId, null, mQdName);
        }
    }

    private void rPayment() {
        if (coupon != null) {
            mPayHelper.createRpayOrder(mCourseBean.courseId, coupon.userCouponId);
        } else {
            mPayHelper.createRpayOrder(mCourseBean.courseId, null);
        }
    }

    /**
     * ===========================微信支付相关=============================================
     **/
    @Override
    public void onCreateWxOrderSuccess(PayInfoResponse response) {
        // The id is kept for later status queries. The WeChat result codes handled in initRxBus
        // then drive the next step.
        mOrderId = response.orderId;
        mPayInfoResponse = response;
        mPayHelper.sendWxClientRequest(response);
    }

    @Override
    public void onCreateWxOrderFail(String msg) {
        // Stops the progress indicator so the user can try again.
        ToastUtils.showShortToast(msg);
        hidePayingDialog();
    }


    /**
     * ===========================Rpay支付相关=============================================
     **/

    @Override
    public void onQueryRpayResultSuccess(RpayResultResponse response) {
        // Stored first because dealPrice and dealCouponPrice read it.
        this.response = response;

        // The fade hides the loading block and reveals the purchase button together.
        TransitionManager.beginDelayedTransition(ly_root_view, new Fade());
        include_loading.setVisibility(View.GONE);
        tv_purchase.setVisibility(View.VISIBLE);
        loadingView.stop();

        // This local value is the full course price minus the balance, which shadows the field.
        // For example, 29.9 − 5.0 gives 24.9 after "#.##" rounding.
        double price = mCourseBean.price - response.getUserWallet().getBalance();
        DecimalFormat df = new DecimalFormat("#.##");
        double lastPrice = Double.parseDouble(df.format(price));
        // Without a coupon, only the availability hint is refreshed. With a coupon, the coupon
        // pricing is recomputed against the new wallet.
        if (coupon == null) {
            dealPrice(lastPrice);
            dealCouponViews();
        } else {
            dealCouponPrice();
        }
    }


    /**
     * `price` is the amount owed after the balance. A value of 0 or less counts as enough, so a
     * balance that exactly covers the price needs no recharge. The balance is shown with one
     * decimal, so 8 displays as "8.0".
     */
    private void dealPrice(double price) {
        // Double.valueOf throws NumberFormatException if the balance string is not numeric.
        String money = formatter.format(Double.valueOf(response.getUserWallet().getBalanceStr())).toString();
        if (price <= 0) {
            tv_cur_available_money.setText(ResUtils.getString(R.string.label_cur_available_money_enough, money));
            tv_need_more_money.setText("");
            isNeedRecharge = false;
        } else {
            tv_cur_available_money.setText(ResUtils.getString(R.string.label_cur_available_money, money));
            tv_need_more_money.setText(ResUtils.getString(R.string.label_need_more_money, String.valueOf(price)));
            isNeedRecharge = true;
        }
    }

    private void dealCouponViews() {
        // Orange text when coupons are usable, grey text when there are none.
        if (response.enableCouponList != null && response.enableCouponList.size() != 0) {
            mMiddleCouponDes.setTextColor(Color.parseColor("#FF6602"));
            mMiddleCouponDes.setText(ResUtils.getString(R.string.label_have_valuable_coupon));
        } else {
            mMiddleCouponDes.setTextColor(Color.parseColor("#CBCACA"));
            mMiddleCouponDes.setText(ResUtils.getString(R.string.label_not_valuable_coupon));
        }
    }

    @Override
    public void onQueryRpayResultFail(String msg) {
        ToastUtils.showShortToast(msg);
        // Unlike the success path, this does not make tv_purchase visible.
        include_loading.setVisibility(View.GONE);
        loadingView.stop();
    }

    @Override
    public void onCreateRpayOrderSuccess(PayInfoResponse response) {
        // A balance order goes straight to the success flow with this response's url, without an
        // order status query.
        mPayInfoResponse = response;
        onOrderPaymentSuccess();
    }

    @Override
    public void onCreateRpayOrderFail(String msg) {
        ToastUtils.showShortToast(msg);
        hidePayingDialog();
    }


    @Override
    public void onOrderPaymentSuccessWx(WxOrderBean bean) {
        hidePayingDialog();
        if (mUserCoupon) {
            if (price > 0) {
                if (TextUtils.isEmpty(bean.getUserWallet().getUrl())) {
                    startPayResultActivity(true);
                } else {
                    Intent intent = new Intent(this, HtmlShareActivity.class);
                    intent.putExtra("KEY_WEB_VIEW_URL", bean.getUserWallet().getUrl());
                    intent.putExtra("FROM_PAY_RESULT", true);
                    startActivity(intent);
                }
            } else {
                startPayResultActivity(true);
            }
        } else {
            if (mCourseBean.price > 0) {
                if (TextUtils.isEmpty(bean.getUserWallet().getUrl())) {
                    startPayResultActivity(true);
                } else {
                    Intent intent = new Intent(this, HtmlShareActivity.class);
                    intent.putExtra("KEY_WEB_VIEW_URL", bean.getUserWallet().getUrl());
                    intent.putExtra("FROM_PAY_RESULT", true);
                    startActivity(intent);
                }
            } else {
                startPayResultActivity(true);
            }
        }
    }

    /**
     * The "dialog" is the title bar's progress bar. onStop also hides it.
     */
    private void hidePayingDialog() {
        TransitionManager.beginDelayedTransition(ly_root_view);
        mTitleBarView.setProgressBarVisibility(View.INVISIBLE);
    }

    private void showPayingDialog() {
        TransitionManager.beginDelayedTransition(ly_root_view);
        mTitleBarView.setProgressBarVisibility(View.VISIBLE);
    }

    /**
     * ===========================最后的支付结果=============================================
     **/

    @Override
    public void onOrderPaymentSuccess() {
        // Same decision tree as onOrderPaymentSuccessWx, but the url comes from the last order
        // response.
        hidePayingDialog();
        if (mUserCoupon) {
            if (price > 0) {
                if (TextUtils.isEmpty(mPayInfoResponse.url)) {
                    startPayResultActivity(true);
                } else {
                    Intent intent = new Intent(this, HtmlShareActivity.class);
                    intent.putExtra("KEY_WEB_VIEW_URL", mPayInfoResponse.url);
                    intent.putExtra("FROM_PAY_RESULT", true);
                    startActivity(intent);
                }
            } else {
                startPayResultActivity(true);
            }
        } else {
            if (mCourseBean.price > 0) {
                if (TextUtils.isEmpty(mPayInfoResponse.url)) {
                    startPayResultActivity(true);
                } else {
                    Intent intent = new Intent(this, HtmlShareActivity.class);
                    intent.putExtra("KEY_WEB_VIEW_URL", mPayInfoResponse.url);
                    intent.putExtra("FROM_PAY_RESULT", true);
                    startActivity(intent);
                }
            } else {
                startPayResultActivity(true);
            }
        }
    }

    @Override
    public void onOrderPaymentFail(String msg) {
        // Keeps the progress bar visible while the status is rechecked. mRetryCheckPayResult is
        // not reset in this class, so the three-check budget covers the activity's whole lifetime.
        showPayingDialog();
        // 延迟一秒后重新查询订单状态，三次后放弃
        Observable.just(msg)
                .delay(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(message -> {
                    mRetryCheckPayResult++;
                    if (mRetryCheckPayResult < 3) {
                        mPayHelper.queryOrderStatus(mOrderId);
                    } else {
                        hidePayingDialog();
                        ToastUtils.showShortToast(message);
                        startPayResultActivity(false);
                    }
                });

    }


    private void startPayResultActivity(boolean isSuc) {
        // Passes the payment type along and finishes, so that back does not return to checkout.
        Intent intent = PayResultActivity.getPayResultIntent(this, isSuc, paymentType);
        startActivity(intent);
        finish();
    }

    private void initInjector() {
        // Fills mPayHelper and mCouponAdapter, so it must run before either is used.
        DaggerPaymentComponent.builder()
                .applicationComponent(getApplicationComponent())
                .paymentModule(new PaymentModule())
                .build()
                .inject(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        hidePayingDialog();
    }

    @Override
    public Context context() {
        // Gives the helper this activity as its Context.
        return this;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cleared for any result, so WeChat events are handled again after the balance screen
        // closes.
        isOpenBalanceActivity = false;
        if (requestCode == 1 && resultCode == RESULT_OK) {
            // The "data" extra carries the new balance as a string. data is only read on
            // RESULT_OK.
            String balance = data.getStringExtra("data");
            if (!StringUtils.isSpace(balance)) {
                // This local value shadows the field. With a course price of 29.9, a coupon of
                // 10.0 and a returned balance of "20", the value is −0.1, so the balance is enough
                // and the button reads pay at once.
                double price;
                if (coupon == null) {
                    price = mCourseBean.price - Double.valueOf(balance);
                } else {
                    price = mCourseBean.price - coupon.couponPrice / 100.0 - Double.valueOf(balance);
                }
                // dealPrice writes its texts from response's wallet balance. The branch below then
                // overwrites them with the returned balance string.
                dealPrice(price);
                if (price <= 0) {
                    tv_cur_available_money.setText(ResUtils.getString(R.string.label_cur_available_money_enough,
                            balance));
                    tv_need_more_money.setText("");
                    // Only this branch restores the pay label. In the shortfall branch the button
                    // keeps its recharge label.
                    tv_purchase.setText(ResUtils.getString(R.string.action_pay_at_once));
                    isNeedRecharge = false;
                } else {
                    tv_cur_available_money.setText(ResUtils.getString(R.string.label_cur_available_money, balance));
                    tv_need_more_money.setText(ResUtils.getString(R.string.label_need_more_money, String.valueOf(price)));
                    isNeedRecharge = true;
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Nothing was bound or injected when onCreate finished early for a missing course bean.
        if (mPayHelper == null) {
            return;
        }
        // Releases the RxBus subscription before the loading view and the helper are torn down.
        mPayHelper.unsubscription(subscription);
        loadingView.stop();
        mPayHelper.onDestroy();
    }
}
