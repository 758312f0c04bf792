/*
 * Binds one course group of downloaded videos, a DownloadWrapper, to a row. The names and the
 * lesson count are written, the more button is registered for child clicks, and then the cover
 * loads with a placeholder.
 */
package com.alnolio.pitaya.mvp.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.download.bean.DownloadWrapper;
import com.alnolio.pitaya.app.download.bean.VideoDownload;

import javax.inject.Inject;

/**
 * 已下载视频按课程分组的一行：封面、课程名、讲师、已下载的课时数，以及“更多”按钮。
 */
public class VideoDownloadSingleAdapter extends BaseQuickAdapter<DownloadWrapper<VideoDownload>, BaseViewHolder> {

    @Inject
    public VideoDownloadSingleAdapter() {
        super(R.layout.item_video_download_course);
    }

    @Override
    protected void convert(BaseViewHolder helper, DownloadWrapper<VideoDownload> item) {
        // A null teacherName leaves the field empty rather than showing a bare prefix. The count
        // is child.size(), or 0 when child is null; for example, three videos show 已下载3节.
        helper.setText(R.id.tv_course_name, item.courseName == null ? "" : item.courseName)
                .setText(R.id.tv_teacher_name, item.teacherName == null ? "" : "主讲:" + item.teacherName)
                .setText(R.id.tv_lesson_count, "已下载" + (item.child == null ? 0 : item.child.size()) + "节")
                .addOnClickListener(R.id.iv_more);
        GlideArms.with(mContext)
                .load(item.courseCover)
                .placeholder(R.mipmap.place_holder_loading_horizonal)
                .into((ImageView) helper.getView(R.id.iv_cover));
    }
}
