/*
 * Shows a broadcast room with a video player and a chat pane. initData sets up a TXLivePlayer on
 * the video view, adds the chat fragment unless one already exists, and then asks the presenter
 * for the room detail by its id. onRoomDetailSuccess fills the header, chooses the live stream,
 * the playback or the start-time text by broadcastType, and hands the room to the chat wrapped as
 * a one-lesson course. Player events rewrite the state text, and onDestroy stops the player.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.tencent.rtmp.ITXLivePlayListener;
import com.tencent.rtmp.TXLiveConstants;
import com.tencent.rtmp.TXLivePlayConfig;
import com.tencent.rtmp.TXLivePlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.alnolio.data.utils.TimeUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportActivity;
import com.alnolio.pitaya.app.utils.VideoHelperKt;
import com.alnolio.pitaya.di.component.DaggerBroadcastRoomComponent;
import com.alnolio.pitaya.di.module.BroadcastRoomModule;
import com.alnolio.pitaya.mvp.contract.BroadcastRoomContract;
import com.alnolio.pitaya.mvp.model.bean.broadcast.BroadCaseDetailBean;
import com.alnolio.pitaya.mvp.presenter.BroadcastRoomPresenter;
import com.alnolio.pitaya.unicorn.mvp.model.entity.CourseInfoBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.LessonBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.LiveCourseBean;
import com.alnolio.pitaya.unicorn.mvp.ui.fragment.UnicornOnlineMsgFragment;

import java.util.ArrayList;

import unicorn.wmzx.com.unicornlib.utils.ToastUtil;

/**
 * 直播间（牛商直播）：直播中播直播流、结束后播回放、未开始显示开播时间；下方为聊天室
 */
