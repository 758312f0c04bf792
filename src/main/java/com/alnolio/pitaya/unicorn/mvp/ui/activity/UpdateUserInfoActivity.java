/*
 * Edits one profile value (email, nickname or phone), selected by the routed int type, and submits
 * it through the presenter. initTopbar adds back and save buttons, then setTypeText sets the hint,
 * input type, title and prefill from UnicornCurUserInfoCache for that type. Save sends the
 * trimmed, non-empty text together with type to updateUerInfo, and the presenter answers through
 * onUpdateUserInfoSuccess or onUpdateUserInfoFail. On success a nickname property is recorded
 * through SAUtils, a message is shown and the screen closes with a slide animation.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.BaseResponse;
import com.alnolio.pitaya.app.base.MySupportActivity;
import com.alnolio.pitaya.app.utils.SAUtils;
import com.alnolio.pitaya.mvp.model.api.cache.CurUserInfoCache;
import com.alnolio.pitaya.unicorn.di.component.DaggerUpdateUserInfoComponent;
import com.alnolio.pitaya.unicorn.di.module.UpdateUserInfoModule;
import com.alnolio.pitaya.unicorn.mvp.contract.UpdateUserInfoContract;
import com.alnolio.pitaya.unicorn.mvp.model.entity.UnicornCurUserInfoCache;
import com.alnolio.pitaya.unicorn.mvp.presenter.UpdateUserInfoPresenter;

import unicorn.wmzx.com.unicornlib.utils.ToastUtil;

/**
 * 修改用户信息
 */
@Route(path = "/user/UpdateUserInfoActivity")
public class UpdateUserInfoActivity extends MySupportActivity<UpdateUserInfoPresenter>
        implements UpdateUserInfoContract.View{

    /**
     * Values expected in type; they pick the branch in setTypeText and are passed unchanged to the
     * presenter.
     */
    public static final int UPDATE_TYPE_EMAIL = 1;
    public static final int UPDATE_TYPE_NAME = 2;
    public static final int UPDATE_TYPE_PHONE = 3;
    @BindView(R.id.top_bar)
    QMUITopBar mTopBar;
    /**
     * Filled by ARouter autowiring and 0 by default; any value other than the three constants
     * leaves the layout's own hint and title, yet save still sends it.
     */
    @Autowired
    int type;
    @BindView(R.id.et_content)
    EditText mEditText;
    @BindView(R.id.tv_tips)
    TextView mTips;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerUpdateUserInfoComponent
                .builder()
                .appComponent(appComponent)
                .updateUserInfoModule(new UpdateUserInfoModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_update_user_info;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initTopbar();
    }

    private void initTopbar() {
        mTopBar.addLeftBackImageButton().setOnClickListener(v -> onBackPressedSupport());
        // The right text button is given an explicit id and colour, and its click does the
        // submission.
        Button btn = mTopBar.addRightTextButton(R.string.user_save, R.id.topbar_right_text);
        btn.setTextColor(ArmsUtils.getColor(this, R.color.colorFF6602));
        btn.setOnClickListener(v -> {
            // 获取输入结果
            String result = mEditText.getText().toString().trim();

            // Whitespace-only input counts as empty because it is trimmed first.
            if (TextUtils.isEmpty(result)) {
                showMessage("请输入内容");
            } else {
                mPresenter.updateUerInfo(result, type);
            }
        });

        setTypeText();
    }

    /**
     * 根据type填充文字
     * 填充文字的hint、最后内容、tips等
     */
    private void setTypeText() {
        // There is no default branch, so an unknown type changes none of the views.
        switch (type) {
            case UPDATE_TYPE_EMAIL:
                mEditText.setHint("请输入邮箱");
                // Combines the text class with the email-address variation so that the keyboard
                // offers email characters.
                mEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
                mTopBar.setTitle(R.string.user_update_email);
                setInputContent(UnicornCurUserInfoCache.email);
                break;
            case UPDATE_TYPE_NAME:
                mEditText.setHint("请输入昵称");
                setInputContent(UnicornCurUserInfoCache.nickname);
                // Only the nickname form shows the tips view.
                mTips.setVisibility(View.VISIBLE);
                mTopBar.setTitle(R.string.user_update_name);
                break;
            case UPDATE_TYPE_PHONE:
                mEditText.setHint("请输入手机号码");
                mEditText.setInputType(InputType.TYPE_CLASS_PHONE);
                mTopBar.setTitle(R.string.user_update_phone);
                setInputContent(UnicornCurUserInfoCache.mobile);
                break;
        }
    }

    private void setInputContent(String content) {
        if (!TextUtils.isEmpty(content)) {
            mEditText.setText(content);
            mEditText.setSelection(content.length());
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

        // Applied after super so that leaving the screen uses the left and right slide pair.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    @Override
    public void onUpdateUserInfoSuccess(BaseResponse baseResopnse) {
        // Sets the user_nickname property from CurUserInfoCache.nickname, not from the entered
        // text, whatever the type.
        SAUtils.setSuperAndUserProperties("user_nickname", CurUserInfoCache.nickname);
        showMessage(getString(R.string.save_succ));
        onBackPressedSupport();
    }

    @Override
    public void onUpdateUserInfoFail(String msg) {
        showMessage(msg);
    }
}
