/*
 * Lets the clerk edit the nickname. The field starts with the cached nickname, and a text watcher
 * shows or hides a clear icon and strips emoji from typed input. The finish button checks the text
 * before passing it to the presenter, which is injected in setupActivityComponent. The presenter
 * answers through the contract's View methods. On modifySuccess the cached and IM nicknames are
 * updated and the screen closes one second later.
 */
package com.alnolio.pitaya.clerk.mvp.ui.activity;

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
import com.alnolio.pitaya.clerk.di.component.DaggerClerkModifyNameActivityComponent;
import com.alnolio.pitaya.clerk.di.module.ClerkModifyNameActivityModule;
import com.alnolio.pitaya.clerk.mvp.contract.ClerkModifyNameActivityContract;
import com.alnolio.pitaya.clerk.mvp.presenter.ClerkModifyNameActivityPresenter;
import com.alnolio.pitaya.im.base.LoginBusiness;
import com.alnolio.pitaya.mvp.model.api.cache.CurClerkUserInfoCache;

public class ClerkModifyNameActivityActivity extends MySupportActivity<ClerkModifyNameActivityPresenter> implements ClerkModifyNameActivityContract.View {

    @BindView(R.id.tv_modify_result)
    TextView mTvModifyResult;
    @BindView(R.id.et_nickname)
    EditText mEtNickname;
    @BindView(R.id.del_logo)
    ImageView mDelLogo;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // The module receives this activity so the presenter can call back into it as the contract
        // View.
        DaggerClerkModifyNameActivityComponent
                .builder()
                .appComponent(appComponent)
                .clerkModifyNameActivityModule(new ClerkModifyNameActivityModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_clerk_modify_name;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initEditText();
    }

    private void initEditText() {
        // CurClerkUserInfoCache.nickname must be non-null here, because length() on null throws.
        // Setting the selection to the length puts the cursor after the last character.
        this.mEtNickname.setText(CurClerkUserInfoCache.nickname);
        this.mEtNickname.setSelection(CurClerkUserInfoCache.nickname.length());

        this.mEtNickname.addTextChangedListener(new DefaultTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only the characters just inserted. For example, typing "a" at position 3 gives
                // start 3 and count 1, so input is "a". A deletion gives count 0 and an empty
                // input. The clear icon follows the whole text.
                CharSequence input = s.subSequence(start, start + count);
                // Visibility depends on the whole text, so pasting or deleting updates the icon as
                // well.
                if (!TextUtils.isEmpty(s)) {
                    mDelLogo.setVisibility(View.VISIBLE);
                } else {
                    mDelLogo.setVisibility(View.GONE);
                }
                // Strip emoji characters from newly typed input
                if (count != 0 && StringUtils.isEmojiCharacter(input)) {
                    mEtNickname.setText(StringUtils.removeEmoji(s));
                }
            }
        });
    }

    @OnClick(R.id.del_logo)
    public void clearContent(){
        // Setting empty text fires the watcher with an empty s, which hides the clear icon.
        this.mEtNickname.setText("");
    }

    @OnClick(R.id.tv_finish)
    public void onModifyNickname() {
        // For example, "  Tom  " trims to "Tom" (3 chars) and goes to the presenter. An
        // 11-character name shows the over-limit message, and "   " trims to empty and shows the
        // prompt to enter a nickname. The length limit counts inner spaces.
        String nickname = mEtNickname.getText().toString().trim();
        if (!TextUtils.isEmpty(nickname) && nickname.replace(" ","").length()!=0){
            if (nickname.length()>10){
                // The result label doubles as the error line, shown in red for both failure cases.
                mTvModifyResult.setVisibility(View.VISIBLE);
                mTvModifyResult.setTextColor(getResources().getColor(R.color.colorFF3B30));
                mTvModifyResult.setText(getString(R.string.label_more_than_10_chars));
            }else {
                // Nothing is written to the cache here; it changes only when the presenter calls
                // modifySuccess.
                mPresenter.modifyNickname(nickname);
            }
        }else {
            mTvModifyResult.setVisibility(View.VISIBLE);
            mTvModifyResult.setTextColor(getResources().getColor(R.color.colorFF3B30));
            mTvModifyResult.setText(getString(R.string.label_input_nickname));
        }
    }

    @OnClick(R.id.tv_cancel)
    public void onFinish(){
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

    @Override
    public void modifySuccess(String nickname) {
        showMessage(getString(R.string.label_nickname_modify_success));
        // Kept like the avatar, so the screens that show the cached nickname show the new one.
        CurClerkUserInfoCache.nickname = nickname;
        LoginBusiness.modifyIMnickname(nickname);
        // Closing is delayed one second on the main looper, so the success message is shown before
        // the screen finishes.
        new Handler(Looper.getMainLooper()).postDelayed(() -> finish(), 1000);
    }
}
