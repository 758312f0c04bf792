/*
 * Shows the user behind a scanned QR code and lets the current user add them as a contact.
 * onCreate injects the helper, registers this activity as the helper's view and passes the scanned
 * text to infoByQrCode. The helper answers through the ScanView callbacks. A successful lookup
 * stores the user and shows either an added or an add button. Pressing it sends the same QR text
 * to addContact. On success the screen posts a contact refresh event, returns RESULT_OK, closes,
 * and opens a chat with that user.
 */
package com.alnolio.pitaya.clerk.chat;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.alnolio.data.bean.clerk.AddContactBean;
import com.alnolio.data.bean.clerk.QrResultBean;
import com.alnolio.data.event.EventType;
import com.alnolio.data.event.RxBus;
import com.alnolio.data.event.RxEvent;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.clerk.chat.modelview.ScanView;
import com.alnolio.pitaya.clerk.chat.presenter.AddContactHelper;
import com.alnolio.pitaya.internal.di.component.clerk.DaggerClerkHomeComponent;
import com.alnolio.pitaya.internal.di.module.clerk.ClerkContactModule;
import com.alnolio.pitaya.support.utils.ToastUtils;
import com.alnolio.pitaya.support.view.TitleBarView;
import com.alnolio.pitaya.view.activity.base.activity.BaseActivity;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import javax.inject.Inject;

public class QRcodeResultAcitivity extends BaseActivity implements ScanView{

    @BindView(R.id.title_bar_view)
    TitleBarView titleBarView;
    @BindView(R.id.head_iv)
    ImageView headIv;
    @BindView(R.id.tv_nickname)
    TextView tvNickname;
    @BindView(R.id.add_tv)
    TextView addContact;
    @BindView(R.id.add_contact_ll)
    AutoRelativeLayout addContactLl;
    @BindView(R.id.tv_empty_tips)
    TextView tvEmptyTips;
    @BindView(R.id.ly_root_view)
    AutoLinearLayout lyRootView;
    /**
     * Stays null until initInject runs, when the Dagger component built there fills it.
     */
    @Inject
    AddContactHelper mHelper;

    /**
     * Assigned only in onQrCodeInfoSucc; onAddContactSucc reads it to open the chat with the added
     * user.
     */
    private QrResultBean mUserBean;
    /**
     * Read once from the "qrcode_result" extra and reused for both the lookup and the add request.
     */
    private String qrcodeResult; //二维码内容
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qrcode_result_acitivity);
        ButterKnife.bind(this);
        // Injection must come before setBaseView, since mHelper is assigned only by injection.
        initInject();
        mHelper.setBaseView(this);
        titleBarView.setBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               finish();
            }
        });
        qrcodeResult = getIntent().getStringExtra("qrcode_result");
        // The default is false, so the title changes only when the caller passes isStudent as
        // true.
        if (getIntent().getBooleanExtra("isStudent", false))
            titleBarView.setTitle(getString(R.string.label_add_clerk));

        // The answer arrives later, through onQrCodeInfoSucc or onQrCodeInfoFail.
        mHelper.infoByQrCode(qrcodeResult);
    }

    private void initInject() {
        DaggerClerkHomeComponent.builder().applicationComponent(getApplicationComponent())
                .clerkContactModule(new ClerkContactModule())
                .build().inject(this);
    }


    @Override
    public void onAddContactSucc(AddContactBean response) {
        // 发送更新联系人列表事件//
        RxBus.getInstance().post(new RxEvent(EventType.EVENT_CONTACT_REFRESH));
        ToastUtils.showShortToast(getResources().getString(R.string.add_friend_added));
        // The result is set before finish so the caller receives RESULT_OK. The chat is opened
        // afterwards with the id, photo and nickname stored by the earlier lookup.
        setResult(RESULT_OK);
        finish();
        // 直接进入与对方的对话界面//
        C2CActivity.openC2CActivity(QRcodeResultAcitivity.this,
                mUserBean.getUserId(),
                mUserBean.getPhoto(),
                mUserBean.getNickname(),0);
    }

    @Override
    public void onAddContactFail(int resultCode, String msg) {
        ToastUtils.showShortToast(msg);
    }

    @Override
    public void onQrCodeInfoSucc(QrResultBean bean) {
        mUserBean = bean;
        Glide.with(this)
                .load(bean.getPhoto())
                .apply(RequestOptions.placeholderOf(R.drawable.icon_home_placeholder))
                .into(headIv);
        tvNickname.setText(bean.getNickname());

        // A getAdded() value of 1 shows the already-added label in grey. Any other value, 0
        // included, shows the add label instead.
        if (bean.getAdded() == 1) {
            addContact.setText(getResources().getString(R.string.label_already_Add));
            addContact.setBackgroundResource(R.mipmap.added1080);
            addContact.setTextColor(getResources().getColor(R.color.dark_gray_9));

        } else {
            addContact.setText(getResources().getString(R.string.label_add));
            addContact.setBackgroundResource(R.mipmap.add1080);
            addContact.setTextColor(getResources().getColor(R.color.home_label_not_selected_txt));
        }
        // The user panel and the empty tip are never shown together: success shows the panel, and
        // onQrCodeInfoFail shows the tip.
        addContactLl.setVisibility(View.VISIBLE);
        tvEmptyTips.setVisibility(View.GONE);
    }

    @Override
    public void onQrCodeInfoFail(String msg) {
        ToastUtils.showShortToast(msg);
        addContactLl.setVisibility(View.GONE);
        tvEmptyTips.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.add_tv)
    public void onViewClicked() {
        // Sends the raw QR text rather than a user id. The outcome comes back through
        // onAddContactSucc or onAddContactFail.
        mHelper.addContact(qrcodeResult,2);
    }
}
