/*
 * Shows one contact passed in as a Parcelable extra: a round avatar, the remark, the nickname and
 * the mobile number, switching between two layouts depending on whether a remark is set. initData
 * reads the contact before anything else, because every later step reads mContact. Tapping the
 * remark row opens the remark screen for a result; that result replaces the contact, posts two
 * refresh signals and redraws the views. The send button opens a chat with the contact's user id,
 * photo and chat name.
 */
package com.alnolio.pitaya.clerk.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportActivity;
import com.alnolio.pitaya.support.view.TitleBarView;
import com.alnolio.pitaya.clerk.mvp.model.bean.Contact;
import com.alnolio.pitaya.im.event.RefreshEvent;
import com.alnolio.pitaya.mvp.ui.activity.ChatActivity;

import org.simple.eventbus.EventBus;

/**
 * Description: <ClerkContactInfoActivity> <br>
 * 联系人信息<br>
 */

public class ClerkContactInfoActivity extends MySupportActivity {

    /**
     * Request code this screen is started with by openContactInfoActivity, so the calling activity
     * can match it in its own onActivityResult.
     */
    public static final int REQUEST_CODE = 0x01;
    /**
     * Extra key under which the Contact travels in the launching intent; initData reads the same
     * key back.
     */
    public static final String KEY_CONTACT = "contact";

    @BindView(R.id.title_bar_view)
    TitleBarView mTitleBarView;

    @BindView(R.id.iv_avatar)
    ImageView mAvatar;

    @BindView(R.id.tv_remark)
    TextView mRemark;

    @BindView(R.id.tv_nickname)
    TextView mNickname;

    @BindView(R.id.tv_phone)
    TextView mPhone;

    @BindView(R.id.tv_no_nickname)
    TextView mNoNickname;

    @BindView(R.id.tv_no_phone)
    TextView mNoPhone;

    @BindView(R.id.ll_has_remark_layout)
    ViewGroup mHasRemarkLayout;

    @BindView(R.id.ll_no_remark_layout)
    ViewGroup mNoRemarkLayout;

    /**
     * Set from the intent in initData and replaced in onActivityResult; initDatas, settingRemark
     * and sendMsg all dereference it, so it must be non-null before any of them run.
     */
    private Contact mContact;

    public static void openContactInfoActivity(Activity activity, Contact contact) {
        Intent in = new Intent(activity, ClerkContactInfoActivity.class);
        in.putExtra(KEY_CONTACT, contact);
        activity.startActivityForResult(in, REQUEST_CODE);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_clerk_contact_info;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Read first because initDatas dereferences the contact straight away.
        mContact = getIntent().getParcelableExtra(KEY_CONTACT);
        initViews();
        initDatas();
    }

    /**
     * Fills the views from mContact. It sets both layout visibilities on every call, not just one,
     * because it runs again after a remark edit and exactly one layout must end up visible.
     */
    private void initDatas() {
        GlideArms.with(this)
                .load(mContact.getPhoto())
                .placeholder(R.mipmap.icon_my_avatar)
                .transform(new CircleCrop())
                .into(mAvatar);
        // TextUtils.isEmpty treats null and "" alike, so either one shows the no-remark layout.
        if (TextUtils.isEmpty(mContact.getContactRemark())) {
            mNoRemarkLayout.setVisibility(View.VISIBLE);
            mHasRemarkLayout.setVisibility(View.GONE);
            mNoNickname.setText(getString(R.string.label_nick_name, mContact.getContactName()));
            mNoPhone.setText(getString(R.string.label_mobile, mContact.getMobile()));
        } else {
            mHasRemarkLayout.setVisibility(View.VISIBLE);
            mNoRemarkLayout.setVisibility(View.GONE);
            mRemark.setText(mContact.getContactRemark());
            mNickname.setText(getString(R.string.label_nick_name, mContact.getContactName()));
            mPhone.setText(getString(R.string.label_mobile, mContact.getMobile()));
        }
    }

    private void initViews() {
        mTitleBarView.setBackListener(v -> finish());
    }

    @OnClick(R.id.rl_setting_remark)
    public void settingRemark() {
        // Started from this activity, so its result comes back to onActivityResult below.
        ClerkSettingRemarkActivity.openSettingRemarkActivity(this, mContact);
    }

    @OnClick(R.id.btn_send_msg)
    public void sendMsg() {
        ChatActivity.openChatActivity(this, mContact.getContactUserId(), mContact.getPhoto(), mContact.getChatName(), 0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // result of the remark setting screen
        if (requestCode == ClerkSettingRemarkActivity.REQUEST_CODE && data != null) {
            mContact = data.getParcelableExtra("data");
            // Both signals are sent before this screen redraws itself: an EventBus post tagged
            // EVENT_CONTACT_REFRESH and a call to RefreshEvent's onRefresh.
            EventBus.getDefault().post(new Object(), "EVENT_CONTACT_REFRESH");
            RefreshEvent.getInstance().onRefresh();
            initDatas();
        }
    }
}
