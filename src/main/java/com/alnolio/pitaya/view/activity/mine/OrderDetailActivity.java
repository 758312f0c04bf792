/*
 * Shows the details of one order whose id arrives in the launch intent. The init override reads
 * that id, gets the clipboard service and injects the detail helper; onCreate then inflates the
 * layout, binds the views, starts the loading animation and registers the activity as the helper's
 * view. initViews uses the injected helper, so init must have run before it. After authorSuccess
 * the helper queries the order and answers through onLoadSucc or onLoadFail; both hide the loading
 * overlay first. A successful load keeps the bean so the course-detail click can open its course.
 */
package com.alnolio.pitaya.view.activity.mine;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.alnolio.data.network.response.pay.OrderDetailBean;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.internal.di.component.mine.DaggerPaymentComponent;
import com.alnolio.pitaya.internal.di.module.live.PaymentModule;
import com.alnolio.pitaya.support.utils.ToastUtils;
import com.alnolio.pitaya.support.view.TitleBarView;
import com.alnolio.pitaya.view.activity.base.activity.BaseActivity;
import com.alnolio.pitaya.view.activity.live.VideoLiveActivity;
import com.alnolio.pitaya.view.activity.mine.modelview.PayFinishDetailView;
import com.alnolio.pitaya.view.activity.mine.presenter.PayFinishDetailHepler;

import javax.inject.Inject;

import me.wangyuwei.loadingview.LoadingView;

public class OrderDetailActivity extends BaseActivity implements PayFinishDetailView{
    /**
     * Intent extra key written by openOrderDetailActivity and read back in init.
     */
    private static final String KEY_ORDER_ID="ORDER_ID";
    @Inject
    PayFinishDetailHepler mPayFinishDetailHepler;
    @BindView(R.id.title_bar_view)
    TitleBarView mTitleBarView;
    @BindView(R.id.rl_empty_layout)
    ViewGroup mEmptyLayout;
    @BindView(R.id.tv_pay_status)
    TextView mPayStatus;
    @BindView(R.id.tv_order_num)
    TextView mOrderNum;
    @BindView(R.id.tv_order_time)
    TextView mOrderTime;
    @BindView(R.id.tv_order_title)
    TextView mOrderTitle;
    @BindView(R.id.tv_course_time)
    TextView mCorseTime;
    @BindView(R.id.tv_pay_way)
    TextView mPayWay;
    @BindView(R.id.tv_pay_total_account)
    TextView mTotalAccount;
    @BindView(R.id.tv_pay_discount)
    TextView mPayDiscount;
    @BindView(R.id.tv_pay_real_account)
    TextView mPayRealAccount;
    @BindView(R.id.iv_order_cover)
    ImageView mOrderCover;
    @BindView(R.id.include_loading)
    View include_loading;
    @BindView(R.id.loading_view)
    LoadingView loadingView;

    /**
     * Starts as an empty string; init replaces it with getStringExtra, which returns null when the
     * extra is absent.
     */
    private String orderId="";
    /**
     * Null until the first successful load; openCourseDetail ignores clicks while it is null.
     */
    private OrderDetailBean mOrderDetailBean;
    ClipboardManager mClipboardManager;


