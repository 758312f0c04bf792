/*
 * Handles a video micro course using only the first lesson of its draft: the video plus the items
 * sent on it. The base-info reply sets the control view's state. A saved lesson is queried and
 * shown with its items; failing that, a cached local copy that still exists is offered for upload;
 * failing that, an add prompt is shown. A picked video is copied locally and its path is stored
 * under CACHE_KEY plus courseId. It is then uploaded through startUpload, which answers in
 * onPageSaved.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jess.arms.di.component.AppComponent;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.unicorn.di.component.DaggerCreateMicroCourseScondComponent;
import com.alnolio.pitaya.unicorn.di.module.CreateMicroCourseScondModule;
import com.alnolio.pitaya.unicorn.di.module.UpdateAvatorModule;
import com.alnolio.pitaya.unicorn.mvp.model.entity.MicroBaseInfoBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.MicroContentBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.MicroLessonBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.MicroSendInfoBean;
import com.alnolio.pitaya.unicorn.mvp.model.params.CreateMicroContentParams;
import com.alnolio.pitaya.unicorn.view.MicroVideoControlView;

import java.util.ArrayList;

import unicorn.wmzx.com.unicornlib.utils.FileUtils;
import unicorn.wmzx.com.unicornlib.utils.UnicornDataHelper;

/**
 * Second step of a video micro course: its video above (add, upload, play), the items sent on the
 * video below; then publish it or keep the draft. Opened with the draft's "courseId". The local
 * copy of the picked video is remembered under CACHE_MICRO_VIDEO_COMPRESS_PATH + courseId until
 * the draft goes.
 */
@Route(path = "/study/CreateMicroVideoActivity")
public class CreateMicroVideoActivity extends MicroContentEditActivity implements MicroVideoControlView.OnVideoControlListener {

    private static final int REQUEST_PICK_VIDEO = 1501;
    /**
     * Prefix of the storage key; courseId is appended so each draft keeps its own path.
     */
    private static final String CACHE_KEY = "CACHE_MICRO_VIDEO_COMPRESS_PATH";

    private MicroVideoControlView mVideoControlView;
    /**
     * The video's lesson (and item), once the video is in the draft.
     */
    private String mVideoLessonId;
    /**
     * Non-null once the video is in the draft, which turns onUploadVideo from adding into
     * replacing; loaded drafts store the lesson id here, and a first upload stores the itemId from
     * its reply.
     */
    private String mVideoItemId;
    /**
     * Read back from storage, so it may name a file that no longer exists; onQueryBaseInfoSuccess
     * checks isFile before offering it.
     */
    private String mLocalVideoPath;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerCreateMicroCourseScondComponent.builder()
                .appComponent(appComponent)
                .createMicroCourseScondModule(new CreateMicroCourseScondModule(this))
                .updateAvatorModule(new UpdateAvatorModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_create_micro_video;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        courseId = getIntent().getStringExtra("courseId");
        mVideoControlView = findViewById(R.id.micro_video_control_view);
        mVideoControlView.setOnVideoControlListener(this);
        mLocalVideoPath = UnicornDataHelper.getStringSF(this, CACHE_KEY + courseId);
        initContentViews();
        mStatusView.setOnRetryClickListener(v -> {
            mStatusView.showLoading();
            mPresenter.queryMicroBaseInfo(courseId);
        });
        mStatusView.showLoading();
        mPresenter.queryMicroBaseInfo(courseId);
    }

    @Override
    protected String currentLessonId() {
        return mVideoLessonId;
    }

    @Override
    public void onQueryBaseInfoSuccess(MicroBaseInfoBean data) {
        mStatusView.showContent();
        if (data.lessonList != null && !data.lessonList.isEmpty()) {
            // Only the first lesson is used; the video address and the item list come from its
            // lesson-info reply.
            mVideoLessonId = data.lessonList.get(0).lessonId;
            mVideoItemId = mVideoLessonId;
            mPresenter.queryMicroLessonInfo(mVideoLessonId);
        } else if (mLocalVideoPath != null && new java.io.File(mLocalVideoPath).isFile()) {
            mVideoControlView.showVideoReady(FileUtils.getFileName(mLocalVideoPath));
        } else {
            mVideoControlView.showAddVideo();
        }
    }

    @Override
    public void onQueryLessonInfoSuccess(MicroSendInfoBean data) {
        mVideoControlView.showVideo(data.url);
        mContentAdapter.setNewData(data.items == null ? new ArrayList<MicroContentBean>() : data.items);
    }

    @Override
    public void onSelectVideo() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("video/*");
        startActivityForResult(intent, REQUEST_PICK_VIDEO);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_PICK_VIDEO && resultCode == Activity.RESULT_OK && data != null && data.getData() != null) {
            String path = copyPicked(data.getData(), "video");
            if (path == null) {
                return;
            }
            // The previous copy is deleted only when the new path differs, so a pick landing on
            // the same cache path keeps the file just written.
            if (mLocalVideoPath != null && !mLocalVideoPath.equals(path)) {
                FileUtils.deleteFile(mLocalVideoPath);
            }
            mLocalVideoPath = path;
            UnicornDataHelper.setStringSF(this, CACHE_KEY + courseId, path);
            mVideoControlView.showVideoReady(FileUtils.getFileName(path));
        }
    }

    @Override
    public void onUploadVideo() {
        // Without a local file, the upload button opens the picker instead.
        if (mLocalVideoPath == null) {
            onSelectVideo();
            return;
        }
        CreateMicroContentParams params = new CreateMicroContentParams();
        params.courseId = courseId;
        params.contentType = "VIDEO";
        params.itemId = mVideoItemId;
        params.title = FileUtils.getFileName(mLocalVideoPath);
        mVideoControlView.showUploading();
        // UPLOAD_PAGE adds the video to the draft the first time; once mVideoItemId is known, the
        // upload replaces it.
        startUpload(mVideoItemId == null ? UPLOAD_PAGE : UPLOAD_REPLACE_PAGE, mLocalVideoPath, params, "MICRO_VIDEO");
    }

    @Override
    protected void onUploadFail(String message) {
        super.onUploadFail(message);
        mVideoControlView.showUploadFail(message);
    }

    @Override
    protected void onPageSaved(int kind, MicroLessonBean lesson, String url) {
        hideLoading();
        // Only a first upload records the new ids; a replacement keeps them and just shows the new
        // address.
        if (kind == UPLOAD_PAGE) {
            mVideoLessonId = lesson.lessonId;
            mVideoItemId = lesson.itemId;
        }
        mVideoControlView.showVideo(url);
    }

    @Override
    public void onBack() {
        onBackPressedSupport();
    }

    @Override
    public void onSaveDraft() {
        saveDraft();
    }

    @Override
    public void onPublish() {
        // Publishing needs the video to be in the draft, not just picked on the device.
        if (mVideoLessonId == null) {
            showMessage("请先上传视频");
            return;
        }
        publish();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mVideoControlView.pause();
    }

    @Override
    protected void onDestroy() {
        // The player is released before the base class tears the activity down.
        mVideoControlView.release();
        super.onDestroy();
    }

    @Override
    public void onBackPressedSupport() {
        super.onBackPressedSupport();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }
}
