/*
 * initData stores the download type from the intent and creates a VideoDownloadFinishFragment for
 * that type as the root. On every resume, onResume reads the matching LitePal list and hands it to
 * that fragment. onResume uses the fragment that initData created, so initData must run before the
 * first resume.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import butterknife.BindView;

import com.jess.arms.di.component.AppComponent;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportActivity;
import com.alnolio.pitaya.app.download.bean.VideoDownload;
import com.alnolio.pitaya.app.utils.LitePalHelper;
import com.alnolio.pitaya.mvp.ui.fragment.VideoDownloadFinishFragment;

import java.util.List;

/**
 * 已下载的视频：按课程分组列出（个人或企业的下载），进入课程可播放或删除。
 */
public class VideoDownloadActivity extends MySupportActivity {
    /**
     * Intent extra key for the download type, written by the launcher and read in initData.
     */
    private static final String DOWNLOAD_TYPE = "DOWNLOAD_TYPE";

    @BindView(R.id.top_bar)
    QMUITopBar mTopBar;

    /**
     * Compared against UNICORN_DOWNLOADD; any other value selects the personal downloads.
     */
    private int mDownloadType;
    /**
     * Set in initData and dereferenced in every onResume.
     */
    private VideoDownloadFinishFragment mFinishFragment;

    /**
     * @param downloadType SelectDownloadActivity.UNICORN_DOWNLOADD or PERSONNAL_DOWNLOADD
     */
    public static void openVideoDownloadActivity(Context context, int downloadType) {
        Intent intent = new Intent(context, VideoDownloadActivity.class);
        intent.putExtra(DOWNLOAD_TYPE, downloadType);
        context.startActivity(intent);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_video_download;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // With no extra the activity defaults to the personal downloads.
        mDownloadType = getIntent().getIntExtra(DOWNLOAD_TYPE, SelectDownloadActivity.PERSONNAL_DOWNLOADD);
        mTopBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        mTopBar.setTitle("已下载视频");
        mFinishFragment = VideoDownloadFinishFragment.newInstance(mDownloadType);
        // Loads the fragment as the root of fl_container; the lists it shows come later from
        // onResume.
        loadRootFragment(R.id.fl_container, mFinishFragment);
    }

    /**
     * The list is read again on every return, so lessons deleted inside a course disappear here.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Queries the database on the main thread each time. With UNICORN_DOWNLOADD it reads
        // getUnicornVideoDownload, and with any other type getPersonnalVideoDownload.
        List<VideoDownload> list = mDownloadType == SelectDownloadActivity.UNICORN_DOWNLOADD
                ? LitePalHelper.getUnicornVideoDownload() : LitePalHelper.getPersonnalVideoDownload();
        // Replaces the fragment's data with the freshly read list.
        mFinishFragment.setData(list);
    }
}
