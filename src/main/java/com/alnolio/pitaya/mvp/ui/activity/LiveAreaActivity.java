/*
 * Shows a screen whose top bar has a back button that leaves with a slide animation. Its presenter
 * is injected through DaggerLiveAreaComponent, and loading and message calls map to the base
 * dialog and a short toast.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import butterknife.BindView;

import com.jess.arms.di.component.AppComponent;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportActivity;
import com.alnolio.pitaya.di.component.DaggerLiveAreaComponent;
import com.alnolio.pitaya.di.module.LiveAreaModule;
import com.alnolio.pitaya.mvp.contract.LiveAreaContract;
import com.alnolio.pitaya.mvp.presenter.LiveAreaPresenter;

import unicorn.wmzx.com.unicornlib.utils.ToastUtil;

public class LiveAreaActivity extends MySupportActivity<LiveAreaPresenter> implements LiveAreaContract.View {

    @BindView(R.id.top_bar)
    QMUITopBar mTopBar;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_live_area;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerLiveAreaComponent//如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .liveAreaModule(new LiveAreaModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initTopbar();
    }

    private void initTopbar() {
        // Only the back button is added here; no title is set on this top bar.
        mTopBar.addLeftBackImageButton().setOnClickListener(view -> onBackPressedSupport());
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
    public void onBackPressedSupport() {
        super.onBackPressedSupport();
        // Runs after super so that the slide-in-left and slide-out-right pair replaces the default
        // exit transition.
        overridePendingTransition(R.anim.slide_in_left,R.anim.slide_out_right);
    }
}
