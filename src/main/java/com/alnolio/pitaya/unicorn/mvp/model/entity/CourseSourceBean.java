/*
 * Response for a course's linked resources: its study progress plus the linked exams and works.
 * Both nested types implement MultiItemEntity, so a single multi-type adapter list can hold them
 * together.
 */
package com.alnolio.pitaya.unicorn.mvp.model.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.alnolio.pitaya.app.base.BaseResponse;

import java.util.List;

public class CourseSourceBean extends BaseResponse {

    public Integer studyProgress;
    public List<ExamBean> exam;
    public List<WorkBean> work;

    /**
     * 课程关联的考试
     */
    public static class ExamBean implements MultiItemEntity{
        public String id;
        public String name;
        public String paperTitle;
        public Integer passScore;
        public Integer rank;
        public Integer isPass;// 0-未达标，1-达标，2-未考试
        public Integer hasTakeExam;// ++ 已经参加的相应的考试
        public Integer isBinding;
        public Integer isFinish;

        @Override
        public int getItemType() {
            // Type 1 marks an exam row. A multi-type adapter picks the layout registered for this
            // value, so it must stay distinct from WorkBean's 2.
            return 1;
        }
    }

    /**
     * 课程关联的作业
     */
    public static class WorkBean implements MultiItemEntity{
        public String id;
        public String name;
        public Integer isFinish;// 作业状态  0-未完成，1-已完成

        @Override
        public int getItemType() {
            return 2;
        }
    }

}
