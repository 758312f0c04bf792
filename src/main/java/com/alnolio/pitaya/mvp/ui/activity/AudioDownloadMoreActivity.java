/*
 * Lets the user pick audio lessons of one course and queue them for download. The course arrives
 * as a Parcelable CourseIntroResponse, and initData lists its lessons that have a play URL.
 * onResume marks which lessons already exist in the LitePal download table for the current user
 * and shows that account's download total. The adapter holds the selection: a tap toggles one
 * lesson that is not yet downloaded, select-all toggles all such lessons, and confirm queues each
 * selected lesson with AudioDownloadTasksManager and then deselects it. onViewClick handles these
 * controls by view id.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.di.component.AppComponent;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportActivity;
import com.alnolio.pitaya.app.download.AudioDownloadTasksManager;
import com.alnolio.pitaya.app.download.bean.AudioDownload;
import com.alnolio.pitaya.app.utils.LitePalHelper;
import com.alnolio.pitaya.app.utils.UserHelper;
import com.alnolio.pitaya.app.widget.AutoMultiStatusView;
import com.alnolio.pitaya.mvp.model.bean.clerk.CourseIntroResponse;
import com.alnolio.pitaya.mvp.model.bean.course.AudioBean;
import com.alnolio.pitaya.mvp.ui.adapter.AudioDownloadSelectAdapter;

import org.litepal.LitePal;

import java.util.ArrayList;
import java.util.List;

import unicorn.wmzx.com.unicornlib.utils.ToastUtil;

/**
 * 下载课程音频：列出课程各节音频，选择未下载的批量加入下载。
 */
