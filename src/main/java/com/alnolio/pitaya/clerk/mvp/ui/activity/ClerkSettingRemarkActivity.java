/*
 * Screen that edits the remark stored for one Contact and returns the updated contact to the
 * screen that started it. It is started for a result with a Contact extra, shows that contact's
 * current remark, and shows or hides a clear button as the text changes. On submit the presenter
 * runs two steps: first setTimRemark, and then, from onTimRemarkSucc, setRemark. If the second
 * step fails, clearTimRemark undoes the first. The trimmed text is held in mRemarkContent, which
 * both the text watcher and the submit path write and both success callbacks read.
 */
package com.alnolio.pitaya.clerk.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.transitionseverywhere.TransitionManager;
import com.alnolio.data.support.DefaultTextWatcher;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportActivity;
import com.alnolio.pitaya.app.widget.CustomProgressDialog;
import com.alnolio.pitaya.clerk.di.component.DaggerClerkSettingRemarkComponent;
import com.alnolio.pitaya.clerk.di.module.ClerkSettingRemarkModule;
import com.alnolio.pitaya.clerk.mvp.contract.ClerkSettingRemarkContract;
import com.alnolio.pitaya.clerk.mvp.model.bean.Contact;
import com.alnolio.pitaya.clerk.mvp.presenter.ClerkSettingRemarkPresenter;

public class ClerkSettingRemarkActivity extends MySupportActivity<ClerkSettingRemarkPresenter> implements ClerkSettingRemarkContract.View {

    /**
     * Intent extra key under which the Contact is passed in.
     */
    public static final String KEY_CONTACT = "contact_remark";
    /**
     * Request code passed to startActivityForResult, which the calling activity matches when the
     * result comes back.
     */
    public static final int REQUEST_CODE = 2;

    @BindView(R.id.editText)
    EditText mEditText;
    @BindView(R.id.del_logo)
    ImageView mDelLogo;
    @BindView(R.id.ll_root_view)
    ViewGroup mRootView;
    private Contact mContact;
    /**
     * Starts empty, is set on every text change and again on submit, and is read later by
     * onTimRemarkSucc and onRemarkSucc.
     */
    private String mRemarkContent = "";

    public static void openSettingRemarkActivity(Activity activity, Contact contact) {
        Intent in = new Intent(activity, ClerkSettingRemarkActivity.class);
        in.putExtra(KEY_CONTACT, contact);
        activity.startActivityForResult(in, REQUEST_CODE);
    }


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component with this activity as the module's view and injects the presenter,
        // which every later mPresenter call relies on.
        DaggerClerkSettingRemarkComponent.builder()
                .appComponent(appComponent)
                .clerkSettingRemarkModule(new ClerkSettingRemarkModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_clerk_setting_remark;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The launching intent must carry a Contact under KEY_CONTACT, because initDatas and every
        // submit path dereference mContact.
        mContact = getIntent().getParcelableExtra(KEY_CONTACT);
        // The watcher is attached before initDatas fills in the text, so a prefilled remark also
        // fires afterTextChanged and shows the clear button.
        initClick();
        initDatas();
    }

    @OnClick(R.id.tv_cancel)
    public void closeActivity() {
        finish();
    }

    private void initDatas() {
        if (!TextUtils.isEmpty(mContact.getContactRemark())) {
            mEditText.setText(mContact.getContactRemark());
            // Puts the cursor at the end: after the remark "Bob" is set, the cursor sits at index
            // 3.
            mEditText.setSelection(mContact.getContactRemark().length());
        }
    }

    @OnClick(R.id.tv_finish)
    public void sumbit() {
        // The text is trimmed, so input made only of spaces counts as empty and takes the
        // placeholder branch.
        mRemarkContent = mEditText.getText().toString().trim();
        // The dialog is hidden by onTimRemarkFail or onRemarkFail, or goes away when the screen
        // finishes.
        showLoading();
        if (TextUtils.isEmpty(mRemarkContent)) {
            //  内容为空时传占位值 999
            mPresenter.setTimRemark(mContact.getContactUserId(), "999");
        } else {
            // Both branches identify the contact by its user id, while setRemark later uses the
            // contact id.
            mPresenter.setTimRemark(mContact.getContactUserId(), mRemarkContent);
        }
    }

    @OnClick(R.id.del_logo)
    public void clearContent() {
        // Clearing the text fires the watcher, which sets mRemarkContent to empty and hides the
        // clear button.
        mEditText.setText("");
    }

    private void initClick() {
        mEditText.addTextChangedListener(new DefaultTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                mRemarkContent = mEditText.getText().toString().trim();
                // Animates the clear button appearing or disappearing within the root layout.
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
    public void onRemarkSucc() {
        // Returns the contact under the "data" extra with RESULT_OK. Its remark is set to the
        // trimmed input, so empty input comes back as an empty string, not the placeholder.
        ArmsUtils.makeText(this, getString(R.string.tips_set_remark_success));
        Intent intent = new Intent();
        mContact.setContactRemark(mRemarkContent);
        intent.putExtra("data", mContact);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * 接口失败，回退
     */
    @Override
    public void onRemarkFail(String msg) {
        // setTimRemark had already succeeded before setRemark ran, so the TIM remark is cleared to
        // undo it. A message is shown here, as in onTimRemarkFail.
        mPresenter.clearTimRemark(mContact.getContactUserId());
        hideLoading();
        showMessage(getString(R.string.tips_set_remark_fail));
    }

    @Override
    public void onTimRemarkSucc() {
        // Second step, run only after the first call succeeds; its outcome arrives at onRemarkSucc
        // or onRemarkFail.
        mPresenter.setRemark(mContact.getContactId(), mRemarkContent); // 输入的备注
    }

    @Override
    public void onTimRemarkFail(String msg) {
        // The first step failed, so there is nothing to undo; only the dialog and the message are
        // handled.
        hideLoading();
        showMessage(getString(R.string.tips_set_remark_fail));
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
        // Throws on a null message before any snackbar is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // Throws on a null intent before starting anything.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }


}
