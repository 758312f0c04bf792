package com.alnolio.pitaya.mvp.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.alertview.AlertView;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMTextElem;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportActivity;
import com.alnolio.pitaya.app.eventbus.bean.ReadEvent;
import com.alnolio.pitaya.app.utils.ActivityHelper;
import com.alnolio.pitaya.app.utils.SystemVariableHelper;
import com.alnolio.pitaya.di.component.DaggerMessageCenterComponent;
import com.alnolio.pitaya.di.module.MessageCenterModule;
import com.alnolio.pitaya.mvp.contract.MessageCenterContract;
import com.alnolio.data.network.response.mine.UnreadNumBean;
import com.alnolio.pitaya.mvp.presenter.MessageCenterPresenter;
import com.alnolio.pitaya.support.view.TitleBarView;
import com.alnolio.pitaya.unicorn.utils.RouterHelper;

import javax.inject.Inject;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import unicorn.wmzx.com.unicornlib.utils.UnicornDataHelper;

/**
 * 消息中心：点赞、评论、系统消息和企业通知的未读数，在线客服和客服电话。
 * Each row opens its list; the counts are asked again whenever the screen comes back.
 */
public class MessageCenterActivity extends MySupportActivity<MessageCenterPresenter> implements MessageCenterContract.View {
    public static final String KEY_UNREAD = "UNREAD_NUM";
    public static final String KEY_SERVICE_URL = "SERVICE_URL";

    @BindView(R.id.title_bar_view)
    TitleBarView mTitleBarView;
    @BindView(R.id.tv_praise_num)
    TextView mTvPraiseNum;
    @BindView(R.id.tv_comment_num)
    TextView mTvCommentNum;
    @BindView(R.id.tv_system_num)
    TextView mTvSystemNum;
    @BindView(R.id.rl_notice)
    View mRlNotice;
    @BindView(R.id.tv_notice_num)
    TextView mTvNoticeNum;
    @BindView(R.id.tv_service_content)
    TextView mTvServiceContent;

    @Inject
    RxPermissions mRxPermissions;

    private String mServiceUrl;
    private boolean mIsPersonal;

    public static void goMessageCenter(Context context, UnreadNumBean unreadNumBean, String serviceUrl) {
        Intent intent = new Intent(context, MessageCenterActivity.class);
        intent.putExtra(KEY_UNREAD, unreadNumBean);
        intent.putExtra(KEY_SERVICE_URL, serviceUrl);
        context.startActivity(intent);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMessageCenterComponent.builder()
                .appComponent(appComponent)
                .messageCenterModule(new MessageCenterModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_message_center;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mIsPersonal = UnicornDataHelper.isPersonalUser(this);
        mServiceUrl = getIntent().getStringExtra(KEY_SERVICE_URL);
        mTitleBarView.setTitle(getString(R.string.label_message_center));
        mTitleBarView.setBackListener(v -> finish());
        mRlNotice.setVisibility(mIsPersonal ? View.GONE : View.VISIBLE);
        UnreadNumBean unread = (UnreadNumBean) getIntent().getSerializableExtra(KEY_UNREAD);
        if (unread != null) {
            showCounts(unread);
        }
        mPresenter.start();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mPresenter.getUnReadNum();
        if (!mIsPersonal) {
            mPresenter.queryCompanyNoticeCount();
        }
    }

    private void showCounts(UnreadNumBean unread) {
        showNum(mTvPraiseNum, unread.approveCount);
        showNum(mTvCommentNum, unread.commentCount);
        showNum(mTvSystemNum, unread.systemMsgCount);
    }

    private static void showNum(TextView view, int num) {
        view.setVisibility(num > 0 ? View.VISIBLE : View.GONE);
        view.setText(num > 99 ? "99+" : String.valueOf(num));
    }

    @OnClick({R.id.rl_praise, R.id.rl_comment, R.id.rl_system, R.id.rl_notice, R.id.rl_service, R.id.rl_phone})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_praise:
                mTvPraiseNum.setVisibility(View.GONE);
                EventBus.getDefault().post(new ReadEvent(ReadEvent.READ_TYPE_PRAISE), "TAG_MSG_READ");
                AllPraiseActivity.goPraiseList(this);
                break;
            case R.id.rl_comment:
                mTvCommentNum.setVisibility(View.GONE);
                EventBus.getDefault().post(new ReadEvent(ReadEvent.READ_TYPE_COMMENT), "TAG_MSG_READ");
                AllPraiseActivity.goReplyList(this);
                break;
            case R.id.rl_system:
                mTvSystemNum.setVisibility(View.GONE);
                EventBus.getDefault().post(new ReadEvent(ReadEvent.READ_TYPE_SYSTEM), "TAG_MSG_READ");
                SystemNotificationActivity.goSystemNotification(this);
                break;
            case R.id.rl_notice:
                RouterHelper.launchWithAnim(this, "/user/CompanyNoticeListActivity");
                break;
            case R.id.rl_service:
                ActivityHelper.goService(this, TextUtils.isEmpty(mServiceUrl) ? "" : mServiceUrl);
                break;
            case R.id.rl_phone:
                String phone = SystemVariableHelper.data == null ? null : SystemVariableHelper.data.CS_TEL;
                if (TextUtils.isEmpty(phone)) {
                    showMessage(getString(R.string.label_tisp));
                } else {
                    showAlertView(phone);
                }
                break;
        }
    }

    @Override
    public void getUnreadNumSuccess(UnreadNumBean unreadNumResponse) {
        showCounts(unreadNumResponse);
    }

    @Override
    public void getUnreadNumFail(String msg) {
    }

    @Override
    public void queryCompanyNoticeCountSuccess(UnreadNumBean unreadNumResponse) {
        showNum(mTvNoticeNum, unreadNumResponse.notReadCount);
    }

    @Override
    public RxPermissions getRxPermissions() {
        return mRxPermissions;
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    /**
     * 拨打客服电话：先确认
     */
    @Override
    public void showAlertView(String phoneNumber) {
        new AlertView.Builder()
                .setTitle(getString(R.string.label_tips))
                .setMessage(phoneNumber)
                .setStyle(AlertView.Style.Alert)
                .setContext(this)
                .setOthers(new String[]{getString(R.string.label_cancel), getString(R.string.label_right)})
                .setOnItemClickListener((object, position) -> {
                    if (position == 1) {
                        requestPhoneSuccess();
                    }
                })
                .build()
                .show();
    }

    /**
     * Opens the dialer with the service number filled in.
     */
    @Override
    public void requestPhoneSuccess() {
        String phone = SystemVariableHelper.data == null ? "" : SystemVariableHelper.data.CS_TEL;
        startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
    }

    @Override
    public void updateMessage(TIMMessage message) {
        onlineDataDeal(message);
    }

    /**
     * Shows the newest text of the service chat under the service row.
     */
    @Override
    public void onlineDataDeal(TIMMessage message) {
        if (message == null) {
            return;
        }
        for (int i = 0; i < message.getElementCount(); i++) {
            if (message.getElement(i) instanceof TIMTextElem) {
                mTvServiceContent.setText(((TIMTextElem) message.getElement(i)).getText());
                return;
            }
        }
    }

    @Subscriber(tag = "TAG_MSG_READ")
    public void onReadStateChange(ReadEvent event) {
        if (ReadEvent.READ_TYPE_REFRESH.equals(event.getEventType())) {
            mPresenter.getUnReadNum();
        }
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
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
}
