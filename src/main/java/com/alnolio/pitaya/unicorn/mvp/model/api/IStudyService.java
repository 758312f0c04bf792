/*
 * Declares the HTTP endpoints used by the study features: courses, lessons, micro courses, files,
 * questions and answers, work logs, comments, rankings, notices and experience-extraction tasks.
 * Retrofit builds the implementation from the annotations, so each method only maps to a verb, a
 * path, static headers and its parameters. Each call returns an RxJava Observable that sends its
 * request when subscribed. It emits the response body converted to the declared type, or an error
 * on a transport or non-2xx failure. Many methods POST an app-level RequestBody for the configured
 * converter to serialize; the rest send query parameters or path segments.
 */
package com.alnolio.pitaya.unicorn.mvp.model.api;

import com.alnolio.pitaya.app.base.BaseResponse;
import com.alnolio.pitaya.app.base.RequestBody;
import com.alnolio.pitaya.mvp.model.MapResult;
import com.alnolio.pitaya.mvp.model.bean.BussinessResult;
import com.alnolio.pitaya.mvp.model.bean.course.ReviewBean;
import com.alnolio.pitaya.unicorn.mvp.model.api.response.CourseWorkResponse;
import com.alnolio.pitaya.unicorn.mvp.model.entity.CommentScoreBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.CompanyNoticeResponse;
import com.alnolio.pitaya.unicorn.mvp.model.entity.CourseInfoBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.DefaultCoverBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.ExModelResult;
import com.alnolio.pitaya.unicorn.mvp.model.entity.ExprienceAnswerBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.FileCategoryBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.FinishTaskResponse;
import com.alnolio.pitaya.unicorn.mvp.model.entity.FunnelCourseBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.GameCourseBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.IndexDoResult;
import com.alnolio.pitaya.unicorn.mvp.model.entity.IndexDoResult2;
import com.alnolio.pitaya.unicorn.mvp.model.entity.LessonInfoBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.LogListResult;
import com.alnolio.pitaya.unicorn.mvp.model.entity.LogResultBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.LogStaticsBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.MainCourseBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.MicroBaseInfoBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.MicroFileBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.MicroLessonBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.MicroSendInfoBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.MineExperienceBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.NewestResponse;
import com.alnolio.pitaya.unicorn.mvp.model.entity.PlatFormCourseBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.PlatformCourseCommentResponse;
import com.alnolio.pitaya.unicorn.mvp.model.entity.PlatformSourceResponse;
import com.alnolio.pitaya.unicorn.mvp.model.entity.PublicCourseBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.QABean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.QALibraryBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.QALibraryType;
import com.alnolio.pitaya.unicorn.mvp.model.entity.QAResponse;
import com.alnolio.pitaya.unicorn.mvp.model.entity.QATypeResult;
import com.alnolio.pitaya.unicorn.mvp.model.entity.QueryAnswerBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.QueryQuestionBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.SignupBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.StudyHomeBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.StudyRankResponse;
import com.alnolio.pitaya.unicorn.mvp.model.entity.StudyRecordBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.TaskCountBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.TaskResultBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.TodayLiveBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.WeekListBean;
import com.alnolio.pitaya.unicorn.mvp.mvp.model.MicroCommentBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Every method is abstract and carries a verb annotation, which lets Retrofit.create turn the
 * interface into a proxy. The interface holds no state, and each subscription to a returned
 * Observable issues a fresh HTTP call.
 */
public interface IStudyService {
    /**
     * The Domain-Name header is static and is added to every call of the annotated method. All
     * methods carry UNICORN_VIEW except listWeek and classLive; the comment above listWeek says
     * those two use the default domain.
     */
    @Headers("Domain-Name: UNICORN_VIEW")
    @POST(value = "/view/userCourse/open.do")
    Observable<PublicCourseBean> listPublicCourse(@Body RequestBody body);

    @Headers("Domain-Name: UNICORN_VIEW")
    @POST(value = "/view/tenant/tenantMemberPassDetail.do")
    Observable<MapResult> tenantMemberPassDetail(@Body RequestBody body);

