/*
 * LitePal table row that holds one course's display data tied to a member, plus a hasCache flag
 * that marks the row as current. ToData turns a stored row back into a CourseInfoBean.
 */
package com.alnolio.pitaya.unicorn.mvp.model.litepal;

import com.alnolio.pitaya.unicorn.mvp.model.entity.CourseInfoBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.CoverBean;

import org.litepal.crud.LitePalSupport;

public class VideoContinueData extends LitePalSupport {


    public String courseId;
    public String courseCode;
    public String courseCoverUrl;
    public String courseTitle;
    public String courseTeacherName;
    public String mediaType;
    public String studyTime;
    public String courseType;
    public String memberId;
    public Integer isHaveIt;
    public Integer isOpen;
    public Integer isLive;
    public Boolean isUnicorn;
    public Boolean hasCache;


    /**
     * Copies fields between pairs with different names: courseTitle becomes courseName and
     * courseTeacherName becomes teacherName. The cover URL is wrapped in a new CoverBean. memberId
     * and hasCache are not carried over, so the result has no owner and no cache state.
     */
    public static CourseInfoBean ToData(VideoContinueData videoContinueData){
        CourseInfoBean data = new CourseInfoBean();
        data.courseId = videoContinueData.courseId;
        data.courseCode = videoContinueData.courseCode;
        data.studyTime = videoContinueData.studyTime;
        data.courseName = videoContinueData.courseTitle;
        data.courseType = videoContinueData.courseType;
        data.teacherName = videoContinueData.courseTeacherName;

        data.cover = new CoverBean();
        data.cover.coverUrl = videoContinueData.courseCoverUrl;
        data.isLive = videoContinueData.isLive;
        data.isOpen = videoContinueData.isOpen;
        data.isHaveIt = videoContinueData.isHaveIt;
        data.isUnicorn = videoContinueData.isUnicorn;
        data.mediaType = videoContinueData.mediaType;
        return data;
    }


}
