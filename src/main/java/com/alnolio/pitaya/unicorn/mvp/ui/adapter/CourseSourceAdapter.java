/*
 * Shows a course's materials, exams and homework in one list, using each item's view type to
 * choose both the layout and the branch of convert. setStudyProgress stores the progress that the
 * exam and homework branches read through isLocked. Progress is only read when rows bind; the
 * setter does not notify the adapter, so the caller has to refresh it for visible rows to change.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.alnolio.data.utils.StringUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.unicorn.mvp.model.entity.CourseSourceBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.PlatformSourceResponse;

import java.util.List;

/**
 * A course's materials (type 0), exams (type 1) and homework (type 2) in one list. Exams and
 * homework open once the course is studied to UNLOCK_MAX_PROGRESS.
 */
public class CourseSourceAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * The threshold is inclusive: a progress of 69 keeps exams and homework locked, while 70
     * unlocks them.
     */
    public static final int UNLOCK_MAX_PROGRESS = 70;

    /**
     * Stays null until setStudyProgress is called, and null counts as locked.
     */
    private Integer mStudyProgress;

    public CourseSourceAdapter(List<MultiItemEntity> data) {
        super(data);
        // These numbers must match what each item's getItemType returns, because convert casts by
        // the same numbers; a type-0 item that is not a PlatformSourceBean throws
        // ClassCastException.
        addItemType(0, R.layout.study_item_course_source);
        addItemType(1, R.layout.study_item_course_exam);
        addItemType(2, R.layout.study_item_course_work);
    }

    public void setStudyProgress(Integer studyProgress) {
        mStudyProgress = studyProgress;
    }

    private boolean isLocked() {
        return mStudyProgress == null || mStudyProgress < UNLOCK_MAX_PROGRESS;
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        switch (helper.getItemViewType()) {
            case 0: {
                PlatformSourceResponse.PlatformSourceBean source = (PlatformSourceResponse.PlatformSourceBean) item;
                helper.setText(R.id.tv_source_name, StringUtils.null2EmptyStr(source.fileName));
                // The constant comes first in equals, so a null fileType is tolerated; null or any
                // unlisted type falls through to the plain file icon.
                if ("VIDEO".equals(source.fileType) || "AUDIO".equals(source.fileType)) {
                    helper.setImageResource(R.id.iv_source_type, R.mipmap.study_ic_catalog_play);
                } else if ("IMAGE".equals(source.fileType)) {
                    helper.setImageResource(R.id.iv_source_type, R.mipmap.study_ic_ppt);
                } else {
                    helper.setImageResource(R.id.iv_source_type, R.mipmap.study_ic_file);
                }
                break;
            }
            case 1: {
                CourseSourceBean.ExamBean exam = (CourseSourceBean.ExamBean) item;
                helper.setText(R.id.tv_exam_name, StringUtils.null2EmptyStr(exam.name));
                String status;
                // The lock check comes before the results: a finished, passed exam still shows 未解锁
                // while progress is below 70.
                if (isLocked()) {
                    status = "未解锁";
                } else if (exam.isFinish != null && exam.isFinish == 1) {
                    // Only isFinish == 1 counts as finished and only isPass == 1 as passed; null
                    // or any other value gives 去考试 or 未达标 respectively.
                    status = exam.isPass != null && exam.isPass == 1 ? "已达标" : "未达标";
                } else {
                    status = "去考试";
                }
                helper.setText(R.id.tv_exam_status, status);
                break;
            }
            case 2: {
                CourseSourceBean.WorkBean work = (CourseSourceBean.WorkBean) item;
                helper.setText(R.id.tv_work_name, StringUtils.null2EmptyStr(work.name));
                String status;
                if (isLocked()) {
                    status = "未解锁";
                } else if (work.isFinish != null && work.isFinish == 1) {
                    status = "已完成";
                } else {
                    status = "去完成";
                }
                helper.setText(R.id.tv_work_status, status);
                break;
            }
            default:
                break;
        }
    }
}
