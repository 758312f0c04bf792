/*
 * Declares the Retrofit endpoints for exam tickets and tokens, course-linked exams and resources,
 * exam binding, and lists of exam, homework and survey tasks. Retrofit builds the implementation
 * from these annotations: path values and query maps go into the URL, RequestBody arguments are
 * serialized as the POST body, and each response is parsed into the declared bean. getTicket sends
 * the Domain-Name header UNICORN_VIEW, while every other method sends UNICORN_TEST. An Observable
 * method sends nothing until a caller subscribes to it.
 */
package com.alnolio.pitaya.unicorn.mvp.model.api;

import com.alnolio.pitaya.app.base.BaseResponse;
import com.alnolio.pitaya.app.base.RequestBody;
import com.alnolio.pitaya.unicorn.mvp.model.entity.CourseSourceBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.CourseTestBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.SurveyTaskResponse;
import com.alnolio.pitaya.unicorn.mvp.model.entity.TestTaskResponse;
import com.alnolio.pitaya.unicorn.mvp.model.entity.TestTicketBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.TestTokenBean;

import io.reactivex.Observable;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

/**
 * 测试的评估服务接口
 */
public interface ITestService {


    /**
     * 获取考试Ticket
     */
    @GET("/view/member/getTicket.do")
    @Headers("Domain-Name: UNICORN_VIEW")
    Observable<TestTicketBean> getTicket();


    /**
     * 获取考试Token
     */
    @Headers("Domain-Name: UNICORN_TEST")
    @GET("/loginToken")
    Observable<TestTokenBean> loginToken();

    /**
     * 刷新考试Token
     */
    @Headers("Domain-Name: UNICORN_TEST")
    @GET("/oauth/token")
    Observable<TestTokenBean> refreshToken(@QueryMap HashMap<String, String> map);


    /**
     * Same request as refreshToken, but it returns a Call, so a caller can run it synchronously
     * with execute() or enqueue it outside any Rx chain. Each map entry becomes one query
     * parameter.
     */
    @Headers("Domain-Name: UNICORN_TEST")
    @GET("/oauth/token")
    Call<TestTokenBean> refreshTokenBody(@QueryMap HashMap<String, String> params);



    @Headers("Domain-Name: UNICORN_TEST")
    @GET("/appView/examRCourse/{courseId}")
    Observable<CourseTestBean> queryCourseTest(@Path("courseId") String courseId);

    @Headers("Domain-Name: UNICORN_TEST")
    @POST("/exam/bind")
    Observable<BaseResponse> bindCourseTest(@Body RequestBody map);

    @Headers("Domain-Name: UNICORN_TEST")
    @POST("/appView/examTasks")
    Observable<TestTaskResponse> listTest(@Body RequestBody map);

    @Headers("Domain-Name: UNICORN_TEST")
    @POST("/appView/works")
    Observable<TestTaskResponse> listHomeWork(@Body RequestBody map);

    /**
     * 问卷调查任务
     */
    @Headers("Domain-Name: UNICORN_TEST")
    @POST("/questionnaireAppView/questionnaireTasks")
    Observable<SurveyTaskResponse> listSurvey(@Body RequestBody map);


    // 课程关联的资源
    @Headers("Domain-Name: UNICORN_TEST")
    @GET("/courseRTasks/{courseCode}")
    Observable<CourseSourceBean> courseRTasks(@Path("courseCode") String courseCode);
}
