/*
 * Shows a cooperation screen with two rows, each of which opens a web page in HtmlShareActivity.
 * In initData the top bar is set up and the presenter is asked for both page links in one request.
 * The presenter answers through getShareInfoSuccess, which stores the two URLs in public fields. A
 * row click does nothing if it comes before that answer or if the URL came back empty, since
 * onViewClicked opens a page only for a non-empty URL.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportActivity;
import com.alnolio.pitaya.app.base.SystemVariableResponse;
import com.alnolio.pitaya.di.component.DaggerCoopComponent;
import com.alnolio.pitaya.di.module.CoopModule;
import com.alnolio.pitaya.mvp.contract.CoopContract;
import com.alnolio.pitaya.mvp.presenter.CoopPresenter;

import unicorn.wmzx.com.unicornlib.utils.ToastUtil;

/**
 * 合作
 */
public class CoopActivity extends MySupportActivity<CoopPresenter>
        implements CoopContract.View {


    @BindView(R.id.top_bar)
    QMUITopBar mTopBar;

    /**
     * 合作
     */
    public static void openCoopActivity(Context context) {
        // No extras are passed; all of the screen's link data comes from the server request made
        // in initData.
        Intent mIntent = new Intent(context, CoopActivity.class);
        context.startActivity(mIntent);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Dagger builds the component from the app component and a module that holds this view,
        // then injects mPresenter; mPresenter stays null until this has run.
        DaggerCoopComponent
                .builder()
                .appComponent(appComponent)
                .coopModule(new CoopModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initTopbar();

        //获取商务合作链接
        mPresenter.getShareInfoFromServer("COMPANYTRIAL_URL&COOPERATION_URL");
    }

    private void initTopbar() {
        // The back arrow goes through onBackPressedSupport so that the slide animation set there
        // also applies.
        mTopBar.addLeftBackImageButton().setOnClickListener((v) -> onBackPressedSupport());
        mTopBar.setTitle(R.string.label_cooperation);
    }

    public String mCompanyTrailUrl;
    public String mCooperationUrl;

    @OnClick({R.id.rl_company_try, R.id.rl_content_coop})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_company_try:
                // TextUtils.isEmpty treats null as empty, so this check covers both a reply that
                // has not arrived and a blank link.
                if(!TextUtils.isEmpty(mCompanyTrailUrl)){
                    HtmlShareActivity.goH5ShareActivity(this,"", mCompanyTrailUrl);
                }
                break;
            case R.id.rl_content_coop:
                if(!TextUtils.isEmpty(mCooperationUrl)){
                    HtmlShareActivity.goH5ShareActivity(this,"", mCooperationUrl);
                }
                break;
        }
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
    public void launchActivity(@NonNull Intent intent) {

    }

    @Override
    public void killMyself() {

    }


    @Override
    public void onBackPressedSupport() {
        super.onBackPressedSupport();
        // The animation is applied after super, so this screen slides out to the right while the
        // previous one slides in from the left.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    @Override
    public void getShareInfoSuccess(SystemVariableResponse response) {
        // Both URLs are overwritten on every successful reply; a field missing from the reply
        // leaves the matching row inert.
        mCompanyTrailUrl = response.COMPANYTRIAL_URL;
        mCooperationUrl = response.COOPERATION_URL;
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_coop;
    }
}
