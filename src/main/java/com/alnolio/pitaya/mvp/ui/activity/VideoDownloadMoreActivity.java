package com.alnolio.pitaya.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;

import com.alnolio.pitaya.mvp.model.bean.ideaplus.DownloadBean;
import com.alnolio.pitaya.unicorn.mvp.ui.activity.MultiDownloadActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 课程详情页的“下载”：列出课程各课时，选择未下载的课时批量加入下载。
 */
public class VideoDownloadMoreActivity extends MultiDownloadActivity {

    /**
     * @param teacherName the course's teacher (kept on each lesson already)
     * @param isUnicorn   files the downloads under the company member
     */
    public static void goVideoMoreActivity(Context context, List<DownloadBean> list, String teacherName, boolean isUnicorn) {
        Intent intent = new Intent(context, VideoDownloadMoreActivity.class);
        intent.putExtra(LIST_DOWNLOAD, (Serializable) new ArrayList<>(list));
        intent.putExtra(IS_UNICORN, isUnicorn);
        context.startActivity(intent);
    }
}
