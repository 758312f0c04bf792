/*
 * Shows the personal center: a top bar with back navigation, six rows that each open another
 * screen, and four summary values. Dagger injects a presenter wired to this view. Every resume
 * asks it for fresh figures through bank(), and the answer comes back through onBankSuccess or
 * onBankFail. onBankSuccess fills the cart badge, balance, coupon count and unpaid-order badge,
 * hiding each badge when its count is absent or zero.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jess.arms.di.component.AppComponent;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportActivity;
import com.alnolio.pitaya.mvp.model.bean.BankBean;
import com.alnolio.pitaya.mvp.ui.activity.AccountBalanceActivity;
import com.alnolio.pitaya.mvp.ui.activity.CouponActivity;
import com.alnolio.pitaya.mvp.ui.activity.MineCourseActivity;
import com.alnolio.pitaya.mvp.ui.activity.OrderActivity;
import com.alnolio.pitaya.mvp.ui.activity.SelectDownloadActivity;
import com.alnolio.pitaya.mvp.ui.activity.ShoppingCarActivity;
import com.alnolio.pitaya.unicorn.di.component.DaggerPersonUtilComponent;
import com.alnolio.pitaya.unicorn.di.module.PersonUtilModule;
import com.alnolio.pitaya.unicorn.mvp.contract.PersonUtilContract;
import com.alnolio.pitaya.unicorn.mvp.presenter.PersonUtilPresenter;

import unicorn.wmzx.com.unicornlib.utils.ToastUtil;

@Route(path = "/user/PersonUtilActivity")
public class PersonUtilActivity extends MySupportActivity<PersonUtilPresenter> implements PersonUtilContract.View {

    @BindView(R.id.top_bar)
    QMUITopBar mTopBar;

    @BindView(R.id.tv_car_num)
    TextView mTvCarNum;
    @BindView(R.id.tv_account_balance)
    TextView mTvAccountBalance;
    @BindView(R.id.tv_coupon_count)
    TextView mTvCouponCount;
    @BindView(R.id.tv_order_num)
    TextView mTvOrderCount;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component with this activity as the contract view and injects mPresenter,
        // which onResume relies on.
        DaggerPersonUtilComponent
                .builder()
                .appComponent(appComponent)
                .personUtilModule(new PersonUtilModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initTopbar();
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Runs on each return to the screen, so figures changed on the screens opened from the
        // rows below are shown fresh.
        mPresenter.bank();
    }

    private void initTopbar(){
        // Routes the top-bar back button through onBackPressedSupport, so it gets the same slide
        // transition as the system back key.
        mTopBar.addLeftBackImageButton().setOnClickListener(view -> onBackPressedSupport());
        mTopBar.setTitle(R.string.label_title_personal_center);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_person_util;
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
        ToastUtil.showShort(this, message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {

    }

    @Override
    public void killMyself() {
        finish();
    }
    @Override
    public void onBackPressedSupport() {
        super.onBackPressedSupport();
        // Runs after the base back handling and sets a slide-in-left, slide-out-right transition
        // for leaving this screen.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    @OnClick({R.id.rl_my_course,R.id.rl_my_download,R.id.rl_my_car,R.id.rl_my_account,R.id.rl_my_coupon,R.id.rl_my_order})
    public void onViewClicked(View view) {
        switch (view.getId()){
            case R.id.rl_my_course:
                startActivity(new Intent(this, MineCourseActivity.class));
                break;
            case R.id.rl_my_download:
                startActivity(new Intent(this, SelectDownloadActivity.class));
                break;
            case R.id.rl_my_car:
                startActivity(new Intent(this, ShoppingCarActivity.class));
                break;
            case R.id.rl_my_account:
                startActivity(new Intent(this, AccountBalanceActivity.class));
                break;
            case R.id.rl_my_coupon:
                startActivity(new Intent(this, CouponActivity.class));
                break;
            case R.id.rl_my_order:
                startActivity(new Intent(this, OrderActivity.class));
                break;
            default:
                break;
        }
    }

    @Override
    public void onBankFail(String message) {
        showMessage(message);
    }

    @Override
    public void onBankSuccess(BankBean bonkBean) {
        // The count arrives as a string and is shown only when present and above zero. For
        // example, "3" shows a badge reading 3, while "0" or null hides it. A non-numeric string
        // makes Integer.valueOf throw.
        if(bonkBean.shoppingCartCount != null && Integer.valueOf(bonkBean.shoppingCartCount)>0){
            mTvCarNum.setVisibility(View.VISIBLE);
            mTvCarNum.setText(bonkBean.shoppingCartCount);
        }else{
            mTvCarNum.setVisibility(View.GONE);
        }
        // intValue drops any fraction before the division by 100.0. A balance of 12345 shows
        // "123.45", and 500 shows "5.0", since String.valueOf(double) keeps at least one decimal.
        mTvAccountBalance.setText(String.valueOf(bonkBean.accountBalance.balance.intValue()/100.0));
        // Shows the coupon number followed by a unit suffix.
        mTvCouponCount.setText(bonkBean.coupons+"张");
        // Applies the same rule as the cart badge to the unpaid-order count.
        if(bonkBean.toBePaidOrderCount != null && Integer.valueOf(bonkBean.toBePaidOrderCount)>0){
            mTvOrderCount.setVisibility(View.VISIBLE);
            mTvOrderCount.setText(bonkBean.toBePaidOrderCount);
        }else{
            mTvOrderCount.setVisibility(View.GONE);
        }
    }
}
