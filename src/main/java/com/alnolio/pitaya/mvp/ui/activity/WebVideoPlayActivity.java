/*
 * Plays the routed url with a TXVodPlayer that draws into the layout's cloud video view. initData
 * builds the player from the bound views and starts playback. The resume and pause callbacks
 * follow the activity's lifecycle, and onDestroy stops the player and then releases the view.
 * Leaving through the top bar's back button or system back uses a slide-out animation.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.jess.arms.di.component.AppComponent;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportActivity;

/**
 * Plays a video or audio material of a course or of the file library from its url.
 */
@Route(path = "/study/WebVideoPlayActivity")
public class WebVideoPlayActivity extends MySupportActivity {

    @BindView(R.id.top_bar)
    QMUITopBar mTopBar;
    @BindView(R.id.cloud_video_view)
    TXCloudVideoView mCloudVideoView;

    /**
     * Filled from the "url" extra by the ARouter injector; it stays null when the extra is absent.
     */
    @Autowired
    String url;

    /**
     * Null until initData and again after onDestroy, so each lifecycle callback checks it first.
     */
    private TXVodPlayer mVodPlayer;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // The layout must contain top_bar and cloud_video_view, because the ButterKnife binding
        // requires both ids.
        return R.layout.activity_web_video_play;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mTopBar.addLeftBackImageButton().setOnClickListener(v -> onBackPressedSupport());
        mVodPlayer = new TXVodPlayer(this);
        mVodPlayer.setPlayerView(mCloudVideoView);
        // With auto-play on, startPlay begins playback once the source is ready and needs no
        // separate start call.
        mVodPlayer.setAutoPlay(true);
        mVodPlayer.startPlay(url);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mVodPlayer != null) {
            mVodPlayer.resume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mVodPlayer != null) {
            mVodPlayer.pause();
        }
    }

    @Override
    protected void onDestroy() {
        if (mVodPlayer != null) {
            // stopPlay(true) also clears the last frame. Nulling the field makes any later
            // callback skip the player.
            mVodPlayer.stopPlay(true);
            mVodPlayer = null;
        }
        // The view is destroyed only after the player has stopped drawing into it.
        mCloudVideoView.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onBackPressedSupport() {
        super.onBackPressedSupport();
        // Runs after super, so the exit uses the slide animations in place of the default
        // transition.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }
}
