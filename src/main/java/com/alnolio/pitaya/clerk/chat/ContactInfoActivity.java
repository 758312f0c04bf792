/*
 * Shows one contact's avatar, remark, nickname and mobile number, and lets the user open the
 * remark editor or a one-to-one chat with that contact. The contact arrives as a Parcelable extra,
 * which init() reads. initDatas then renders it into one of two layouts, depending on whether a
 * remark is set. When the remark screen returns data, the edited contact replaces the current one
 * and refresh events are sent so other screens can reload. The same rendering then runs again.
 */
package com.alnolio.pitaya.clerk.chat;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.alnolio.pitaya.mvp.model.bean.clerk.Contact;
import com.alnolio.data.event.EventType;
import com.alnolio.data.event.RxBus;
import com.alnolio.data.event.RxEvent;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.clerk.chat.event.RefreshEvent;
import com.alnolio.pitaya.support.view.TitleBarView;
import com.alnolio.pitaya.view.activity.base.activity.BaseActivity;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

public class ContactInfoActivity extends BaseActivity {
    /**
     * Extra key used both by openContactInfoActivity to write the contact and by init() to read it
     * back.
     */
    public static final String KEY_CONTACT = "contact";
    public static final int REQUEST_CODE=1;

    @BindView(R.id.title_bar_view)
    TitleBarView mTitleBarView;
    @BindView(R.id.iv_avatar)
    ImageView mAvatar;  //头像
    @BindView(R.id.tv_remark)
    TextView mRemark;
    @BindView(R.id.tv_nickname)
    TextView mNickname; //昵称
    @BindView(R.id.tv_phone)
    TextView mPhone;  //手机号码
    @BindView(R.id.tv_no_nickname)
    TextView mNoNickname; //没有备注的昵称
    @BindView(R.id.tv_no_phone)
    TextView mNoPhone; //没有备注的手机号码
    @BindView(R.id.ll_has_remark_layout)
    ViewGroup mHasRemarkLayout;
    @BindView(R.id.ll_no_remark_layout)
    ViewGroup mNoRemarkLayout;

    private Contact mContact;

    /**
     * Starts this screen for a result under REQUEST_CODE. The contact travels as a Parcelable,
     * matching the getParcelableExtra read in init().
     */
    public static void openContactInfoActivity(Activity activity,Contact contact){
        Intent in=new Intent(activity,ContactInfoActivity.class);
        in.putExtra(KEY_CONTACT,contact);
        activity.startActivityForResult(in,REQUEST_CODE);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact_info);
        // Binding has to follow setContentView, because the views are looked up in the inflated
        // layout. initViews and initDatas then rely on the bound fields.
        ButterKnife.bind(this);
        initViews();
        initDatas();
    }

    /**
     * Reads mContact, which only init() and onActivityResult assign in this class, so it must
     * already be set when this runs.
     */
    private void initDatas() {
        Glide.with(this)
                .load(mContact.getPhoto())
                .apply(RequestOptions.placeholderOf(R.drawable.icon_my_avatar))
                .apply(RequestOptions.bitmapTransform(new CropCircleTransformation()))
                .into(mAvatar);

        // TextUtils.isEmpty treats both null and "" as no remark. For example, a contact with
        // remark null shows the no-remark layout with only nickname and phone. A remark of "Boss"
        // instead shows "Boss" in mRemark above the nickname and phone.
        if (TextUtils.isEmpty(mContact.getContactRemark())){
            mNoRemarkLayout.setVisibility(View.VISIBLE);
            mHasRemarkLayout.setVisibility(View.GONE);
            // Both labels are format strings, and the name or number fills their placeholder.
            mNoNickname.setText(getString(R.string.label_nick_name, mContact.getContactName()));
            mNoPhone.setText(getString(R.string.label_mobile, mContact.getMobile()));
        }else{
            mHasRemarkLayout.setVisibility(View.VISIBLE);
            mNoRemarkLayout.setVisibility(View.GONE);
            mRemark.setText(mContact.getContactRemark());
            mNickname.setText(getString(R.string.label_nick_name, mContact.getContactName()));
            mPhone.setText(getString(R.string.label_mobile, mContact.getMobile()));
        }

    }

    @Override
    protected void init() {
        mContact=getIntent().getParcelableExtra(KEY_CONTACT);
    }

    private void initViews() {
        mTitleBarView.setBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @OnClick(R.id.rl_setting_remark)
    public void settingRemark(){
        SettingRemarkActivity.openSettingRemarkActivity(this,mContact);
    }

    @OnClick(R.id.btn_send_msg)
    public void sendMsg(){
        C2CActivity.openC2CActivity(this,mContact.getContactUserId(),
                mContact.getPhoto(),mContact.getChatName(),
                0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the request code and a non-null data Intent are checked. A return without data
        // therefore leaves the current contact and the views unchanged.
        if (requestCode==SettingRemarkActivity.REQUEST_CODE && data !=null){
            // The contact returned under "data" replaces mContact, so later settingRemark and
            // sendMsg calls use the edited copy.
            mContact=data.getParcelableExtra("data");
            //发送事件
            RxBus.getInstance().post(new RxEvent(EventType.EVENT_CONTACT_REFRESH));
            //发送刷新对话列表的事件
            RefreshEvent.getInstance().onRefresh();
            //重新设置数据
            initDatas();
        }
    }
}
