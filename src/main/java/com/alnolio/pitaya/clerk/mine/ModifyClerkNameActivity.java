/*
 * Lets the clerk edit their nickname. The field starts with the current nickname, emoji typed into
 * it are stripped, and tapping finish checks the trimmed text before handing it to
 * ModifyNickHelper. The NickNameView callbacks either show a green success message and close the
 * screen a second later, or show the failure text in red. onCreate must bind the views and inject
 * the helper before initViews, which uses both, and onDestroy passes teardown on to the helper.
 */
package com.alnolio.pitaya.clerk.mine;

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

import com.alnolio.data.bean.clerk.CurClerkUserInfo;
import com.alnolio.data.support.DefaultTextWatcher;
import com.alnolio.data.utils.ResUtils;
import com.alnolio.data.utils.StringUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.clerk.mine.modelview.NickNameView;
import com.alnolio.pitaya.clerk.mine.presenter.ModifyNickHelper;
import com.alnolio.pitaya.internal.di.component.clerk.DaggerClerkMineComponent;
import com.alnolio.pitaya.internal.di.module.clerk.ClerkMineModule;
import com.alnolio.pitaya.view.activity.base.activity.BaseActivity;

import javax.inject.Inject;

public class ModifyClerkNameActivity extends BaseActivity implements NickNameView {
    @Inject
    ModifyNickHelper mModifyNickHelper;

    @BindView(R.id.tv_modify_result)
    TextView mTvModifyResult;
    @BindView(R.id.del_logo)
    ImageView mDelLogo;
    @BindView(R.id.et_nickname)
    EditText mEtNickname;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nickname_setting);
        // If this order were reversed, initViews would find mEtNickname or mModifyNickHelper still
        // null.
        ButterKnife.bind(this);
        initInjector();
        initViews();
    }

    private void initViews() {
        mModifyNickHelper.setBaseView(this);
        mEtNickname.setText(CurClerkUserInfo.nickname);
        // Puts the cursor after the last character; CurClerkUserInfo.nickname must be non-null
        // here or length() throws.
        mEtNickname.setSelection(CurClerkUserInfo.nickname.length());
        mEtNickname.addTextChangedListener(new DefaultTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // input is only the newly inserted text, from start to start+count. The delete
                // icon follows the whole text.
                CharSequence input = s.subSequence(start, start + count);
                if (!TextUtils.isEmpty(s)) mDelLogo.setVisibility(View.VISIBLE);
                else mDelLogo.setVisibility(View.GONE);
                // count != 0 skips pure deletions, where input is empty. When an emoji is found,
                // the whole text is replaced by removeEmoji's result, and that setText calls this
                // watcher again with the new text.
                if (count != 0 && StringUtils.isEmojiCharacter(input)) {
                    mEtNickname.setText(StringUtils.removeEmoji(s));
                }
            }
        });
    }

    @OnClick(R.id.del_logo)
    public void clearContent(){mEtNickname.setText("");}

    private void initInjector() {
        DaggerClerkMineComponent.builder()
                .applicationComponent(getApplicationComponent())
                .clerkMineModule(new ClerkMineModule())
                .build()
                .inject(this);
    }

    @OnClick(R.id.tv_finish)
    public void onModifyNickname() {
        String nickname = mEtNickname.getText().toString().trim();
        // Empty or all-space input shows the prompt in red and sends nothing to the helper.
        if (TextUtils.isEmpty(nickname)||nickname.replace(" ","").length()==0){
            mTvModifyResult.setVisibility(View.VISIBLE);
            mTvModifyResult.setTextColor(ResUtils.getColor(R.color.vivid_red));
            mTvModifyResult.setText(ResUtils.getString(R.string.toast_input_nickname));
        } else if(nickname.length()>10){
            mTvModifyResult.setVisibility(View.VISIBLE);
            mTvModifyResult.setTextColor(ResUtils.getColor(R.color.vivid_red));
            mTvModifyResult.setText(ResUtils.getString(R.string.toast_more_than_10_chars));
        }else {
            // Only text that passed both checks gets here; the helper was given this activity as
            // its view in initViews.
            mModifyNickHelper.modifyNickName(nickname);
        }
    }

    @OnClick(R.id.tv_cancel)
    public void onFinish() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mModifyNickHelper.onDestroy();
    }

    @Override
    public void onModifySuccessful() {
        mTvModifyResult.setVisibility(View.VISIBLE);
        mTvModifyResult.setTextColor(ResUtils.getColor(R.color.dark_lime_green));
        mTvModifyResult.setText(ResUtils.getString(R.string.label_nickname_modify_success));
        // finish is posted to the main looper after 1000 ms so the success text stays visible for
        // a second before the screen closes.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(() -> finish(), 1000);
    }

    @Override
    public void onModifyFail(String msg) {
        mTvModifyResult.setVisibility(View.VISIBLE);
        mTvModifyResult.setTextColor(ResUtils.getColor(R.color.vivid_red));
        mTvModifyResult.setText(msg);
    }
}