public class BroadcastRoomActivity extends MySupportActivity<BroadcastRoomPresenter> implements BroadcastRoomContract.View,
        ITXLivePlayListener {
    /**
     * Intent extra that holds the room id, which is passed to the presenter unchanged.
     */
    private static final String EXTRA_ROOM_ID = "roomId";

    @BindView(R.id.tv_title)
    TextView mTitleView;
    @BindView(R.id.tx_video_view)
    TXCloudVideoView mTXCloudVideoView;
    @BindView(R.id.tv_room_state)
    TextView mRoomStateView;
    @BindView(R.id.tv_online_num)
    TextView mOnlineNumView;
    @BindView(R.id.tv_teacher_name)
    TextView mTeacherNameView;
    @BindView(R.id.tv_counting_info)
    TextView mCountingInfoView;

    private String mRoomId;
    /**
     * Created in initData and stopped in onDestroy, which assumes initData has run.
     */
    private TXLivePlayer mTxLivePlayer;
    private UnicornOnlineMsgFragment mMsgFragment;

    public static void openBroadCastActivity(Activity activity, String roomId) {
        Intent intent = new Intent(activity, BroadcastRoomActivity.class);
        intent.putExtra(EXTRA_ROOM_ID, roomId);
        activity.startActivity(intent);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerBroadcastRoomComponent
                .builder()
                .appComponent(appComponent)
                .broadcastRoomModule(new BroadcastRoomModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_broadcast_room;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The screen stays on while this window is shown.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        mRoomId = getIntent().getStringExtra(EXTRA_ROOM_ID);
        mTxLivePlayer = new TXLivePlayer(this);
        mTxLivePlayer.setConfig(new TXLivePlayConfig());
        mTxLivePlayer.setPlayerView(mTXCloudVideoView);
        mTxLivePlayer.setPlayListener(this);
        // Reuses a fragment already present on recreation, so a second copy is not added.
        mMsgFragment = findFragment(UnicornOnlineMsgFragment.class);
        if (mMsgFragment == null) {
            mMsgFragment = UnicornOnlineMsgFragment.newInstance();
            loadRootFragment(R.id.fl_msg_container, mMsgFragment);
        }
        // Queued after the fragment transaction, so the chat's views exist when the room arrives.
        post(() -> mPresenter.getRoomDetail(mRoomId));
    }

    @OnClick(R.id.iv_back)
    public void onBackClick() {
        finish();
    }

    /**
     * Shows the room and its state, starts the stream (live) or the recording (ended), and hands
     * the room to the chat as a one-lesson live course.
     */
    @Override
    public void onRoomDetailSuccess(BroadCaseDetailBean detail) {
        // The room name is used if present; otherwise the course name is shown.
        mTitleView.setText(TextUtils.isEmpty(detail.name) ? detail.courseName : detail.name);
        // The anchor's name is preferred when the anchor exists and has a non-empty name;
        // otherwise teacherName is shown.
        mTeacherNameView.setText(detail.anchor != null && !TextUtils.isEmpty(detail.anchor.name) ? detail.anchor.name : detail.teacherName);
        mCountingInfoView.setText(detail.countingInfo);
        // The call is made on the constant, so a null broadcastType does not throw and falls
        // through to the start-time branch.
        if (BroadCaseDetailBean.STATE_LIVE.equals(detail.broadcastType)) {
            mRoomStateView.setText("直播中");
            // Live and playback use the same call; only the boolean argument differs.
            VideoHelperKt.startLivePlay(mTxLivePlayer, detail.videoId, true);
        } else if (BroadCaseDetailBean.STATE_PLAYBACK.equals(detail.broadcastType)) {
            mRoomStateView.setText("回放");
            VideoHelperKt.startLivePlay(mTxLivePlayer, detail.videoId, false);
        } else {
            // Any other state, including an unknown one, shows the start time as month-day plus
            // hour:minute.
            mRoomStateView.setText(TimeUtils.getMonthDayStr(detail.startTime) + " "
                    + TimeUtils.getHourMinStr(detail.startTime) + " 开播");
        }
        // mMsgFragment is always set in initData, so it is non-null here.
        mMsgFragment.setData(toCourseInfo(detail));
    }

    private CourseInfoBean toCourseInfo(BroadCaseDetailBean detail) {
        LessonBean lesson = new LessonBean();
        lesson.lessonId = detail.id;
        lesson.lessonName = detail.name;
        lesson.lessonType = LessonBean.LESSON_TYPE_LIVE;
        // Playback maps to "LIVE_END"; every other state passes through unchanged.
        lesson.liveType = BroadCaseDetailBean.STATE_PLAYBACK.equals(detail.broadcastType) ? "LIVE_END" : detail.broadcastType;
        lesson.chatGroupId = detail.chatGroupId;
        lesson.startTime = (int) detail.startTime;
        lesson.endTime = (int) detail.endTime;
        CourseInfoBean info = new CourseInfoBean();
        info.courseId = detail.id;
        info.courseName = detail.name;
        // Every room is handed to the chat with the same record status constant.
        info.isRecord = LiveCourseBean.PLAY_STATUS_RECORD;
        info.lessonList = new ArrayList<>();
        info.lessonList.add(lesson);
        return info;
    }

    @Override
    public void onRoomDetailFail(String msg) {
        showMessage(msg);
    }

    /**
     * 在线人数（聊天室给出）
     */
    public void setlineNumber(long count) {
        // The count stays hidden until the first call, then stays visible.
        mOnlineNumView.setVisibility(View.VISIBLE);
        mOnlineNumView.setText(count + "人在线");
    }

    @Override
    public void onPlayEvent(int event, Bundle param) {
        // Only play-end and network-disconnect events change the state text; all other events are
        // ignored.
        if (event == TXLiveConstants.PLAY_EVT_PLAY_END) {
            mRoomStateView.setText("播放结束");
        } else if (event == TXLiveConstants.PLAY_ERR_NET_DISCONNECT) {
            mRoomStateView.setText("网络异常");
        }
    }

    @Override
    public void onNetStatus(Bundle status) {
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtil.showShort(getApplicationContext(), message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    protected void onDestroy() {
        // The player is stopped before super.onDestroy, so playback does not continue after the
        // screen is gone.
        mTxLivePlayer.stopPlay(true);
        super.onDestroy();
    }
}
