/*
 * Inflates the player's top bar and forwards taps on back, download and audio to one
 * MediaTitleImpl listener. The other methods let the screen set the course name and the
 * watch-count text and show or hide parts of the bar. The visibility setters take View constants
 * (VISIBLE, INVISIBLE, GONE) and pass them straight through. The bar starts in small-screen mode
 * with the course name hidden, and the two toggle methods change only that one view.
 */
package com.alnolio.pitaya.unicorn.view;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alnolio.pitaya.R;

/**
 * The company video player's top bar: back, the course name, how many study it, and the download
 * and listen-as-audio buttons.
 */
public class MediaTitleView extends FrameLayout {

    @BindView(R.id.iv_back)
    ImageView mBack;
    @BindView(R.id.tv_course_name)
    TextView mCourseName;
    @BindView(R.id.tv_watch_num)
    TextView mWatchNum;
    @BindView(R.id.iv_video_download)
    ImageView mVideoDownload;
    @BindView(R.id.iv_audio)
    ImageView mAudio;

    private MediaTitleImpl mMediaTitleImpl;

    public MediaTitleView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public MediaTitleView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public MediaTitleView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Binding has to come before toggleSmallScreen, which uses the bound course-name view.
     */
    private void initView(Context context) {
        View view = View.inflate(context, R.layout.study_include_media_title, this);
        ButterKnife.bind(this, view);
        toggleSmallScreen();
    }

    /**
     * With no listener set, taps on all three buttons are ignored.
     */
    @OnClick({R.id.iv_back, R.id.iv_video_download, R.id.iv_audio})
    public void onClick(View view) {
        if (mMediaTitleImpl == null) {
            return;
        }
        if (view.getId() == R.id.iv_back) {
            mMediaTitleImpl.onBack();
        } else if (view.getId() == R.id.iv_video_download) {
            mMediaTitleImpl.onVideoDownloadClick();
        } else if (view.getId() == R.id.iv_audio) {
            mMediaTitleImpl.onAudioClick();
        }
    }

    public interface MediaTitleImpl {
        void onBack();

        void onVideoDownloadClick();

        void onAudioClick();
    }

    public void setMediaTitleImpl(MediaTitleImpl impl) {
        mMediaTitleImpl = impl;
    }

    public void setCourseName(String courseName) {
        mCourseName.setText(courseName);
    }

    public void setWatchNum(String watchNum) {
        // Shown exactly as given, so the caller formats the count.
        mWatchNum.setText(watchNum);
    }

    public void setWatchNumVisible(int visibility) {
        mWatchNum.setVisibility(visibility);
    }

    public void setVideoImageVisible(int visibility) {
        mVideoDownload.setVisibility(visibility);
    }

    public void setAudioImageVisible(int visibility) {
        mAudio.setVisibility(visibility);
    }

    /**
     * In full screen the course name shows beside the back button.
     */
    public void toggleFullScreen() {
        mCourseName.setVisibility(VISIBLE);
    }

    public void toggleSmallScreen() {
        // INVISIBLE hides the name but keeps its space reserved in the layout, which GONE would
        // not.
        mCourseName.setVisibility(INVISIBLE);
    }
}
