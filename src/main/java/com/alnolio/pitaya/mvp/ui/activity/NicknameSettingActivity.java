/*
 * Lets the user edit their nickname, starting from the cached current one, and submits it through
 * the injected presenter. setupActivityComponent builds the component that supplies mPresenter.
 * initData prepares the text field, which toggles the clear icon and strips emoji as the user
 * types. The finish button checks the trimmed text here, and only names that pass reach the
 * presenter. The presenter answers through the view methods, and modifySuccess updates the IM
 * nickname and closes the screen after one second.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.alnolio.data.support.DefaultTextWatcher;
import com.alnolio.data.utils.StringUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportActivity;
import com.alnolio.pitaya.app.widget.CustomProgressDialog;
import com.alnolio.pitaya.di.component.DaggerNicknameSettingComponent;
import com.alnolio.pitaya.di.module.NicknameSettingModule;
import com.alnolio.pitaya.im.base.LoginBusiness;
import com.alnolio.pitaya.mvp.contract.NicknameSettingContract;
import com.alnolio.pitaya.mvp.model.api.cache.CurUserInfoCache;
import com.alnolio.pitaya.mvp.presenter.NicknameSettingPresenter;

import unicorn.wmzx.com.unicornlib.utils.ToastUtil;

/**
 * 昵称设置
 */
public class NicknameSettingActivity extends MySupportActivity<NicknameSettingPresenter> implements NicknameSettingContract.View {

    @BindView(R.id.tv_modify_result)
    TextView mTvModifyResult;
    @BindView(R.id.et_nickname)
    EditText mEtNickname;
    @BindView(R.id.del_logo)
    ImageView mDelLogo;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // The module receives this activity, and inject sets mPresenter; this must happen before
        // any click reaches onModifyNickname.
        DaggerNicknameSettingComponent
                .builder()
                .appComponent(appComponent)
                .nicknameSettingModule(new NicknameSettingModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_nickname_setting;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initEditText();
    }

    private void initEditText() {
        // The cursor goes after the trimmed length; for example, "Ann " places it at 3, before the
        // trailing space.
        mEtNickname.setText(CurUserInfoCache.nickname);
        mEtNickname.setSelection(mEtNickname.getText().toString().trim().length());
        mEtNickname.addTextChangedListener(new DefaultTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The emoji check examines only the chunk just inserted. On a pure deletion, count is 0 and the
                // chunk is empty.
                CharSequence result = s.subSequence(start, start + count);
                // The clear icon follows the whole text, not the inserted chunk, so it also hides
                // after the last character is deleted.
                if (!TextUtils.isEmpty(s)) {
                    mDelLogo.setVisibility(View.VISIBLE);
                } else {
                    mDelLogo.setVisibility(View.GONE);
                }

                if (count == 0) return;

                // When the inserted chunk is an emoji, the whole text is replaced with an
                // emoji-free copy, and that setText fires this watcher again for the new text.
                if (StringUtils.isEmojiCharacter(result)) {
                    mEtNickname.setText(StringUtils.removeEmoji(s));
                }
            }
        });
    }

    @OnClick(R.id.del_logo)
    public void clearContent() {
        // Setting empty text runs the watcher, which hides this icon again.
        mEtNickname.setText("");
    }


    @OnClick(R.id.tv_finish)
    public void onModifyNickname() {
        String nickName = mEtNickname.getText().toString().trim();
        // The checks run in order, empty text first and then length; for example, "   " trims to
        // empty and gets the input-nickname message. Both error cases show the result text in
        // colorFF3B30.
        if (TextUtils.isEmpty(nickName) || nickName.replace(" ", "").length() == 0) {
            mTvModifyResult.setVisibility(View.VISIBLE);
            mTvModifyResult.setTextColor(getResources().getColor(R.color.colorFF3B30));
            mTvModifyResult.setText(getString(R.string.label_input_nickname));
        } else if (nickName.length() > 10) {
            mTvModifyResult.setVisibility(View.VISIBLE);
            mTvModifyResult.setTextColor(getResources().getColor(R.color.colorFF3B30));
            mTvModifyResult.setText(getString(R.string.label_more_than_10_chars));
        } else {
            // Only text passing both checks is sent; the outcome comes back later, on success
            // through modifySuccess.
            mPresenter.modifyNickname(nickName);
        }
    }

    @OnClick(R.id.tv_cancel)
    public void onFinish() {
        // Cancel closes the screen without sending anything.
        killMyself();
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
        ToastUtil.showShort(getApplicationContext(), message);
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

    @Override
    public void modifySuccess(String nickname) {
        showMessage(getString(R.string.label_nickname_modify_success));
        LoginBusiness.modifyIMnickname(nickname);
        // The screen stays open for 1000 ms after the success toast before the activity finishes.
        new Handler(Looper.getMainLooper()).postDelayed(() -> NicknameSettingActivity.this.finish(), 1000);
    }
}