public class AudioDownloadMoreActivity extends MySupportActivity {
    public static final String COURSE_NAME = "COURSE_NAME";
    private static final String COURSE = "COURSE";
    private static final String IS_UNICORN = "IS_UNICORN";

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.multiple_status_view)
    AutoMultiStatusView mMultipleStatusView;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.tv_select_text)
    TextView mSelectText;
    @BindView(R.id.tv_sure)
    TextView mSureTv;
    @BindView(R.id.tv_select_all)
    TextView mTvSelectAll;
    @BindView(R.id.iv_select_all)
    ImageView mIvSelectAll;
    @BindView(R.id.tv_download_count)
    TextView mTvDownloadCount;

    private CourseIntroResponse mResponse;
    private boolean mIsUnicorn;
    private final AudioDownloadSelectAdapter mAdapter = new AudioDownloadSelectAdapter();
    private boolean isSelectAll;

    public static void openAudioDownloadMoreActivity(Context context, CourseIntroResponse response, boolean isUnicorn) {
        Intent intent = new Intent(context, AudioDownloadMoreActivity.class);
        // The response must be Parcelable at runtime, as the cast requires; initData reads it back
        // with getParcelableExtra.
        intent.putExtra(COURSE, (Parcelable) response);
        intent.putExtra(IS_UNICORN, isUnicorn);
        context.startActivity(intent);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_audio_download_more;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mResponse = getIntent().getParcelableExtra(COURSE);
        mIsUnicorn = getIntent().getBooleanExtra(IS_UNICORN, false);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);
        // Pull-to-refresh is disabled because the list comes wholly from the intent.
        mSwipeRefreshLayout.setEnabled(false);
        List<AudioBean> pieces = new ArrayList<>();
        // Any null along this chain leaves the list empty and shows the empty view. Lessons
        // without a play URL are left out, since that URL is what onResume and the download queue
        // use.
        if (mResponse != null && mResponse.courseAudio != null && mResponse.courseAudio.getAudioList() != null) {
            for (AudioBean bean : mResponse.courseAudio.getAudioList()) {
                if (bean.getPlayUrl() != null) {
                    pieces.add(bean);
                }
            }
        }
        mAdapter.setNewData(pieces);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            AudioBean item = mAdapter.getItem(position);
            // Taps on downloaded lessons are ignored. Deselecting a lesson also clears the
            // select-all flag and icon.
            if (!mAdapter.isDownloaded(item)) {
                mAdapter.setSelected(item, !mAdapter.isSelected(item));
                if (!mAdapter.isSelected(item)) {
                    isSelectAll = false;
                    mIvSelectAll.setImageResource(R.mipmap.w_c_s);
                }
                mAdapter.notifyItemChanged(position);
                updateSelectCount();
            }
        });
        if (pieces.isEmpty()) {
            mMultipleStatusView.showEmpty();
        } else {
            mMultipleStatusView.showContent();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so lessons downloaded since the last visit show as done.
        List<AudioDownload> downloads = mIsUnicorn ? LitePalHelper.getUnicornAudioDownload() : LitePalHelper.getPersonnalAudioDownload();
        mTvDownloadCount.setText(String.valueOf(downloads.size()));
        for (AudioBean bean : mAdapter.getData()) {
            // A lesson counts as downloaded when a row with its URL and the current user id
            // exists; this runs one query per lesson.
            boolean done = !LitePal.where("url=? and userId=?", bean.getPlayUrl(), UserHelper.getUserId(this, mIsUnicorn))
                    .find(AudioDownload.class).isEmpty();
            mAdapter.setDownloaded(bean, done);
        }
        mAdapter.notifyDataSetChanged();
    }

    private void updateSelectCount() {
        int count = mAdapter.getSelectedCount();
        // For example, 3 selected shows 已选3节 and 确定(3) in the active colour, while 0 clears the
        // text and greys the button.
        mSelectText.setText(count == 0 ? "" : "已选" + count + "节");
        mSureTv.setTextColor(Color.parseColor(count == 0 ? "#999999" : "#FF8634"));
        mSureTv.setText(count == 0 ? "确定" : "确定(" + count + ")");
    }

    public void closeActivity() {
        finish();
    }

    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.ar_select_all:
                // Turning select-all on selects only lessons not yet downloaded; turning it off
                // deselects every lesson.
                isSelectAll = !isSelectAll;
                for (AudioBean bean : mAdapter.getData()) {
                    mAdapter.setSelected(bean, isSelectAll && !mAdapter.isDownloaded(bean));
                }
                mIvSelectAll.setImageResource(isSelectAll ? R.mipmap.w_s : R.mipmap.w_c_s);
                mTvSelectAll.setText(isSelectAll ? "取消全选" : "全选");
                mAdapter.notifyDataSetChanged();
                updateSelectCount();
                break;
            case R.id.tv_sure:
                if (mAdapter.getSelectedCount() == 0) {
                    ToastUtil.showShort(this, "请选择需要下载的音频");
                    return;
                }
                String courseName = mResponse.course == null ? "" : mResponse.course.courseName;
                String courseCode = mResponse.course == null ? null : mResponse.course.courseCode;
                for (AudioBean bean : mAdapter.getData()) {
                    if (mAdapter.isSelected(bean)) {
                        // The duration is read from the first play entry and passed on as text.
                        int seconds = bean.playInfoList.get(0).fileDuration;
                        AudioDownloadTasksManager.getImpl().addTaskForViewHolderAndStart(this, bean.lessonName, bean.getPlayUrl(), 2,
                                String.valueOf(seconds), bean.lessonId, courseCode, courseName, mIsUnicorn);
                        // Each queued lesson is deselected at once, so pressing confirm again
                        // queues nothing until lessons are selected again.
                        mAdapter.setSelected(bean, false);
                    }
                }
                mAdapter.notifyDataSetChanged();
                updateSelectCount();
                ToastUtil.showShort(this, "已添加到下载列表");
                break;
            case R.id.rl_go_download:
                // On return, onResume refreshes the download total and the downloaded marks.
                startActivity(new Intent(this, SelectDownloadActivity.class));
                break;
            default:
                break;
        }
    }
}
