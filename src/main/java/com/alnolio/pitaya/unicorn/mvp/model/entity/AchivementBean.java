package com.alnolio.pitaya.unicorn.mvp.model.entity;

import java.util.List;

/**
 * My achievements: completed main courses and the study time.
 */
public class AchivementBean {
    public Integer completeCount;
    public int studyProgress;
    public List<IncrementStudyTimeDetailBean> incrementStudyTimeDetail;
    public List<CompleteListBean> completeList;

    public static class IncrementStudyTimeDetailBean {
        public String value;
        /**
         * 小时 or 分钟.
         */
        public String unit;
    }

    public static class CompleteListBean {
        public String courseId;
        public String courseName;
    }
}
