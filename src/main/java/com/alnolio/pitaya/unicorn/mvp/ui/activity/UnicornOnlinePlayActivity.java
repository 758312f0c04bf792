/*
 * Plays one live course, with a video fragment on top, a chat fragment below, a title bar and an
 * online count. initData builds or reuses both fragments and then asks the presenter for the
 * course. onCourseInfoSuccess passes the course to the chat and requests its first lesson, and
 * onLessonInfoSuccess gives the video fragment the title, lesson, replay flag and chosen address.
 * mCourseInfo and mLesson are shared between these two callbacks, so the lesson callback depends
 * on the course callback having run first. setlineNumber and setFullScreen are public so other
 * components can drive the count and the layout.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jess.arms.di.component.AppComponent;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportActivity;
import com.alnolio.pitaya.mvp.ui.fragment.UnicornLivePlayFragment;
import com.alnolio.pitaya.unicorn.di.component.DaggerUnicornOnlinePlayComponent;
import com.alnolio.pitaya.unicorn.di.module.UnicornOnlinePlayModule;
import com.alnolio.pitaya.unicorn.mvp.contract.UnicornOnlinePlayContract;
import com.alnolio.pitaya.unicorn.mvp.model.entity.CourseInfoBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.LessonBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.LessonInfoBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.LiveCourseBean;
import com.alnolio.pitaya.unicorn.mvp.presenter.UnicornOnlinePlayPresenter;
import com.alnolio.pitaya.unicorn.mvp.ui.fragment.UnicornOnlineMsgFragment;

import unicorn.wmzx.com.unicornlib.utils.ToastUtil;

/**
 * 企业直播课：上方视频（倒计时、直播或回放），下方聊天与在线人数
 */
@Route(path = "/study/UnicornOnlinePlayActivity")
public class UnicornOnlinePlayActivity extends MySupportActivity<UnicornOnlinePlayPresenter> implements UnicornOnlinePlayContract.View {

    @BindView(R.id.ll_title_bar)
    ViewGroup mTitleBar;
    @BindView(R.id.tv_title)
    TextView mTitleView;
    @BindView(R.id.tv_online_num)
    TextView mOnlineNumView;
    @BindView(R.id.fl_msg_container)
    ViewGroup mMsgContainer;

    /**
     * Read from the "mCourseId" extra; when the extra is absent this is null and is still passed
     * to the presenter.
     */
    private String mCourseId;
    private CourseInfoBean mCourseInfo;
    private LessonBean mLesson;
    private UnicornLivePlayFragment mPlayFragment;
    private UnicornOnlineMsgFragment mMsgFragment;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerUnicornOnlinePlayComponent
                .builder()
                .appComponent(appComponent)
                .unicornOnlinePlayModule(new UnicornOnlinePlayModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.study_activity_unicorn_online_play;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Keeps the display awake while this window is shown, so playback is not cut off by the
        // screen timeout.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        mCourseId = getIntent().getStringExtra("mCourseId");
        // After the activity is recreated the fragments already exist, and reusing them avoids
        // loading a second copy into the same container.
        mPlayFragment = findFragment(UnicornLivePlayFragment.class);
        mMsgFragment = findFragment(UnicornOnlineMsgFragment.class);
        if (mPlayFragment == null) {
            mPlayFragment = UnicornLivePlayFragment.newInstance();
            loadRootFragment(R.id.fl_video_container, mPlayFragment);
        }
        if (mMsgFragment == null) {
            mMsgFragment = UnicornOnlineMsgFragment.newInstance();
            loadRootFragment(R.id.fl_msg_container, mMsgFragment);
        }
        // Queued after the fragment transactions, so their views exist when the course arrives.
        post(() -> mPresenter.queryCourseInfo(mCourseId));
    }

    @OnClick(R.id.iv_back)
    public void onBackClick() {
        // The back icon follows the same path as the system back key, so landscape handling
        // applies to both.
        onBackPressedSupport();
    }

    /**
     * The course goes to the chat, and the play address of its first lesson is asked for.
     */
    @Override
    public void onCourseInfoSuccess(CourseInfoBean courseInfo) {
        mCourseInfo = courseInfo;
        mTitleView.setText(courseInfo.courseName);
        // The chat receives the course before the lesson check, so it is set up even for a course
        // with no lessons.
        mMsgFragment.setData(courseInfo);
        if (courseInfo.lessonList == null || courseInfo.lessonList.isEmpty()) {
            showMessage("暂无课节");
            return;
        }
        // Only the first lesson is played; any others in lessonList are ignored.
        mLesson = courseInfo.lessonList.get(0);
        mPresenter.queryLessonInfo(mLesson.lessonId);
    }

    @Override
    public void onCourseInfoFail(String msg) {
        showMessage(msg);
    }

    @Override
    public void onLessonInfoSuccess(LessonInfoBean lessonInfo) {
        // isRecord is an Integer and may be null. Checking it first avoids an unboxing
        // NullPointerException, and null counts as not a replay.
        boolean isRecord = mCourseInfo.isRecord != null && mCourseInfo.isRecord == LiveCourseBean.PLAY_STATUS_RECORD;
        // playUrl returns null when the lesson has no content, and the fragment receives that null
        // as it is.
        mPlayFragment.setLessonData(mCourseInfo.courseName, mLesson, isRecord, playUrl(lessonInfo));
    }

    @Override
    public void onLessonInfoFail(String msg) {
        showMessage(msg);
    }

    /**
     * The first address of the lesson's first content: its first stream, else its own url.
     */
    private String playUrl(LessonInfoBean lessonInfo) {
        // With no contents the result is null. If the first content's urlSet starts with an empty
        // url, the content's own url is returned, even when later urlSet entries are filled.
        if (lessonInfo.contentList == null || lessonInfo.contentList.isEmpty()) {
            return null;
        }
        LessonInfoBean.ContentListBean content = lessonInfo.contentList.get(0);
        if (content.urlSet != null && !content.urlSet.isEmpty() && !TextUtils.isEmpty(content.urlSet.get(0).url)) {
            return content.urlSet.get(0).url;
        }
        return content.url;
    }

    /**
     * 在线人数（聊天室给出）
     */
    public void setlineNumber(long count) {
        // The count view is shown only once the first count arrives; the same number is also
        // passed to the video fragment.
        mOnlineNumView.setVisibility(View.VISIBLE);
        mOnlineNumView.setText(count + "人在线");
        mPlayFragment.setOnlineNum(count);
    }

    /**
     * Full screen leaves only the video.
     */
    public void setFullScreen(boolean isFull) {
        // GONE rather than INVISIBLE, so the hidden title bar and chat take no space.
        mTitleBar.setVisibility(isFull ? View.GONE : View.VISIBLE);
        mMsgContainer.setVisibility(isFull ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onBackPressedSupport() {
        // This checks the requested orientation, not the current one. While landscape is
        // requested, back goes to the play fragment instead of closing the screen, and finish()
        // runs only otherwise.
        if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            mPlayFragment.onBack();
        } else {
            finish();
        }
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
}
