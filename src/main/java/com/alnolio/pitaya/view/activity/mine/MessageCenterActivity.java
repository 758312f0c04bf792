package com.alnolio.pitaya.view.activity.mine;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.tencent.TIMMessage;
import com.alnolio.data.network.response.mine.UnreadNumBean;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.clerk.chat.C2CActivity;
import com.alnolio.pitaya.clerk.chat.model.NomalConversation;
import com.alnolio.pitaya.internal.di.component.mine.DaggerAccountComponent;
import com.alnolio.pitaya.internal.di.module.mine.AccountModule;
import com.alnolio.pitaya.support.utils.ToastUtils;
import com.alnolio.pitaya.support.view.TitleBarView;
import com.alnolio.pitaya.view.activity.base.activity.BaseActivity;
import com.alnolio.pitaya.view.activity.mine.modelview.MsgCenterView;
import com.alnolio.pitaya.view.activity.mine.presenter.MsgCenterHelper;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

/**
 * The message centre: comments, likes and system messages with their unread counts, and the
 * chats with the online reviewer and the study leader.
 */
public class MessageCenterActivity extends BaseActivity implements MsgCenterView {

    @BindView(R.id.title_bar_view)
    TitleBarView mTitleBarView;
    @BindView(R.id.tv_comment_count)
    TextView mTvCommentCount;
    @BindView(R.id.tv_praise_count)
    TextView mTvPraiseCount;
    @BindView(R.id.tv_system_count)
    TextView mTvSystemCount;
    @BindView(R.id.rl_online_review)
    View mRlOnlineReview;
    @BindView(R.id.tv_online_count)
    TextView mTvOnlineCount;
    @BindView(R.id.rl_study_leader)
    View mRlStudyLeader;
    @BindView(R.id.tv_study_leader_count)
    TextView mTvStudyLeaderCount;

    @Inject
    MsgCenterHelper mMsgCenterHelper;

    private String mOnlineIdentifier;
    private String mStudyLeaderIdentifier;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_center);
        ButterKnife.bind(this);
        DaggerAccountComponent.builder()
                .applicationComponent(getApplicationComponent())
                .accountModule(new AccountModule())
                .build()
                .inject(this);
        mMsgCenterHelper.setBaseView(this);
        mTitleBarView.setBackListener(v -> finish());
        mRlOnlineReview.setVisibility(View.GONE);
        mRlStudyLeader.setVisibility(View.GONE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // counts change while the lists are open, so they are fetched again on return
        mMsgCenterHelper.getUnReadNum();
    }

    @OnClick(R.id.rl_comment)
    public void onCommentClick() {
        startActivity(AllPraiseActivity.getAllCommentActivity(this));
    }

    @OnClick(R.id.rl_praise)
    public void onPraiseClick() {
        startActivity(AllPraiseActivity.getAllPraiseActivity(this));
    }

    @OnClick(R.id.rl_system)
    public void onSystemClick() {
        startActivity(SystemNotificationActivity.goSystemNotification(this));
    }

    @OnClick(R.id.rl_online_review)
    public void onOnlineReviewClick() {
        if (!TextUtils.isEmpty(mOnlineIdentifier)) {
            C2CActivity.openC2CActivity(this, mOnlineIdentifier, null, "线上点评", 0);
        }
    }

    @OnClick(R.id.rl_study_leader)
    public void onStudyLeaderClick() {
        if (!TextUtils.isEmpty(mStudyLeaderIdentifier)) {
            C2CActivity.openC2CActivity(this, mStudyLeaderIdentifier, null, "学习顾问", 0);
        }
    }

    private static void showCount(TextView view, long count) {
        view.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        view.setText(count > 99 ? "99+" : String.valueOf(count));
    }

    @Override
    public void getUnreadNumSuccess(UnreadNumBean bean) {
        showCount(mTvCommentCount, bean.commentCount);
        showCount(mTvPraiseCount, bean.approveCount);
        showCount(mTvSystemCount, bean.systemMsgCount);
        if (!TextUtils.isEmpty(bean.identifier)) {
            mOnlineIdentifier = bean.identifier;
            mRlOnlineReview.setVisibility(View.VISIBLE);
            mMsgCenterHelper.initOnlineDatas(bean.identifier);
        }
        if (!TextUtils.isEmpty(bean.clerkUserId)) {
            mStudyLeaderIdentifier = bean.clerkUserId;
            mRlStudyLeader.setVisibility(View.VISIBLE);
            mMsgCenterHelper.initStudyLeaderDatas(bean.clerkUserId);
        }
    }

    @Override
    public void getUnreadNumFail(String msg) {
        ToastUtils.showShortToast(msg);
    }

    @Override
    public void onlineDataDeal(TIMMessage message) {
        NomalConversation conversation = mMsgCenterHelper.getOnlineConversation();
        if (conversation != null) {
            showCount(mTvOnlineCount, conversation.getUnreadNum());
        }
    }

    @Override
    public void studyDataDeal(TIMMessage message) {
        NomalConversation conversation = mMsgCenterHelper.getStudyConversation();
        if (conversation != null) {
            showCount(mTvStudyLeaderCount, conversation.getUnreadNum());
        }
    }

    @Override
    public void updateMessage(TIMMessage message) {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mMsgCenterHelper.onDestroy();
    }
}