    /**
     * search, listMainCourse, listMicroCourse and listCaseCourse all emit MainCourseBean. Only the
     * path differs between them, plus the isMain query on listMainCourse.
     */
    @Headers("Domain-Name: UNICORN_VIEW")
    @POST(value = "/view/userCourse/search.do")
    Observable<MainCourseBean> search(@Body RequestBody body);

    /**
     * The int is appended to the URL while the body is still posted. For example, isMainCourse = 1
     * gives /view/userCourse/listMainCourse.do?isMain=1. Because the type is primitive, isMain is
     * always sent.
     */
    @Headers("Domain-Name: UNICORN_VIEW")
    @POST(value = "/view/userCourse/listMainCourse.do")
    Observable<MainCourseBean> listMainCourse(@Body RequestBody body, @Query("isMain") int isMainCourse);

    /**
     * No query parameters are added here, so which course kind comes back depends on the path and
     * whatever the body carries.
     */
    @Headers("Domain-Name: UNICORN_VIEW")
    @POST(value = "/view/userCourse/microlecture.do")
    Observable<MainCourseBean> listMicroCourse(@Body RequestBody body);

    @Headers("Domain-Name: UNICORN_VIEW")
    @POST(value = "/view/userCourse/case.do")
    Observable<MainCourseBean> listCaseCourse(@Body RequestBody body);

    @GET(value = "/view/userCourse/enterCourse.do?fd=2")
    @Headers("Domain-Name: UNICORN_VIEW")
    Observable<CourseInfoBean> queryCourseInfo(@Query("courseId") String courseId, @Query("passId") String passId);

    /**
     * The catalog is fetched with a separate POST to batchDown.do and read as PlatFormCourseBean,
     * independent of the CourseInfoBean from queryCourseInfo.
     */
    @Headers("Domain-Name: UNICORN_VIEW")
    @POST(value = "/view/course/batchDown.do")
    Observable<PlatFormCourseBean> queryCourseCatalog(@Body RequestBody body);

    /**
     * If lessonId is null, Retrofit omits the parameter, and the request goes out with only fd=2
     * in its query string.
     */
    @GET(value = "/view/lesson/enterLesson.do?fd=2")
    @Headers("Domain-Name: UNICORN_VIEW")
    Observable<LessonInfoBean> queryLessonInfo(@Query("lessonId") String lessonId);

