/*
 * Takes a redemption code, or a "kouling" code when the launching intent carries the KOULING
 * extra, and submits it through the injected ExchangeCodePresenter. The extra is read once in
 * initData, before initViews, because initViews switches the title and labels for that mode and
 * the text watcher checks the same flag on every edit. The presenter answers through
 * onExchangeCodeSuccess, which opens the pay-result screen and finishes, or onExchangeCodeFail,
 * which shows the error inline and as a snackbar.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.transitionseverywhere.TransitionManager;
import com.alnolio.data.support.DefaultTextWatcher;
import com.alnolio.data.support.DefaultTransformationMethod;
import com.alnolio.data.utils.StringUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportActivity;
import com.alnolio.pitaya.app.widget.CustomProgressDialog;
import com.alnolio.pitaya.support.view.TitleBarView;
import com.alnolio.pitaya.di.component.DaggerExchangeCodeComponent;
import com.alnolio.pitaya.di.module.ExchangeCodeModule;
import com.alnolio.pitaya.mvp.contract.ExchangeCodeContract;
import com.alnolio.pitaya.mvp.presenter.ExchangeCodePresenter;

public class ExchangeCodeActivity extends MySupportActivity<ExchangeCodePresenter>
        implements ExchangeCodeContract.View {


    @BindView(R.id.title_bar_view)
    TitleBarView mTitleBarView;
    @BindView(R.id.et_input_exchange_code)
    EditText et_input_exchange_code;
    @BindView(R.id.tv_exchange_tps)
    TextView tv_exchange_tps;
    @BindView(R.id.tv_exchange)
    TextView tv_exchange;
    @BindView(R.id.tv_input_des)
    TextView tv_input_des;
    @BindView(R.id.ly_root_view)
    ViewGroup ly_root_view;

    /**
     * Only the presence of this extra matters; its value is never read.
     */
    public static final String KOULING = "KOULING";

    private boolean isKoulingCourse = false;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_exchange_code;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerExchangeCodeComponent
                .builder()
                .appComponent(appComponent)
                .exchangeCodeModule(new ExchangeCodeModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Must run before initViews, which branches on isKoulingCourse.
        initIntentData();
        initViews();
    }

    private void initIntentData() {
        if (getIntent().hasExtra(KOULING)) {
            isKoulingCourse = true;
        }
    }

    private void initViews() {

        // Only kouling mode changes the texts; in the other mode the layout's own texts stay.
        if (isKoulingCourse) {
            mTitleBarView.setTitle(getString(R.string.title_kouling_course));
            tv_input_des.setText(getString(R.string.label_not_input_kouling));
            tv_exchange.setText(getString(R.string.label_exchange_course));
        }

        mTitleBarView.setBackListener((arg) -> finish());
        et_input_exchange_code.requestFocus();
        et_input_exchange_code.setTransformationMethod(new DefaultTransformationMethod());
        et_input_exchange_code.addTextChangedListener(new DefaultTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // In kouling mode any non-empty input enables the button. Otherwise exactly 10
                // characters are required, for example 9 or 11 characters keep it disabled. That
                // count is of the trimmed text, the one that is sent.
                if (isKoulingCourse) {
                    // This length check is on the untrimmed text, so spaces alone enable the
                    // button here, but onExchangeClick then sends nothing for a blank code.
                    if (et_input_exchange_code.getText().toString().length() == 0) {
                        tv_exchange.setBackgroundResource(R.drawable.shape_submit_2px_bg_gray);
                        tv_exchange.setEnabled(false);
                    } else {
                        tv_exchange.setBackgroundResource(R.drawable.shape_submit_2px_bg);
                        tv_exchange.setEnabled(true);
                    }
                } else {
                    if (et_input_exchange_code.getText().toString().trim().length() != 10) {
                        tv_exchange.setBackgroundResource(R.drawable.shape_submit_2px_bg_gray);
                        tv_exchange.setEnabled(false);
                    } else {
                        tv_exchange.setBackgroundResource(R.drawable.shape_submit_2px_bg);
                        tv_exchange.setEnabled(true);
                    }
                }
            }
        });
    }

    @OnClick(R.id.tv_exchange)
    public void onExchangeClick() {
        // The trimmed code goes to koulingeCode or exchangeCode, depending on the mode set at
        // start.
        String code = et_input_exchange_code.getText().toString().trim();
        if (!StringUtils.isSpace(code)) {
            if(isKoulingCourse){
                mPresenter.koulingeCode(code);
            }else{
                mPresenter.exchangeCode(code);
            }
        }
    }

    @Override
    public void onExchangeCodeSuccess() {
        // Hides any earlier error tip and stops the dialog before leaving. Calling finish keeps
        // back navigation from returning to this form.
        tv_exchange_tps.setVisibility(View.GONE);
        CustomProgressDialog.stopLoading();
        startActivity(PayResultActivity.getPayResultIntent(this, true, 3));
        finish();
    }

    @Override
    public void onExchangeCodeFail(String msg) {
        // Animates the tip appearing inside the root view.
        TransitionManager.beginDelayedTransition(ly_root_view);
        tv_exchange_tps.setVisibility(View.VISIBLE);
        tv_exchange_tps.setText(msg);
        showMessage(msg);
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
        // A null message throws here instead of reaching the snackbar.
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
}
