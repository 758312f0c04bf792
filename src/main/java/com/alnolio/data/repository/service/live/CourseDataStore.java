package com.alnolio.data.repository.service.live;

import com.alnolio.data.bean.course.AudioBean;
import com.alnolio.data.bean.course.AudioListBean;
import com.alnolio.data.bean.course.CourseBean;
import com.alnolio.data.bean.course.CourseNewBean;
import com.alnolio.data.bean.course.HotWordBean;
import com.alnolio.data.bean.course.LessonHourBean;
import com.alnolio.data.bean.course.TeacherDetailBean;
import com.alnolio.data.bean.course.TeacherListBean;
import com.alnolio.data.bean.course.TodayLiveBean;
import com.alnolio.data.bean.live.HomeCourseBean;
import com.alnolio.data.network.response.base.BaseResponse;
import com.alnolio.data.network.response.course.CommentResponse;
import com.alnolio.data.network.response.course.CourseIndexResponse;
import com.alnolio.data.network.response.course.CourseIntroResponse;
import com.alnolio.data.network.response.mine.ServcenterResponse;

import java.util.List;

import rx.Observable;

/**
 * Course, teacher, audio and comment queries. Paging methods take a page number and a page size;
 * the first is named pageNo in some methods and page in others.
 */
public interface CourseDataStore {

    /**
     * 获取直播首页头部轮播图片
     * @return 轮播图片地址list
     */
    Observable<List<String>> getHomeHeaderImgUrl();
    /**
     * 获取活动直播课程列表
     * @param pageNo  页码
     * @param pageSize  页面总量
     */
    Observable<List<CourseBean>> getCoursesStartWith(int pageNo, int pageSize);


    /**
     * 获取特定老师列表
     * @param pageNo 页码
     * @param pageSize 页面总量
     * @return Observable<TeacherListBean>
     */
    Observable<TeacherListBean> getTeacherList(int pageNo, int pageSize);

    /**
     * 获取老师的介绍
     * @param teacherId 老师ID
     * @return Observable<TeacherDetailBean>
     */
    Observable<TeacherDetailBean>  getTeacherDetail(String teacherId);

    /**
     * 获取特定课程的简介
     * @param courseCode 课程ID
     * @param  isTheEnd 是否已结课
     * @return Observable<CourseBean>
     */
    Observable<CourseBean> getCourseIntroduction(String courseCode, boolean isTheEnd);

    /**
     * 获取课程所有回放课程列表
     * @param courseCode 课程ID
     * @return Observable<List<LessonHourBean>>
     */
    Observable<List<LessonHourBean>> getLessonsByCourseCode(String courseCode, boolean istheEnd);

    /**
     * 获取特定课时详情
     * @param courseCode    课程ID
     * @param lessonCode    课时id
     * @return Observable<AudioBean>
     */
    Observable<AudioBean> getSpecificLesson(String courseCode, String lessonCode);

    /**
     * 获取首页推荐音频
     * @return Observable<AudioListBean>
     */
    Observable<AudioListBean> getAudioByLessonByCourseCode(String courseId);

    /**
     * 根据lessonId获取音频详情
     * @return Observable<AudioBean>
     */
    Observable<AudioBean> getAudioByLessonByLessonId(String lessonId);

    /**
     * 首页正在学习的课程
     * @param sort 排序规则(descend/ascend)
     */
    Observable<CourseNewBean> getStudyingCourse(int pageNo, int pageSize, int type, int status, String keyword,
                                                String sort);

    /**
     * 搜索所有课程
     * @param name 课程名或老师名
     */
    Observable<CourseNewBean> searchCourse(int page, int pageSize, int type, int status, String name);

    /**
     * 根据分类id 获取课程列表（正在学习&全部课程）
     * @param categoryId 课程分类ID
     */
    Observable<HomeCourseBean> listHomeCourse(int page, int pageSize, String categoryId);

    /**
     * 根据分类id 获取课程列表（正在学习&全部课程）
     * @param categoryId 课程分类ID
     * @param type 1视频 2音频
     * @param order 排序规则 descend/ascend
     */
    Observable<CourseNewBean> listCourse(int page, int pageSize, int categoryId, int type, String order);

    /**
     * 获取热搜词
     */
    Observable<HotWordBean> hotKeywords();

    /**
     * 老师的服务中心
     */
    Observable<List<ServcenterResponse>> listServcenter(int page, int pageSize, String id);

    /**
     * 获得 添加服务中心审批状态
     * @param id 老师ID
     */
    Observable<ServcenterResponse> obtainServcenter(String id, String name);

    /**
     * 获取当前课程服务中心评论列表
     */
    Observable<CourseIndexResponse> getCourseIndex(int courseCenterId, int page, int pageSize);

    /**
     * 获取评论概要
     */
    Observable<CourseIntroResponse> getCourseIntro(int page, int pageSize, String courseId);

    /**
     * 评论点赞
     */
    Observable<CommentResponse> praiseOrComment(String commentId,String content,int praize);

    /**
     *删除评论
     */
    Observable<BaseResponse> deleteComment(String commentId);

    /**
     * Returns CourseIntroResponse like getCourseIntro, but takes its id last and names it id, not
     * courseId.
     */
    Observable<CourseIntroResponse> listComment(int page, int pageSize, String id);

    /** 今日直播列表 */
    Observable<TodayLiveBean> todayLive();

}