    /**
     * Both paging ints are always sent after the fixed fd=2. For example, page 1 of size 20 gives
     * tenantPassInfoApp.do?fd=2&pageNo=1&pageSize=20.
     */
    @GET(value = "/view/tenant/tenantPassInfoApp.do?fd=2")
    @Headers("Domain-Name: UNICORN_VIEW")
    Observable<GameCourseBean> queryMapInfo(@Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    //首页代办，使用默认域名
    @POST(value = "/app/homeView/weekList.do")
    Observable<WeekListBean> listWeek(@Body RequestBody bodyBs);

    /**
     * Like listWeek, this call has no Domain-Name header and goes to the path under whatever base
     * URL the Retrofit instance uses. It emits a BussinessResult.
     */
    @POST(value = "/app/homeView/classLive.do")
    Observable<BussinessResult> classLive(@Body RequestBody bodyBs);

    /**
     * A query string in a POST path is kept as written. The request goes to newestCourse.do?fd=2
     * and still carries the serialized body.
     */
    @Headers("Domain-Name: UNICORN_VIEW")
    @POST(value = "/view/userCourse/newestCourse.do?fd=2")
    Observable<NewestResponse> newestCourse(@Body RequestBody body);

    /**
     * 查看基本信息
     */
    @GET(value = "/view/microlecture/info.do")
    @Headers("Domain-Name: UNICORN_VIEW")
    Observable<MicroBaseInfoBean> queryMicroBaseInfo(@Query("courseId") String courseId);

    /**
     * 修改保存微课基本信息
     */
    @Headers("Domain-Name: UNICORN_VIEW")
    @POST(value = "/view/microlecture/save.do")
    Observable<MicroFileBean> createBaseMicro(@Body RequestBody body);

    /**
     * 获取默认的封面
     */
    @Headers("Domain-Name: UNICORN_VIEW")
    @GET(value = "/view/microlecture/defaultCovers.do")
    Observable<DefaultCoverBean> queryDefaultCover();

    /**
     * 发布微课程
     */
    @Headers("Domain-Name: UNICORN_VIEW")
    @GET(value = "/view/microlecture/publish.do")
    Observable<BaseResponse> publishMicroContent(@Query("courseId") String courseId);

    /**
     * 删除临时微课或者草稿微课
     */
    @Headers("Domain-Name: UNICORN_VIEW")
    @GET(value = "/view/microlecture/delete.do")
    Observable<BaseResponse> deleteMicroOrDraf(@Query("courseId") String courseId);

    /**
     * 创建课程目录项
     */
    @Headers("Domain-Name: UNICORN_VIEW")
    @POST(value = "/view/microlectureEdit/item.do")
    Observable<MicroLessonBean> createMicroContent(@Body RequestBody body);

    /**
     * 删除课程单元
     */
    @Headers("Domain-Name: UNICORN_VIEW")
    @GET(value = "/view/microlectureEdit/delete.do")
    Observable<BaseResponse> deleteMicroContent(@Query("itemId") String itemId);

    /**
     * 查看发布的课程信息
     */
    @Headers("Domain-Name: UNICORN_VIEW")
    @GET(value = "/view/microlecture/lessonInfo.do")
    Observable<MicroSendInfoBean> queryMicroLessonInfo(@Query("lessonId") String lessonId);

    /**
     * 查询课程资料列表
     */
    @Headers("Domain-Name: UNICORN_VIEW")
    @POST(value = "/view/resourceManage/searchFile.do")
    Observable<StudyHomeBean> listFile(@Body RequestBody body);

    /**
     * Unlike the other methods, the response is converted as a top-level list of FileCategoryBean
     * rather than a wrapper object, so the JSON root must be an array.
     */
    @GET(value = "/view/resourceManage/mobileCategory.do")
    @Headers("Domain-Name: UNICORN_VIEW")
    Observable<List<FileCategoryBean>> listCategory();

    /**
     * 查询问题列表
     */
    @Headers("Domain-Name: UNICORN_VIEW")
    @POST(value = "/view/tenantQuestion/queryQuestion.do")
    Observable<QABean> listQuestion(@Body RequestBody body);

    /**
     * 查看问题的答案
     */
    @Headers("Domain-Name: UNICORN_VIEW")
    @POST(value = "/view/tenantQuestionComment/queryQuestionComment.do")
    Observable<QueryQuestionBean> queryQuestionComment(@Body RequestBody body);

    /**
     * 为提问创建答案
     */
    @Headers("Domain-Name: UNICORN_VIEW")
    @POST(value = "/view/tenantQuestionComment/createQuestionComment.do")
    Observable<BaseResponse> createQuestionComment(@Body RequestBody body);

    /**
     * 查看问题的答案
     */
    @Headers("Domain-Name: UNICORN_VIEW")
    @POST(value = "/view/tenantQuestionComment/queryQuestionComment.do")
    Observable<QueryAnswerBean> queryAnswerComment(@Body RequestBody body);

    /**
     * 发表问答评论
     */
    @Headers("Domain-Name: UNICORN_VIEW")
    @POST(value = "/view/tenantQuestionAnswerComment/createQuestionAnswerComment.do")
    Observable<QAResponse> createQuestionAnswerComment(@Body RequestBody body);

    /**
     * 问题点赞
     */
    @Headers("Domain-Name: UNICORN_VIEW")
    @POST(value = "/view/tenantQuestion/questionLike.do")
    Observable<BaseResponse> questionLike(@Body RequestBody body);

    /**
     * 问答收藏
     */
    @Headers("Domain-Name: UNICORN_VIEW")
    @POST(value = "/view/tenantQuestion/questionCollect.do")
    Observable<BaseResponse> questionCollect(@Body RequestBody body);

    /**
     * 删除答案的评论
     */
    @Headers("Domain-Name: UNICORN_VIEW")
    @POST(value = "/view/tenantQuestionAnswerComment/deleteAnswer.do")
    Observable<BaseResponse> delQAAnswer(@Body RequestBody body);

    /**
     * 删除答案
     */
    @Headers("Domain-Name: UNICORN_VIEW")
    @POST(value = "/view/tenantQuestionComment/delete.do")
    Observable<BaseResponse> delQAComment(@Body RequestBody body);

    /**
     * 删除提问
     */
    @Headers("Domain-Name: UNICORN_VIEW")
    @POST(value = "/view/tenantQuestion/deleteQuestion.do")
    Observable<BaseResponse> delQA(@Body RequestBody body);

    /**
     * 创建问答
     */
    @Headers("Domain-Name: UNICORN_VIEW")
    @POST(value = "/view/tenantQuestion/createQuestion.do")
    Observable<BaseResponse> createQuestion(@Body RequestBody body);

    /**
     * 答案点赞
     */
    @Headers("Domain-Name: UNICORN_VIEW")
    @POST(value = "/view/tenantQuestionComment/addLike.do")
    Observable<QAResponse> addLike(@Body RequestBody body);

    /**
     * 问答库搜索
     */
    @Headers("Domain-Name: UNICORN_VIEW")
    @POST(value = "/view/tenantQuestion/questionLibrarySerach.do")
    Observable<QALibraryBean> questionLibrarySerach(@Body RequestBody body);

    /**
     * 问答库分类
     */
    @Headers("Domain-Name: UNICORN_VIEW")
    @POST(value = "/view/tenantQuestion/questionLibraryTypes.do")
    Observable<QALibraryType> questionLibraryTypes();

    /**
     * 问答分类
     */
    @Headers("Domain-Name: UNICORN_VIEW")
    @POST(value = "/view/tenantQuestion/questionTypes.do")
    Observable<QATypeResult> questionTypes();

    /**
     * queryWorkLog and queryStaticsDetail post to different paths but share the LogListResult
     * type. A single parsing path on the caller side can therefore handle both lists.
     */
    @Headers("Domain-Name: UNICORN_VIEW")
    @POST(value = "/view/member/queryWorkLog.do")
    Observable<LogListResult> queryWorkLog(@Body RequestBody body);

    @Headers("Domain-Name: UNICORN_VIEW")
    @POST(value = "/view/member/detailWorkLogList.do")
    Observable<LogListResult> queryStaticsDetail(@Body RequestBody body);

    /**
     * Emits the nested LogResultBean.LogListBean type, so a detail is read with the same element
     * type used inside log list results.
     */
    @Headers("Domain-Name: UNICORN_VIEW")
    @POST(value = "/view/member/detailWorkLog.do")
    Observable<LogResultBean.LogListBean> logDetail(@Body RequestBody body);

    /**
     * Statistics come back as LogStaticsBean, separate from the list types. Any filters travel in
     * the posted body.
     */
    @Headers("Domain-Name: UNICORN_VIEW")
    @POST(value = "/view/member/statisticalWorkLog.do")
    Observable<LogStaticsBean> statisticalWorkLog(@Body RequestBody body);

    /**
     * 删除讨论
     */
    @Headers("Domain-Name: UNICORN_VIEW")
    @POST(value = "/view/member/deleteWorkLog.do")
    Observable<BaseResponse> deleteWorkLog(@Body RequestBody body);

    /**
     * 删除讨论回复
     */
    @Headers("Domain-Name: UNICORN_VIEW")
    @POST(value = "/view/member/deleteWorkLogAnswer.do")
    Observable<BaseResponse> deleteWorkLogAnswer(@Body RequestBody body);

    /**
     * 删除评论
     */
    @Headers("Domain-Name: UNICORN_VIEW")
    @POST(value = "/view/member/deleteWorkLogComment.do")
    Observable<BaseResponse> deleteWorkLogComment(@Body RequestBody body);

    /**
     * 工作志评论
     */
    @Headers("Domain-Name: UNICORN_VIEW")
    @POST(value = "/view/member/workLogComment.do")
    Observable<BaseResponse> workLogComment(@Body RequestBody body);

    /**
     * 回复评论
     */
    @Headers("Domain-Name: UNICORN_VIEW")
    @POST(value = "/view/member/workLogCommentAnswer.do")
    Observable<BaseResponse> workLogCommentAnswer(@Body RequestBody body);

    /**
     * 获取成员评分
     */
    @Headers("Domain-Name: UNICORN_VIEW")
    @POST(value = "/view/courseComment/getMemberScore.do")
    Observable<CommentScoreBean> getMemberScore(@Body RequestBody body);

    /**
     * 对工作志讨论点赞
     */
    @Headers("Domain-Name: UNICORN_VIEW")
    @POST("/view/courseComment/commentLike.do")
    Observable<QAResponse> commentLike(@Body RequestBody requestBody);

    /**
     * 问答、讨论
     */
    @Headers("Domain-Name: UNICORN_VIEW")
    @POST(value = "/view/comment/detail.do")
    Observable<MicroCommentBean> commentDetail(@Body RequestBody body);

    /**
     * Emits QAResponse, the same type returned by addLike, commentLike,
     * createQuestionAnswerComment and addComment.
     */
    @Headers("Domain-Name: UNICORN_VIEW")
    @POST(value = "/view/comment/approve.do")
    Observable<QAResponse> praise(@Body RequestBody body);

    /**
     * listComment and commentDetail both emit MicroCommentBean, from list.do and detail.do
     * respectively.
     */
    @Headers("Domain-Name: UNICORN_VIEW")
    @POST(value = "/view/comment/list.do")
    Observable<MicroCommentBean> listComment(@Body RequestBody body);

    @Headers("Domain-Name: UNICORN_VIEW")
    @POST(value = "/view/comment/disableByIds.do")
    Observable<BaseResponse> disableByIds(@Body RequestBody body);

    /**
     * reply and publishComment both emit the ReviewBean from the course bean package, so a new
     * reply and a new top-level comment come back in the same shape.
     */
    @Headers("Domain-Name: UNICORN_VIEW")
    @POST(value = "/view/comment/reply.do")
    Observable<ReviewBean> reply(@Body RequestBody bodyBs);

    @Headers("Domain-Name: UNICORN_VIEW")
    @POST(value = "/view/comment/publishComment.do")
    Observable<ReviewBean> publishComment(@Body RequestBody body);

    /**
     * A GET with no parameters, so every call requests the same path. The result is read as a
     * plain BaseResponse.
     */
    @GET(value = "/view/homePage/score.do")
    @Headers("Domain-Name: UNICORN_VIEW")
    Observable<BaseResponse> getScore();

    /**
     * Each subscription repeats the mark request, so a caller that resubscribes, for example on
     * retry, posts the score again.
     */
    @Headers("Domain-Name: UNICORN_VIEW")
    @POST(value = "/view/score/mark.do")
    Observable<BaseResponse> score(@Body RequestBody requestBody);


    /**
     * A parameterless GET; the response converts to TodayLiveBean.
     */
    @GET(value = "/view/homePage/todayLive.do")
    @Headers("Domain-Name: UNICORN_VIEW")
    Observable<TodayLiveBean> todayLive();

    /**
     * 场景学习学习进度上报
     */
    @Headers("Domain-Name: UNICORN_VIEW")
    @POST(value = "/view/study/progressReport.do")
    Observable<BaseResponse> uploadStudyProgress(@Body RequestBody body);

    /**
     * 场景学习-学习进度上报
     */
    @Headers("Domain-Name: UNICORN_VIEW")
    @POST(value = "/view/study/progressReportFromSrjy.do")
    Observable<BaseResponse> uploadPersonalStudyProgress(@Body RequestBody body);

    /**
     * 情景学习历史
     */
    @Headers("Domain-Name: UNICORN_VIEW")
    @POST(value = "/view/study/history.do")
    Observable<StudyRecordBean> listStudyRecord(@Body RequestBody body);

    /**
     * 情景学习历史
     */
    @Headers("Domain-Name: UNICORN_VIEW")
    @POST(value = "/view/study/historyFromSrjy.do")
    Observable<StudyRecordBean> historyFromSrjy(@Body RequestBody body);

    /**
     * queryStudyHomeData and queryHomeDo hit different pages (index.do and home.do), each with the
     * fixed fd=2, and emit different types (IndexDoResult and IndexDoResult2).
     */
    @GET(value = "/view/homePage/index.do?fd=2")
    @Headers("Domain-Name: UNICORN_VIEW")
    Observable<IndexDoResult> queryStudyHomeData();

    @GET(value = "/view/homePage/home.do?fd=2")
    @Headers("Domain-Name: UNICORN_VIEW")
    Observable<IndexDoResult2> queryHomeDo();

    /**
     * 查询个数
     */
    @Headers("Domain-Name: UNICORN_VIEW")
    @GET(value = "/view/userCourse/taskCount.do")
    Observable<TaskCountBean> queryTaskCount();

    /**
     * taskNum is a primitive and is therefore always present. For example, 3 gives
     * /view/userCourse/tasks.do?taskNum=3.
     */
    @Headers("Domain-Name: UNICORN_VIEW")
    @GET(value = "/view/userCourse/tasks.do")
    Observable<TaskResultBean> queryTask(@Query("taskNum") int taskNum);

    @GET(value = "/view/tenantPositionGroup/routeCourse/{groupId}.do")
    @Headers("Domain-Name: UNICORN_VIEW")
    Observable<FunnelCourseBean> listRoute(@Path("groupId") String groupId);

    /**
     * Shares FunnelCourseBean with listRoute, differing only in the path and placeholder. The
     * positionId is encoded into the segment the same way.
     */
    @GET(value = "/view/tenantPosition/positionCourse/{positionId}.do")
    @Headers("Domain-Name: UNICORN_VIEW")
    Observable<FunnelCourseBean> listPosition(@Path("positionId") String positionId);

    /**
     * listMonthRank and listWeekRank page through query parameters and emit StudyRankResponse. For
     * example, pageNo 2 and pageSize 10 give monthStudyRank.do?pageNo=2&pageSize=10.
     */
    @GET(value = "/view/study/monthStudyRank.do")
    @Headers("Domain-Name: UNICORN_VIEW")
    Observable<StudyRankResponse> listMonthRank(@Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    @GET(value = "/view/study/weekStudyRank.do")
    @Headers("Domain-Name: UNICORN_VIEW")
    Observable<StudyRankResponse> listWeekRank(@Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    /**
     * Also emits StudyRankResponse, but its parameters travel in a POST body rather than the query
     * string.
     */
    @Headers("Domain-Name: UNICORN_VIEW")
    @POST(value = "/view/tenant/scoreSort.do")
    Observable<StudyRankResponse> listScoreRank(@Body RequestBody body);

    /**
     * The setId fills the {setId} placeholder, URL-encoded, and the file set converts to
     * PlatformSourceResponse.
     */
    @GET(value = "/view/resource/fileSet/{setId}.do")
    @Headers("Domain-Name: UNICORN_VIEW")
    Observable<PlatformSourceResponse> listSoruce(@Path("setId") String setId);

    /**
     * addComment, deleteComment, listPlatformComment and platformCommentDetail form the
     * courseComment group. Adding emits QAResponse, deleting emits BaseResponse, and both reads
     * emit PlatformCourseCommentResponse.
     */
    @POST(value = "/view/courseComment/addComment.do")
    @Headers("Domain-Name: UNICORN_VIEW")
    Observable<QAResponse> addComment(@Body RequestBody body);

    /**
     * Deletion goes through a POST body rather than the DELETE verb used by deleteTask.
     */
    @POST(value = "/view/courseComment/deleteComment.do")
    @Headers("Domain-Name: UNICORN_VIEW")
    Observable<BaseResponse> deleteComment(@Body RequestBody body);

    /**
     * listPlatformComment and platformCommentDetail share PlatformCourseCommentResponse, so a list
     * and a single detail are parsed into the same type.
     */
    @POST(value = "/view/courseComment/queryComments.do")
    @Headers("Domain-Name: UNICORN_VIEW")
    Observable<PlatformCourseCommentResponse> listPlatformComment(@Body RequestBody body);

    /**
     * The detail request sends its identifiers in the body, not as path segments.
     */
    @POST(value = "/view/courseComment/commentDetail.do")
    @Headers("Domain-Name: UNICORN_VIEW")
    Observable<PlatformCourseCommentResponse> platformCommentDetail(@Body RequestBody body);

    /**
     * 任务报名
     */
    @GET(value = "/view/userCourse/courseSign/{courseId}.do")
    @Headers("Domain-Name: UNICORN_VIEW")
    Observable<SignupBean> listSingup(@Path("courseId") String courseId, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    /**
     * Sends both parameters in the query string. For example, task "t1" on page 1 gives
     * getExtrationQusetion.do?extrationTaskId=t1&pageNo=1. It emits the same MineExperienceBean as
     * listExperience.
     */
    @GET(value = "/view/extrationManage/getExtrationQusetion.do")
    @Headers("Domain-Name: UNICORN_VIEW")
    Observable<MineExperienceBean> getExtrationQusetion(@Query("extrationTaskId") String extrationTaskId, @Query("pageNo") int pageNo);

    /**
     * With no leading slash, the path resolves against the base URL's path instead of its host
     * root. For example, a base path of /api/ gives /api/view/extrationManage/getTask/... The
     * result is the nested list element type of MineExperienceBean.
     */
    @GET(value = "view/extrationManage/getTask/{templateId}.do ")
    @Headers("Domain-Name: UNICORN_VIEW")
    Observable<MineExperienceBean.ExperienceListBean> getTask(@Path("templateId") String templateId);

    /**
     * The title goes in the query string, where Retrofit URL-encodes it. For example, a space
     * becomes %20, so titles must fit within URL length limits.
     */
    @GET(value = "/view/extrationManage/finishTask.do")
    @Headers("Domain-Name: UNICORN_VIEW")
    Observable<FinishTaskResponse> finishTask(@Query("extrationTaskId") String extrationTaskId, @Query("title") String title);

    /**
     * 分线上绑定考试成绩
     */
    @Headers("Domain-Name: UNICORN_VIEW")
    @POST(value = "/view/tenant/createPassCourseWork.do")
    Observable<BaseResponse> bindCourseWork(@Body RequestBody body);

    /**
     * 分线上查看成绩
     */
    @Headers("Domain-Name: UNICORN_VIEW")
    @POST(value = "/view/tenant/selectPassCourseWork.do")
    Observable<CourseWorkResponse> queryCourseWork(@Body RequestBody body);

    /**
     * 分线上公司公告
     */
    @Headers("Domain-Name: UNICORN_VIEW")
    @POST(value = "/view/tenantNotice/listByMemberIds.do")
    Observable<CompanyNoticeResponse> listNotice(@Body RequestBody body);

    /**
     * 公告标记已读
     */
    @Headers("Domain-Name: UNICORN_VIEW")
    @POST(value = "/view/tenantNotice/readNotices.do")
    Observable<BaseResponse> readNotices(@Body RequestBody body);

    /**
     * Also lacks a leading slash, so it resolves relative to the base URL path. For example, a
     * base path of /api/ gives /api/view/extrationManage/list.do, where the leading-slash form
     * would give /view/extrationManage/list.do.
     */
    @POST(value = "view/extrationManage/list.do")
    @Headers("Domain-Name: UNICORN_VIEW")
    Observable<ExModelResult> listModel(@Body RequestBody body);

    /**
     * The posted body selects the caller's tasks, and the result has the same MineExperienceBean
     * shape that getExtrationQusetion returns.
     */
    @POST(value = "/view/extrationManage/getMyExtrationTasks.do")
    @Headers("Domain-Name: UNICORN_VIEW")
    Observable<MineExperienceBean> listExperience(@Body RequestBody body);

    /**
     * continueShare and saveQuestionAnswer both emit ExprienceAnswerBean, so resuming a share and
     * saving an answer return the same answer shape.
     */
    @POST("/view/extrationManage/continueShare.do")
    @Headers("Domain-Name: UNICORN_VIEW")
    Observable<ExprienceAnswerBean> continueShare(@Body RequestBody body);

    @POST(value = "/view/extrationManage/saveQuestionAnswer.do")
    @Headers("Domain-Name: UNICORN_VIEW")
    Observable<ExprienceAnswerBean> saveQuestionAnswer(@Body RequestBody body);

    /**
     * Deletes through a GET, with the answer id as a query parameter. A null answerId omits the
     * parameter and sends the bare path.
     */
    @GET(value = "/view/extrationManage/deleteQuestionAnswer.do")
    @Headers("Domain-Name: UNICORN_VIEW")
    Observable<BaseResponse> deleteQuestionAnswer(@Query("answerId") String answerId);

    /**
     * This is the only DELETE method here, and it sends no body. The taskId is URL-encoded into
     * the path, and each subscription sends the DELETE again.
     */
    @DELETE(value = "/view/extrationManage/myTask/{taskId}.do")
    @Headers("Domain-Name: UNICORN_VIEW")
    Observable<BaseResponse> deleteTask(@Path("taskId") String taskId);
}