    /**
     * Builds the intent with the order id under KEY_ORDER_ID and starts the activity from the
     * caller.
     */
    public static void openOrderDetailActivity(Activity activity,String orderId) {
        Intent in = new Intent(activity, OrderDetailActivity.class);
        in.putExtra(KEY_ORDER_ID, orderId);
        activity.startActivity(in);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_detail);
        // Binding must come before initViews, because initViews uses the bound loadingView.
        ButterKnife.bind(this);
        initViews();
        initListeners();
    }

    @Override
    protected void init() {
        orderId=getIntent().getStringExtra(KEY_ORDER_ID);
        // The clipboard manager is used only by copyOrder.
        mClipboardManager= (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        initInjector();
    }

    private void initInjector() {
        // Builds the payment component over the application component and injects this activity,
        // which sets mPayFinishDetailHepler.
        DaggerPaymentComponent.builder()
                .applicationComponent(getApplicationComponent())
                .paymentModule(new PaymentModule())
                .build()
                .inject(this);
    }

    private void initViews() {
        // The animation keeps running until closeLoadingAnimAndLayout or onDestroy stops it.
        loadingView.start();
        mPayFinishDetailHepler.setBaseView(this);
    }

    private void initListeners() {
        mTitleBarView.setBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    @OnClick(R.id.tv_copy_order)
    public void copyOrder(View view) {
        // Copies the full text of mOrderNum; after a load this includes the fixed prefix that
        // setDatas puts before the order code. Before a load it is whatever text the layout holds.
        mClipboardManager.setPrimaryClip(ClipData.newPlainText(null,mOrderNum.getText().toString()));
        ToastUtils.showShortToast(getString(R.string.label_order_ready_copy));
    }

    @Override
    protected void authorSuccess() {
        // The order query starts only after authorSuccess, with orderId as init read it, which may
        // be null.
        mPayFinishDetailHepler.queryPayFinishOrderDetail(orderId);
    }

    @Override
    public void onLoadSucc(OrderDetailBean orderDetailBean) {
        // The overlay is hidden before the fields are filled, so the data shows as soon as it is
        // set.
        closeLoadingAnimAndLayout();
        setDatas(orderDetailBean);
    }

    private void setDatas(OrderDetailBean orderDetailBean) {
        mOrderDetailBean=orderDetailBean;
        // Glide.with(this) ties the cover image load to this activity's lifecycle.
        Glide.with(this).load(orderDetailBean.getUrl()).into(mOrderCover);
        mOrderNum.setText("订单号 "+orderDetailBean.getOrderCode());
        mOrderTime.setText("下单时间："+orderDetailBean.getCreateTime());
        mOrderTitle.setText(orderDetailBean.getCourseName());
        mCorseTime.setText(orderDetailBean.getOnClassTime());
        mPayWay.setText(orderDetailBean.getRealPayWay());
        // Picks the amount format. With origin price 100, discount 20 and total 80, the true
        // branch shows "￥100", "—￥ 20" and "￥ 80", and the false branch shows "100R币", "— 20R币"
        // and "80 R币".
        if(orderDetailBean.isWexinPay()) {
            mTotalAccount.setText("￥"+orderDetailBean.getOriginPrice());
            mPayDiscount.setText("—￥ "+orderDetailBean.getDiscount());
            mPayRealAccount.setText("￥ "+orderDetailBean.getTotalPay());
        }else{
            mTotalAccount.setText(orderDetailBean.getOriginPrice()+"R币");
            mPayDiscount.setText("— "+orderDetailBean.getDiscount()+"R币");
            mPayRealAccount.setText(orderDetailBean.getTotalPay()+" R币");
        }

    }

    @Override
    public void onLoadFail(String msg) {
        closeLoadingAnimAndLayout();
        // The empty layout is made visible only on failure, after the overlay is hidden, and the
        // error message is shown as a toast.
        mEmptyLayout.setVisibility(View.VISIBLE);
        ToastUtils.showShortToast(msg);
    }

    /**
     * Called from both load callbacks; stops the animation and removes the overlay from the layout
     * with GONE.
     */
    public void closeLoadingAnimAndLayout() {
         loadingView.stop();
         include_loading.setVisibility(View.GONE);
    }

    @OnClick(R.id.rl_course_detail)
    public void openCourseDetail(View view){
        if (mOrderDetailBean != null){
            // Opens the course intro intent built from the loaded order's course id.
            startActivity(VideoLiveActivity.getCourseIntroIntent(this,mOrderDetailBean.getCourseId()));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the helper after the base class has done its cleanup; loadingView is stopped
        // again in case no load callback ever ran.
        mPayFinishDetailHepler.onDestroy();
        loadingView.stop();
    }
}
