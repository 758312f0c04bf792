/*
 * Lets the user edit the remark for one contact and returns the updated contact to the caller.
 * openSettingRemarkActivity puts the contact in the intent and starts the screen for a result.
 * init reads the contact back, builds the Dagger component and attaches the view to RemarkHelper,
 * and onCreate binds views and prefills the text. Submitting takes two steps through the helper:
 * setTimRemark by contact user id, then, on onTimRemarkSucc, setRemark by contact id.
 */
package com.alnolio.pitaya.clerk.chat;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.transitionseverywhere.TransitionManager;
import com.alnolio.pitaya.mvp.model.bean.clerk.Contact;
import com.alnolio.data.support.DefaultTextWatcher;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.clerk.chat.modelview.RemarkView;
import com.alnolio.pitaya.clerk.chat.presenter.RemarkHelper;
import com.alnolio.pitaya.internal.di.component.clerk.DaggerRemarkComponent;
import com.alnolio.pitaya.internal.di.module.clerk.ClerkContactModule;
import com.alnolio.pitaya.support.utils.ToastUtils;
import com.alnolio.pitaya.view.activity.base.activity.BaseActivity;

import javax.inject.Inject;

/**
 * <p>
 * 修改备注
 * </p>
 */
public class SettingRemarkActivity extends BaseActivity implements RemarkView {
    public static final String KEY_CONTACT = "contact_remark";
    public static final int REQUEST_CODE = 2;
    /**
     * Holds the trimmed text last read from the field, and onRemarkSucc writes this value into the
     * returned contact.
     */
    private String mRemarkContent = "";

    @BindView(R.id.editText)
    EditText mEditText;

    @BindView(R.id.del_logo)
    ImageView mDelLogo;

    @BindView(R.id.ll_root_view)
    ViewGroup mRootView;

    @Inject
    RemarkHelper mRemarkHelper;

    private Contact mContact;

    public static void openSettingRemarkActivity(Activity activity, Contact contact) {
        Intent in = new Intent(activity, SettingRemarkActivity.class);
        in.putExtra(KEY_CONTACT, contact);
        activity.startActivityForResult(in, REQUEST_CODE);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_remark);
        // Views are bound before initClick and initDatas, because both use mEditText.
        ButterKnife.bind(this);
        initClick();
        initDatas();
    }

    private void initDatas() {
        // Only a non-empty remark is prefilled, with the cursor at its end (for "Tom" the
        // selection is 3). The watcher is added first, so this setText also shows the delete icon.
        if (!TextUtils.isEmpty(mContact.getContactRemark())) {
            mEditText.setText(mContact.getContactRemark());
            mEditText.setSelection(mContact.getContactRemark().length());
        }

    }

    private void initClick() {
        mEditText.addTextChangedListener(new DefaultTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Whitespace-only input trims to empty, so "  " hides the delete icon just as an
                // empty field does.
                mRemarkContent = mEditText.getText().toString().trim();
                TransitionManager.beginDelayedTransition(mRootView);
                if (!TextUtils.isEmpty(mRemarkContent)) {
                    mDelLogo.setVisibility(View.VISIBLE);
                } else {
                    mDelLogo.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    protected void init() {
        // mContact comes only from the launching intent. initDatas, sumbit and three of the four
        // callbacks read it.
        mContact = getIntent().getParcelableExtra(KEY_CONTACT);
        initInject();
        mRemarkHelper.setBaseView(this);
    }

    private void initInject() {
        DaggerRemarkComponent.builder()
                .applicationComponent(getApplicationComponent())
                .clerkContactModule(new ClerkContactModule())
                .build()
                .inject(this);
    }

    @OnClick(R.id.tv_cancel)
    public void closeActivity() {
        finish();
    }

    @OnClick(R.id.tv_finish)
    public void sumbit() {
        mRemarkContent = mEditText.getText().toString().trim();
        // An empty remark is never sent as empty: the fixed string "999" goes to setTimRemark
        // instead. mRemarkContent stays empty, and that empty value is what setRemark and
        // onRemarkSucc later use.
        if (TextUtils.isEmpty(mRemarkContent)) {
            mRemarkHelper.setTimRemark(mContact.getContactUserId(), "999");
        } else {
            mRemarkHelper.setTimRemark(mContact.getContactUserId(), mRemarkContent);
        }

    }

    @OnClick(R.id.del_logo)
    public void clearContent() {
        mEditText.setText("");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mRemarkHelper.onDestroy();
    }

    @Override
    public void onRemarkSucc() {
        ToastUtils.showShortToast(getString(R.string.toast_set_remark_success));
        Intent intent = new Intent();
        // The returned contact carries the submitted remark, so an empty submission hands back an
        // empty remark.
        mContact.setContactRemark(mRemarkContent);
        intent.putExtra("data", mContact);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onRemarkFail(String msg) {
        // If the second step fails, clearTimRemark is called for the same user, and the failure is
        // shown as in onTimRemarkFail.
        mRemarkHelper.clearTimRemark(mContact.getContactUserId());
        ToastUtils.showShortToast(getString(R.string.toast_set_remark_fail));
    }

    @Override
    public void onTimRemarkSucc() {
        // The second step starts here, now keyed by contact id instead of user id, and sends the
        // same trimmed text.
        mRemarkHelper.setRemark(mContact.getContactId(), mRemarkContent);
    }

    @Override
    public void onTimRemarkFail(String msg) {
        // A first-step failure only shows the toast; nothing is undone and the screen stays open.
        ToastUtils.showShortToast(getString(R.string.toast_set_remark_fail));
    }
}
