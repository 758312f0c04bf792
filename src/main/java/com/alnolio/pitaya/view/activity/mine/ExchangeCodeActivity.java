/*
 * Lets the user redeem an exchange code. The submit button is enabled only while the trimmed input
 * is exactly 10 characters. A tap sends the trimmed code to the injected presenter and shows the
 * title bar's progress bar. The presenter answers through onExchangeCodeSuccess, which opens the
 * pay-result screen and closes this one, or onExchangeCodeFail, which shows the message inline and
 * as a toast. Injection and the presenter's setBaseView happen at the end of initViews, so the
 * presenter is ready before any click can reach it.
 */
package com.alnolio.pitaya.view.activity.mine;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.transitionseverywhere.TransitionManager;
import com.alnolio.data.network.response.base.BaseResponse;
import com.alnolio.data.support.DefaultTextWatcher;
import com.alnolio.data.support.DefaultTransformationMethod;
import com.alnolio.data.utils.StringUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.internal.di.component.mine.DaggerExchangeCodeComponent;
import com.alnolio.pitaya.internal.di.module.mine.ExchangeCodeModule;
import com.alnolio.pitaya.support.utils.ToastUtils;
import com.alnolio.pitaya.support.view.TitleBarView;
import com.alnolio.pitaya.view.activity.base.activity.BaseActivity;
import com.alnolio.pitaya.view.activity.mine.modelview.ExchangeCodeView;
import com.alnolio.pitaya.view.activity.mine.presenter.ExchangeCodeHelper;

import javax.inject.Inject;

public class ExchangeCodeActivity extends BaseActivity implements ExchangeCodeView {

    @BindView(R.id.title_bar_view)
    TitleBarView mTitleBarView;
    @BindView(R.id.et_input_exchange_code)
    EditText et_input_exchange_code;
    @BindView(R.id.tv_exchange)
    TextView tv_exchange;
    @BindView(R.id.tv_exchange_tps)
    TextView tv_exchange_tps;

    @Inject
    ExchangeCodeHelper exchangeCodePresenter;
    @BindView(R.id.ly_root_view)
    ViewGroup ly_root_view;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exchange_code);
        ButterKnife.bind(this);
        initViews();
    }

    private void initViews() {
        mTitleBarView.setBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        et_input_exchange_code.requestFocus();
        // Input display goes through DefaultTransformationMethod, while getText still returns the
        // raw characters that are trimmed and sent.
        et_input_exchange_code.setTransformationMethod( new DefaultTransformationMethod());

        et_input_exchange_code.addTextChangedListener(new DefaultTextWatcher(){
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The button is enabled only when the trimmed text is exactly 10 characters,
                // matching what submission sends.
                if(et_input_exchange_code.getText().toString().trim().length() != 10){
                    tv_exchange.setBackgroundResource(R.drawable.shape_submit_2px_bg_gray);
                    tv_exchange.setEnabled(false);
                }else{
                    tv_exchange.setBackgroundResource(R.drawable.shape_submit_2px_bg);
                    tv_exchange.setEnabled(true);
                }
            }
        });
        // Runs last in initViews. Nothing before it touches exchangeCodePresenter, which is null
        // until the component injects it.
        initInjector();
    }

    private void initInjector() {
        DaggerExchangeCodeComponent
                .builder()
                .applicationComponent(getApplicationComponent())
                .exchangeCodeModule(new ExchangeCodeModule())
                .build().inject(this);
        // Gives the presenter this activity as the target for its success and failure callbacks.
        exchangeCodePresenter.setBaseView(this);
    }

    @OnClick(R.id.tv_exchange)
    public void onExchangeClick(){
        String exchangeCode = et_input_exchange_code.getText().toString().trim();
        // Submits only when StringUtils.isSpace rejects the trimmed code. The progress bar is
        // shown before the request so it stays visible until a callback hides it.
        if(!StringUtils.isSpace(exchangeCode)){
            mTitleBarView.setProgressBarVisibility(View.VISIBLE);
            exchangeCodePresenter.exchangeCode(exchangeCode);
        }
    }


    @Override
    public void onExchangeCodeSuccess(BaseResponse bean) {
        // Hides any earlier error tip before this screen opens the result screen and finishes.
        tv_exchange_tps.setVisibility(View.GONE);
        mTitleBarView.setProgressBarVisibility(View.INVISIBLE);
        // The result screen is opened before finish(), so this activity is closed only after the
        // next one is started.
        startActivity(PayResultActivity.getPayResultIntent(this,true,3));
        finish();
    }

    @Override
    public void onExchangeCodeFail(String msg) {
        // beginDelayedTransition must run before the visibility and text changes so the transition
        // captures them and animates the tip appearing.
        TransitionManager.beginDelayedTransition(ly_root_view);
        tv_exchange_tps.setVisibility(View.VISIBLE);
        tv_exchange_tps.setText(msg);
        // Hides the progress bar, leaving the input as typed so the user can correct it and
        // resubmit.
        mTitleBarView.setProgressBarVisibility(View.INVISIBLE);
        ToastUtils.showShortToast(msg);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The presenter is released after the base class has finished its own teardown.
        exchangeCodePresenter.onDestroy();
        dialogPlusHelper.onDestroy();
    }

    @Override
    public int[] hideSoftByEditViewIds() {
        // Both hooks name only the code input field: this one by id, the one below by view.
        return new int[]{R.id.et_input_exchange_code};
    }

    @Override
    public View[] filterByViews() {
        return new View[]{et_input_exchange_code};
    }
}
