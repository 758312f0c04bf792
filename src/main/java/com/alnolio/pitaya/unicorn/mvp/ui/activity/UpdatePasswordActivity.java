/*
 * Collects the current, new and confirm passwords, checks them on the device, and hands the
 * current and new values to the injected presenter, which answers through onUpdatePsdSuccess or
 * onUpdatePsdFail. setupActivityComponent sets mPresenter by injection, initView returns the
 * layout id and initData sets up the top bar. A tap on the status row flips mShowPassword and
 * applies the matching masking to all three fields at once. On success a toast is shown and the
 * screen closes through onBackPressed with a slide animation.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jess.arms.di.component.AppComponent;
import com.qmuiteam.qmui.util.QMUIKeyboardHelper;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.transitionseverywhere.TransitionManager;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.BaseResponse;
import com.alnolio.pitaya.app.base.MySupportActivity;
import com.alnolio.pitaya.unicorn.di.component.DaggerUpdatePasswordComponent;
import com.alnolio.pitaya.unicorn.di.module.UpdatePasswordModule;
import com.alnolio.pitaya.unicorn.mvp.contract.UpdatePasswordContract;
import com.alnolio.pitaya.unicorn.mvp.presenter.UpdatePasswordPresenter;

import es.dmoral.toasty.Toasty;

import unicorn.wmzx.com.unicornlib.utils.ToastUtil;

/**
 * 修改密码
 */
@Route(path = "/user/UpdatePasswordActivity")
public class UpdatePasswordActivity extends MySupportActivity<UpdatePasswordPresenter>
        implements UpdatePasswordContract.View {

    @BindView(R.id.top_bar)
    QMUITopBar mTopBar;
    @BindView(R.id.et_current_password)
    EditText mCurrentPassword;
    @BindView(R.id.et_new_password)
    EditText mNewPassword;
    @BindView(R.id.et_comfirm_password)
    EditText mComfirmPassword;
    @BindView(R.id.tv_psd_status)
    TextView mPsdStatus;
    @BindView(R.id.ll_root_view)
    ViewGroup mViewGroup;

    /**
     * Whether the three fields show plain text; it starts false (masked) and is flipped on each
     * tap of the status row, which keeps the label, the icon and the fields in step.
     */
    private boolean mShowPassword = false;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // The module is given this view; injection is what sets mPresenter, which checkDatas uses.
        DaggerUpdatePasswordComponent
                .builder()
                .appComponent(appComponent)
                .updatePasswordModule(new UpdatePasswordModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.user_activity_update_password;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initTopbar();
    }

    private void initTopbar() {
        // The back arrow goes through onBackPressedSupport rather than onBackPressed.
        mTopBar.addLeftBackImageButton().setOnClickListener(v -> onBackPressedSupport());
        mTopBar.setTitle(R.string.user_update_avator);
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
    public void launchActivity(Intent intent) {

    }

    @Override
    public void killMyself() {

    }

    /**
     * Both ids share this handler, and the branch is chosen by the id of the clicked view.
     */
    @OnClick({R.id.btn_comfirm, R.id.ll_pas_status})
    public void onClick(View view) {
        if (view.getId() == R.id.btn_comfirm) {
            // Closes the soft keyboard on the root view before validation runs.
            QMUIKeyboardHelper.hideKeyboard(mViewGroup);

            checkDatas();
        } else if (view.getId() == R.id.ll_pas_status) {
            // Animates the label and icon changes made next inside the root group.
            TransitionManager.beginDelayedTransition(mViewGroup);
            // The label and icon are chosen from the state before the flip: when text is visible
            // now, the row gets the closed-eye icon and the open label, because the fields are
            // about to be masked.
            if(mShowPassword) {
                mPsdStatus.setText(R.string.user_open_password);
                mPsdStatus.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.user_ic_eye_close), null, null, null);
            } else {
                mPsdStatus.setText(R.string.user_close_password);
                mPsdStatus.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.user_ic_eye_open), null, null, null);
            }

            // 状态取反，隐藏/显示密码
            mShowPassword = !mShowPassword;

            // Runs after the flip, so the fields follow the new state.
            changePasswordStyle(mShowPassword);
        }
    }

    /**
     * 检验数据格式
     */
    private void checkDatas() {
        // 当前密码为空
        if (TextUtils.isEmpty(getCurrentPassword())) {
            showMessage(getString(R.string.user_please_input_password));
            return;
        }

        // 新密码为空
        if (TextUtils.isEmpty(getNewPassword())) {
            showMessage(getString(R.string.user_please_input_new_password));
            return;
        }

        // 密码不一致
        if (! getNewPassword().equals(getComfirmPassword())) {
            showMessage(getString(R.string.user_password_different));
            return;
        }

        // Reached only after all three checks pass; the presenter receives the trimmed current and
        // new passwords, and the confirm value is not sent.
        mPresenter.updatePassword(getCurrentPassword(), getNewPassword());
    }

    /**
     *  获取当前密码
     */
    public String getCurrentPassword() {
        // Each getter trims, so whitespace alone counts as empty and surrounding spaces are never
        // sent or compared.
        return mCurrentPassword.getText().toString().trim();
    }

    /**
     * 获取新密码
     */
    public String getNewPassword() {
        return mNewPassword.getText().toString().trim();
    }

    /**
     * 获取确认密码
     */
    public String getComfirmPassword() {
        return mComfirmPassword.getText().toString().trim();
    }

    /**
     * Swapping the transformation method moves the cursor, so each field's selection is put back
     * after its text once masking is set.
     */
    private void changePasswordStyle(boolean showPassword) {
        if (showPassword) {
            mCurrentPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            mNewPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            mComfirmPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            mCurrentPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
            mNewPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
            mComfirmPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }

        // The position is the trimmed length: for "ab  " the cursor lands at 2, before the
        // trailing spaces, and it always stays within the text.
        mCurrentPassword.setSelection(mCurrentPassword.getText().toString().trim().length());
        mNewPassword.setSelection(mNewPassword.getText().toString().trim().length());
        mComfirmPassword.setSelection(mComfirmPassword.getText().toString().trim().length());
    }


    @Override
    public void onUpdatePsdSuccess(BaseResponse baseResopnse) {
        // A success toast is shown, then the screen closes through onBackPressed, which also plays
        // the slide animation.
        Toasty.success(this, getString(R.string.user_update_success)).show();
        onBackPressed();
    }

    @Override
    public void onUpdatePsdFail(String msg) {
        // The presenter's message is shown unchanged.
        showMessage(msg);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

        // Called after super so that the closing transition slides the new screen in from the left
        // and this one out to the right.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }
}
