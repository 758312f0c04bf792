/*
 * Holds the account and password fields of the password login form. It binds its views itself in
 * onCreateView and unbinds them in onDestroyView. A click on the eye icon flips isPsdVisible and
 * swaps the password's transformation and icon to match. A click on the root layout hides the soft
 * keyboard.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.jess.arms.utils.DeviceUtils;
import com.alnolio.pitaya.R;

/**
 * 账号密码登录的输入区: the account and password fields. The eye shows or hides the password; a tap
 * outside the fields closes the keyboard.
 */
public class PasswordLoginFragment extends Fragment {

    @BindView(R.id.et_phone_account)
    EditText mPhoneEdit;
    @BindView(R.id.et_password)
    EditText mPasswordEdit;
    @BindView(R.id.tv_psd_status)
    ImageView mPsdStatus;
    @BindView(R.id.ll_root_view)
    ViewGroup mViewGroup;

    /**
     * Set in onCreateView and used only to release the bindings when the view is destroyed.
     */
    private Unbinder mUnbinder;
    /**
     * Starts false, so the password is masked and the closed-eye icon applies until the first
     * toggle.
     */
    private boolean isPsdVisible;

    public static PasswordLoginFragment newInstance() {
        return new PasswordLoginFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.login_fragment_password, container, false);
        // The binding is kept so that onDestroyView can clear it when the view goes away before
        // the fragment does.
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @OnClick({R.id.tv_psd_status, R.id.ll_root_view})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_psd_status:
                // The flag, the icon and the transformation always change together; e.g. one tap
                // from false gives true, the open eye and plain text.
                isPsdVisible = !isPsdVisible;
                mPsdStatus.setImageResource(isPsdVisible ? R.mipmap.login_ic_eye_open : R.mipmap.login_ic_eye_close);
                mPasswordEdit.setTransformationMethod(isPsdVisible ? HideReturnsTransformationMethod.getInstance()
                        : PasswordTransformationMethod.getInstance());
                // The cursor goes back to the end after the transformation changes.
                mPasswordEdit.setSelection(mPasswordEdit.getText().length());
                break;
            case R.id.ll_root_view:
                // The phone field's window token is passed to hide the keyboard; that works no
                // matter which field has focus.
                DeviceUtils.hideSoftKeyboard(getActivity(), mPhoneEdit);
                break;
            default:
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Guarded because onDestroyView can run without a binding having been stored.
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
    }
}
