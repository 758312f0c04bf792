package com.alnolio.pitaya.mvp.model.bean.course;

import com.alnolio.pitaya.mvp.model.bean.login.BaseRequestParams;

/**
 * A page of a course's comments; pageType tells which list the page shows them in.
 */
public class PlatformCommentListParams extends BaseRequestParams {
    public String courseId;
    public int pageType;

    public PlatformCommentListParams(int pageNo, int pageSize, String courseId, int pageType) {
        super(pageNo, pageSize);
        this.courseId = courseId;
        this.pageType = pageType;
    }
}
