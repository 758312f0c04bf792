/*
 * Lets the user edit their nickname. The field starts with the cached nickname, a text watcher
 * strips emoji from typed input and shows or hides a clear icon, and the finish button checks the
 * trimmed text before sending it through AccountDataStore. The result line under the field turns
 * red for empty input, over-length input or a server error. It turns green on success, after which
 * the IM nickname is updated and the screen closes one second later. Only one request subscription
 * is held at a time, and a new submit or onDestroy cancels the earlier one.
 */
package com.alnolio.pitaya.view.activity.mine;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alnolio.data.cache.CurUserInfoCache;
import com.alnolio.data.exception.ResponseError;
import com.alnolio.data.network.response.base.ResultCode;
import com.alnolio.data.repository.service.mine.AccountDataStore;
import com.alnolio.data.support.DefaultTextWatcher;
import com.alnolio.data.utils.ResUtils;
import com.alnolio.data.utils.StringUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.clerk.chat.event.IMLoginService;
import com.alnolio.pitaya.internal.di.component.mine.DaggerAccountComponent;
import com.alnolio.pitaya.internal.di.module.mine.AccountModule;
import com.alnolio.pitaya.view.activity.base.activity.BaseActivity;
import com.alnolio.pitaya.view.activity.base.presenter.CloudSubscriber;

import javax.inject.Inject;

import rx.Subscription;

public class NicknameSettingActivity extends BaseActivity {
    @BindView(R.id.tv_modify_result)
    TextView mTvModifyResult;
    @BindView(R.id.et_nickname)
    EditText mEtNickname;
    @BindView(R.id.del_logo)
    ImageView mDelLogo;
    @Inject
    AccountDataStore mAccountDataStore;
    /**
     * Holds the running modifyNickname call so that a repeat submit or onDestroy can cancel it
     * through unsubscribe.
     */
    private Subscription mSubscription;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nickname_setting);
        ButterKnife.bind(this);
        // Injection runs after binding, and mAccountDataStore is first used only when the finish
        // button is clicked.
        initInjector();
        mEtNickname.setText(CurUserInfoCache.nickname);
        // Puts the cursor after the last character of the preloaded nickname; the index is the
        // length of the text just set, so it is in range.
        mEtNickname.setSelection(CurUserInfoCache.nickname.length());
        mEtNickname.addTextChangedListener(new DefaultTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The emoji check looks only at the characters just inserted (count of them at
                // start); the delete icon follows the whole text.
                CharSequence subSequence = s.subSequence(start, start + count);
                if((!TextUtils.isEmpty(s))) {
                    mDelLogo.setVisibility(View.VISIBLE);
                } else {
                    mDelLogo.setVisibility(View.GONE);
                }
                // Deletions arrive with count 0 and an empty inserted range, so only insertions
                // are checked for emoji.
                if (count != 0) {
                    if (StringUtils.isEmojiCharacter(subSequence)) {
                        // Rewrites the whole field with its emoji removed, not just the inserted
                        // part; setText also fires this watcher again with the new text.
                        mEtNickname.setText(StringUtils.removeEmoji(s));
                    }
                }
            }
        });
    }

    private void initInjector() {
        DaggerAccountComponent.builder()
                .applicationComponent(getApplicationComponent())
                .accountModule(new AccountModule())
                .build()
                .inject(this);
    }

    @OnClick(R.id.del_logo)
    public void clearContent() {
        mEtNickname.setText("");
    }

    @OnClick(R.id.tv_finish)
    public void onModifyNickname(){
        // Trimming comes first, so leading and trailing spaces never count toward the limit; for
        // example "  Tom  " is sent as "Tom".
        String nickname = mEtNickname.getText().toString().trim();
        // Empty input shows the red prompt and returns before any request is made.
        if (TextUtils.isEmpty(nickname) || nickname.replace(" ", "").length() == 0) {
            mTvModifyResult.setVisibility(View.VISIBLE);
            mTvModifyResult.setTextColor(ResUtils.getColor(R.color.vivid_red));
            mTvModifyResult.setText(ResUtils.getString(R.string.toast_input_nickname));
            return;
        }
        // Length counts the UTF-16 chars of the trimmed text, so an 11-character name such as
        // "abcdefghijk" is rejected while a 10-character one passes.
        if (nickname.length() > 10) {
            mTvModifyResult.setVisibility(View.VISIBLE);
            mTvModifyResult.setTextColor(ResUtils.getColor(R.color.vivid_red));
            mTvModifyResult.setText(ResUtils.getString(R.string.toast_more_than_10_chars));
            return;
        }
        // Cancels a still-running earlier request so that only the latest submit can update the
        // result line.
        unsubscribe(mSubscription);
        mSubscription = mAccountDataStore.modifyNickname(nickname).subscribe(new CloudSubscriber<Boolean>() {
            @Override
            public void onSuccessful(Boolean aBoolean) {
                mTvModifyResult.setVisibility(View.VISIBLE);
                mTvModifyResult.setTextColor(ResUtils.getColor(R.color.dark_lime_green));
                mTvModifyResult.setText(ResUtils.getString(R.string.label_nickname_modify_success));

                //修改im的昵称
                IMLoginService.imNickname(nickname);
                // The close is posted one second later on the main looper, which keeps the green
                // success message visible before finish.
                new Handler(Looper.getMainLooper()).postDelayed(() -> {
                    finish();
                },1000);
            }

            @Override
            public void onFailure(ResponseError error) {
                mTvModifyResult.setVisibility(View.VISIBLE);
                mTvModifyResult.setTextColor(ResUtils.getColor(R.color.vivid_red));
                // The message shown is looked up by the error's code in ResultCode.ACCOUNT.
                mTvModifyResult.setText(ResultCode.ACCOUNT.get(error.getErrorCode()));
            }
        });
    }

    @OnClick(R.id.tv_cancel)
    public void onFinish(){
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unsubscribing here stops a late response from being delivered to the views of a
        // destroyed activity.
        unsubscribe(mSubscription);
    }
}
