/*
 * Styles a TagTextView for a live item: text size 10, white tag text, and a background and leading
 * tag chosen by the item's kind.
 */
package com.alnolio.pitaya.app.utils;

import com.alnolio.pitaya.R;
import com.alnolio.pitaya.mvp.model.bean.ideaplus.LiveBean;
import com.xiaozhiguang.views.TagTextView;

public class LiveTagHelper {
    public static void setTagView(LiveBean liveBean, TagTextView tvLiveType) {
        tvLiveType.setTagTextSize(10);
        tvLiveType.setTagTextColor("#FFffff");
        // For "ZBJ" items the tag spans activeName at the front of activeName + name. Otherwise
        // free courses get the two-character 免费 tag and the rest the four-character 课程直播 tag
        // before courseName; the end index equals each prefix's length.
        if (liveBean.liveType.equals("ZBJ")) {
            tvLiveType.setText(liveBean.name);
            tvLiveType.setTagsBackgroundStyle(R.drawable.shape_tags_bg_ns);
            tvLiveType.setTagAnyway(0, liveBean.activeName.length(), liveBean.activeName + liveBean.name);
        } else {
            // 是否为免费课程 1是免费课程
            if (liveBean.isFree == 1) {
                // 说明是免费公开课
                tvLiveType.setText(liveBean.courseName);
                tvLiveType.setTagsBackgroundStyle(R.drawable.shape_tags_bg_free);
                tvLiveType.setTagAnyway(0, 2, "免费" + liveBean.courseName);
            } else {
                // 说明是直播课程
                tvLiveType.setText(liveBean.courseName);
                tvLiveType.setTagsBackgroundStyle(R.drawable.shape_tags_bg_ns);
                tvLiveType.setTagAnyway(0, 4, "课程直播" + liveBean.courseName);
            }

        }
    }
}
