/*
 * Shows whose QR code was scanned and lets the user add that person as a contact. initData reads
 * the raw scan text from the intent, hides both result areas and asks the presenter to resolve it.
 * onQrCodeInfoSucc and onQrCodeInfoFail then switch between the contact row and the empty tip. The
 * add button sends the same scan text through addContact. On success the screen posts a
 * contact-refresh event, returns RESULT_OK and opens a chat with the resolved user, whose details
 * come from mUserBean as filled by the lookup.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportActivity;
import com.alnolio.pitaya.app.widget.CustomProgressDialog;
import com.alnolio.pitaya.di.component.DaggerQRcodeResultComponent;
import com.alnolio.pitaya.di.module.QRcodeResultModule;
import com.alnolio.pitaya.mvp.contract.QRcodeResultContract;
import com.alnolio.pitaya.mvp.model.bean.clerk.AddContactBean;
import com.alnolio.pitaya.mvp.model.bean.clerk.QrResultBean;
import com.alnolio.pitaya.mvp.presenter.QRcodeResultPresenter;
import com.alnolio.pitaya.support.view.TitleBarView;

import org.simple.eventbus.EventBus;

/**
 * 扫码结果：显示二维码对应的用户，可加为联系人，加好后进入与其聊天
 */
public class QRcodeResultActivity extends MySupportActivity<QRcodeResultPresenter> implements QRcodeResultContract.View {
    /**
     * Intent extra key under which the caller passes the raw scanned text.
     */
    public static final String KEY_QRCODE_RESULT = "qrcode_result";

    @BindView(R.id.title_bar_view)
    TitleBarView mTitleBarView;
    @BindView(R.id.head_iv)
    ImageView mHeadIv;
    @BindView(R.id.tv_nickname)
    TextView mTvNickname;
    @BindView(R.id.add_tv)
    TextView mAddContact;
    @BindView(R.id.add_contact_ll)
    View mAddContactLl;
    @BindView(R.id.tv_empty_tips)
    TextView mTvEmptyTips;

    /**
     * Set only by a successful lookup; onAddContactSucc reads its user id, photo and nickname to
     * open the chat.
     */
    private QrResultBean mUserBean;
    /**
     * Raw scan text, used both for the lookup and for the add request.
     */
    private String qrcodeResult;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerQRcodeResultComponent
                .builder()
                .appComponent(appComponent)
                .qRcodeResultModule(new QRcodeResultModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_qrcode_result;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mTitleBarView.setBackListener(v -> finish());
        // A missing extra counts as false, so the layout's own title stays.
        if (getIntent().getBooleanExtra("isStudent", false)) {
            mTitleBarView.setTitle(getString(R.string.label_add_clerk));
        }
        qrcodeResult = getIntent().getStringExtra(KEY_QRCODE_RESULT);
        // Both result areas start hidden, so nothing shows until one of the lookup callbacks picks
        // which to reveal.
        mAddContactLl.setVisibility(View.GONE);
        mTvEmptyTips.setVisibility(View.GONE);
        mPresenter.infoByQrCode(qrcodeResult);
    }

    @Override
    public void onQrCodeInfoSucc(QrResultBean bean) {
        mUserBean = bean;
        // Loads the photo cropped to a circle, with the default head image shown while it loads.
        GlideArms.with(this)
                .load(bean.getPhoto())
                .circleCrop()
                .placeholder(R.mipmap.head_other)
                .into(mHeadIv);
        mTvNickname.setText(bean.getNickname());
        // 1: already a contact, nothing more to add.
        if (bean.getAdded() == 1) {
            mAddContact.setText(getString(R.string.label_already_Add));
            // Disabling the button keeps a tap from sending a second add request for someone
            // already added.
            mAddContact.setEnabled(false);
        } else {
            mAddContact.setText(getString(R.string.label_add));
            mAddContact.setEnabled(true);
        }
        // Reveals the contact row and hides the empty tip, the reverse of the failure path.
        mAddContactLl.setVisibility(View.VISIBLE);
        mTvEmptyTips.setVisibility(View.GONE);
    }

    @Override
    public void onQrCodeInfoFail(String msg) {
        // Shows the message, then swaps the contact row for the empty tip.
        ArmsUtils.makeText(this, msg);
        mAddContactLl.setVisibility(View.GONE);
        mTvEmptyTips.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.add_tv)
    public void onAddClicked() {
        // Added by the scanned content itself (type 2), as the server resolves it.
        mPresenter.addContact(qrcodeResult, 2);
    }

    @Override
    public void onAddContactSucc(AddContactBean bean) {
        // Posts an empty string under the contact-refresh tag, so subscribers to that tag learn
        // the contact list changed.
        EventBus.getDefault().post("", "EVENT_CONTACT_REFRESH");
        ArmsUtils.makeText(this, getString(R.string.tips_add_friend_added));
        // Lets the launching screen see that a contact was added.
        setResult(RESULT_OK);
        // finish only schedules the close, so the chat launch below still runs with this activity
        // as its context.
        finish();
        // 直接进入与对方的聊天
        ChatActivity.openChatActivity(this, mUserBean.getUserId(), mUserBean.getPhoto(), mUserBean.getNickname(), 0);
    }

    @Override
    public void onAddContactFail(String msg) {
        ArmsUtils.makeText(this, msg);
    }

    @Override
    public void showLoading() {
        // Shows the shared progress dialog; hideLoading stops it.
        CustomProgressDialog.showLoading(this);
    }

    @Override
    public void hideLoading() {
        CustomProgressDialog.stopLoading();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Rejects a null message before putting it in a snackbar.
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
}
