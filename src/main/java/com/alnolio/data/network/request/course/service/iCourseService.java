/*
 * Each method is a Retrofit declaration: calling it builds an Observable, and the HTTP request is
 * sent only on subscription. Paths are relative to the base URL of the Retrofit instance that
 * creates the proxy. The RequestBody in @Body parameters is the app's own class from the
 * request.base package, not OkHttp's, and that instance's converter turns it into the body.
 */
package com.alnolio.data.network.request.course.service;

import com.alnolio.data.bean.course.AudioBean;
import com.alnolio.data.bean.course.AudioListBean;
import com.alnolio.data.bean.course.CourseBean;
import com.alnolio.data.bean.course.CourseNewBean;
import com.alnolio.data.bean.course.HotWordBean;
import com.alnolio.data.bean.course.TeacherDetailBean;
import com.alnolio.data.bean.course.TeacherListBean;
import com.alnolio.data.bean.course.TodayLiveBean;
import com.alnolio.data.bean.live.HomeCourseBean;
import com.alnolio.data.network.request.base.RequestBody;
import com.alnolio.data.network.response.base.BaseResponse;
import com.alnolio.data.network.response.course.CommentResponse;
import com.alnolio.data.network.response.course.CourseIndexResponse;
import com.alnolio.data.network.response.course.CourseIntroResponse;
import com.alnolio.data.network.response.course.HeaderImgResponse;
import com.alnolio.data.network.response.course.HomeCourseResponse;
import com.alnolio.data.network.response.course.LessonHourResponse;
import com.alnolio.data.network.response.mine.ServcenterListRespsonse;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

/**
 * Courses: lists, search, course pages, lessons, comments, teachers and audio lessons. The
 * variants taking a bare id or page are the calls made without a login.
 */
public interface iCourseService {

    /**
     * Shares its path with the GET overload below; this form sends the query inside a body, while
     * that one puts courseCode in the URL.
     */
    @POST("api/lesson/list")
    Observable<LessonHourResponse> getLessonsByCourseCode(@Body RequestBody body);

    @GET("api/lesson/list")
    Observable<LessonHourResponse> getLessonsByCourseCode(@Query("courseCode") String courseCode);

    /**
     * start and count go into the query string unchanged, e.g. start 0 and count 10 give
     * ?start=0&count=10.
     */
    @GET("api/course/list")
    Observable<HomeCourseResponse> getCoursesStartWith(@Query("start") int start, @Query("count") int count);

    /**
     * Courses taught by several teachers together (each with its teachers).
     */
    @GET("api/course/niuList")
    Observable<HomeCourseResponse> getNiuCourseList(@Query("start") int start, @Query("count") int count);

    /**
     * getPurchasedCourse, listCourse and searchCourse all yield CourseNewBean, so the same bean
     * type carries all three lists.
     */
    @POST("api/course/purchased")
    Observable<CourseNewBean> getPurchasedCourse(@Body RequestBody body);

    /**
     * Same POST-body and GET-query pairing as getLessonsByCourseCode, with courseId as the query
     * key.
     */
    @POST("api/course/introduction")
    Observable<CourseBean> getCourseIntroduction(@Body RequestBody body);

    @GET("api/course/introduction")
    Observable<CourseBean> getCourseIntroduction(@Query("courseId") String courseId);

    @GET("api/course/headerImg")
    Observable<HeaderImgResponse> getHomeHeaderImgUrl();

    @POST("api/course/index")
    Observable<CourseIndexResponse> getCourseIndex(@Body RequestBody body);

    @POST("api/course/intro")
    Observable<CourseIntroResponse> getCourseIntro(@Body RequestBody body);

    @POST("api/servcenter/list")
    Observable<ServcenterListRespsonse> listServcenter(@Body RequestBody body);

    /**
     * isApprove 1 praises the comment, 0 replies to it with content.
     */
    @POST("api/lessonComment/comment")
    Observable<CommentResponse> praiseOrComment(@Body RequestBody body);

    /**
     * Answers with the same response type as getCourseIntro.
     */
    @POST("api/lessonComment/list")
    Observable<CourseIntroResponse> listComment(@Body RequestBody body);

    /**
     * The id replaces {id} in the path; Retrofit URL-encodes it because encoded is not set.
     */
    @GET("api/lessonComment/delete/{id}")
    Observable<BaseResponse> deleteComment(@Path("id") String id);

    @POST("api/course/home")
    Observable<HomeCourseBean> listHomeCourse(@Body RequestBody body);

    @POST("api/course/category")
    Observable<CourseNewBean> listCourse(@Body RequestBody body);

    @POST("api/course/search")
    Observable<CourseNewBean> searchCourse(@Body RequestBody body);

    /**
     * Takes no parameters, so every caller sends the same request.
     */
    @GET("api/course/todayLive")
    Observable<TodayLiveBean> todayLive();

    @GET("api/course/hotWords")
    Observable<HotWordBean> hotKeywords();

    /**
     * param is the RequestBody as JSON, already URL-encoded by the caller.
     */
    @GET("api/teacher/list")
    Observable<TeacherListBean> getTeacherList(@Query(value = "param", encoded = true) String param);

    @GET("api/teacher/detail")
    Observable<TeacherDetailBean> getTeacherDetail(@Query("teacherId") String teacherId);

    @GET("api/audio/lesson/{lessonId}")
    Observable<AudioBean> getAudioByLessonByLessonId(@Path("lessonId") String lessonId);

    /**
     * courseCode goes into the path, while the rest of the query travels in the body.
     */
    @POST("api/audio/course/{courseCode}")
    Observable<AudioListBean> getAudioByLessonByCourseCode(@Path("courseCode") String courseCode, @Body RequestBody body);

    @POST("api/audio/specificLesson")
    Observable<AudioBean> getSpecificLesson(@Body RequestBody body);
}
