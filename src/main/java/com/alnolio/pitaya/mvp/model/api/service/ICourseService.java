/*
 * Retrofit endpoint declarations for the course side of the app: cart, course lists and search,
 * comments and replies, live and playback rooms, sharing, check-ins, flash sales and notes. Each
 * method maps one HTTP call to a typed RxJava Observable. No state or call order is kept here;
 * callers pass a RequestBody or path value and get the decoded bean back. Most paths start with
 * "/" and so resolve from the host root, while secKillList, bookKill and cancelBook have no
 * leading slash and resolve against the base URL's own path instead. deleteComment is overloaded:
 * a body-based POST and an id-based GET on different endpoints.
 */
package com.alnolio.pitaya.mvp.model.api.service;

import com.alnolio.pitaya.app.base.BaseResponse;
import com.alnolio.pitaya.app.base.RequestBody;
import com.alnolio.pitaya.app.base.SystemVariableResponse;
import com.alnolio.pitaya.mvp.model.bean.ClockHistoryResponse;
import com.alnolio.pitaya.mvp.model.bean.SecKillBean;
import com.alnolio.pitaya.mvp.model.bean.broadcast.WatchBean;
import com.alnolio.pitaya.mvp.model.bean.clerk.ClockResponse;
import com.alnolio.pitaya.mvp.model.bean.clerk.CourseIntroResponse;
import com.alnolio.pitaya.mvp.model.bean.clerk.StarBean;
import com.alnolio.pitaya.mvp.model.bean.course.AudioBean;
import com.alnolio.pitaya.mvp.model.bean.course.CarResult;
import com.alnolio.pitaya.mvp.model.bean.course.CardListResponse;
import com.alnolio.pitaya.mvp.model.bean.course.CartRecommendResponse;
import com.alnolio.pitaya.mvp.model.bean.course.CommentDetailBean;
import com.alnolio.pitaya.mvp.model.bean.course.CommentResponse;
import com.alnolio.pitaya.mvp.model.bean.course.CourseShareBean;
import com.alnolio.pitaya.mvp.model.bean.course.DeleteCardResult;
import com.alnolio.data.bean.course.HandOutLessonBean;
import com.alnolio.pitaya.mvp.model.bean.course.HomeCourseBean;
import com.alnolio.pitaya.mvp.model.bean.course.PlaybackBean;
import com.alnolio.pitaya.mvp.model.bean.course.PraiseCommentBean;
import com.alnolio.pitaya.mvp.model.bean.course.ReviewBean;
import com.alnolio.pitaya.mvp.model.bean.course.SearchCategoryBean;
import com.alnolio.pitaya.mvp.model.bean.course.SystemNotificationBean;
import com.alnolio.pitaya.mvp.model.bean.live.ChatHistoryBean;
import com.alnolio.pitaya.mvp.model.bean.live.ChatRoomBean;
import com.alnolio.pitaya.mvp.model.bean.live.PlaybackMsgResponse;
import com.alnolio.pitaya.mvp.model.bean.live.PlaybackResponse;
import com.alnolio.pitaya.mvp.model.bean.login.RelateSearchBean;
import com.alnolio.pitaya.mvp.model.bean.mine.HotWordBean;
import com.alnolio.pitaya.mvp.model.bean.mine.NoteResponse;
import com.alnolio.pitaya.mvp.model.bean.mine.PayInfoResponse;
import com.alnolio.pitaya.mvp.model.bean.mine.SaveNoteBean;
import com.alnolio.pitaya.mvp.model.bean.teacher.TeacherDetailBean;
import com.alnolio.pitaya.mvp.model.bean.teacher.TeacherListBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.CommentScoreBean;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface ICourseService {

    @POST("/app/cart/add.do")
    Observable<CarResult> addToCar(@Body RequestBody requestBody);

    /**
     * app首页-课程列表
     */
    @POST("/pitaya/api/course/from")
    Observable<HomeCourseBean> listCourse(@Body RequestBody requestBody);

    /**
     * 课程包列表
     */
    @POST("/app/appCourse/coursePackage.do")
    Observable<HomeCourseBean> coursePackage(@Body RequestBody requestBody);

    /**
     * Android--首页课程搜索
     */
    @POST("/app/homeView/from.do")
    Observable<HomeCourseBean> searchCourse(@Body RequestBody requestBody);

    /**
     * Android--首页搜索
     */
    @POST("/app/homeView/listCourse.do")
    Observable<HomeCourseBean> searchCourseNew(@Body RequestBody requestBody);

    /**
     * 课程评论列表
     */
    @POST("/app/comment/listComment.do")
    Observable<CourseIntroResponse> getCommentListData(@Body RequestBody requestBody);

    /** 点赞 */
    @POST("/app/comment/courseCommentStar.do")
    Observable<StarBean> courseCommentStar(@Body RequestBody requestBody);

    /**
     * 课程简介
     */
    @POST("/app/courseDetail/info.do")
    Observable<CourseIntroResponse> getCourseIntro(@Body RequestBody requestBody);

    /**
     * 聊天室历史消息
     */
    @POST("/app/avChatRoom/listGroupLastMsgByIndexId.do")
    Observable<ChatHistoryBean> loadMessages(@Body RequestBody requestBody);

    /**
     * 老师列表
     */
    @POST("/app/teacher/listTeacher.do")
    Observable<TeacherListBean> getTeacherList(@Body RequestBody requestBody);

    /**
     * 教师详情
     */
    @POST("/app/teacher/getById.do")
    Observable<TeacherDetailBean> getTeacherDetail(@Body RequestBody requestBody);

    /**
     * 课程文稿预览
     */
    @POST("/app/courseDetail/handout.do")
    Observable<HandOutLessonBean> handoutLesson(@Body RequestBody requestBody);

    /**
     * 获取课程讨论留言全部评论列表
     */
    @POST("/app/comment/replyList.do")
    Observable<CommentDetailBean> getAllComment(@Body RequestBody requestBody);

    /**
     * 课程介绍
     */
    @POST("/app/courseDetail/courseIntroduce.do")
    Observable<CourseIntroResponse> queryCourseDeatail(@Body RequestBody requestBody);

    /**
     * 相关推荐课程
     */
    @POST("/app/appCourse/recommendCourse.do")
    Observable<CourseIntroResponse> queryRecommendCourse(@Body RequestBody requestBody);

    /** 目录课程 */
    @POST("/app/courseDetail/courseContents.do")
    Observable<CourseIntroResponse> queryCourseCatalog(@Body RequestBody requestBody);

    /**
     * Takes no arguments, and the response body is decoded directly into a Long with no wrapping
     * bean. The converter must be able to read a bare number, or the Observable ends in onError.
     */
    @GET("/app/cart/count.do")
    Observable<Long> getGoodsCount();

    /**
     * The request carries no parameters, so nothing that selects a particular cart is set in this
     * call itself.
     */
    @GET("/app/cart/listShoppingCart.do")
    Observable<CardListResponse> listShoppingCart();

    /**
     * The id is placed into the URL and percent-encoded by default. For example, id "12" gives
     * /app/cart/delete/12.do, and an id containing "/" becomes "%2F" rather than a new path
     * segment.
     */
    @DELETE("/app/cart/delete/{id}.do")
    Observable<DeleteCardResult> deleteCart(@Path("id")String id);

    /**
     * Shares the /pitaya/api prefix with the lesson, reply and audio calls here, while most other
     * calls use /app. Both forms start with "/" and so resolve against the same host root.
     */
    @POST("/pitaya/api/order/new/free")
    Observable<PayInfoResponse> createFreeOrder(@Body RequestBody requestBody);

    /** 添加评论 */
    @POST("/app/comment/saveComment.do")
    Observable<ReviewBean> review(@Body RequestBody requestBody);

    /**
     * 获取回复列表
     */
    @POST("/pitaya/api/reply/list")
    Observable<PraiseCommentBean> getReplyList(@Body RequestBody requestBody);

    /**
     * 获取点赞信息
     */
    @POST("/app/msgCenter/allApproved.do")
    Observable<PraiseCommentBean> getPraiseList(@Body RequestBody requestBody);

    /**
     * 获取评论信息
     */
    @POST("/app/msgCenter/allReply.do")
    Observable<PraiseCommentBean> getReplyList2(@Body RequestBody requestBody);


    /** 进入直播间 */
    @POST("/pitaya/api/lesson/enterLesson")
    Observable<ChatRoomBean> enterLesson(@Body RequestBody requestBody);

    /** 进入回放间 */
    @POST("/pitaya/api/lesson/enterVodLesson")
    Observable<PlaybackBean> enterRecordLesson(@Body RequestBody requestBody);

    /** 获取回放信息 */
    @POST("/pitaya/api/video/lookBack")
    Observable<PlaybackResponse> getPlaybackInfo(@Body RequestBody requestBody);


    /** 获取商品分享样式 */
    @GET("/app/wx/share/{courseCode}.do")
    Observable<CourseShareBean> getShareInfoFromServer(@Path("courseCode") String courseCode);
    /** 获取课程分享海报 */
    @GET("/app/wx/coursePoster/{courseCode}.do")
    Observable<String> getShareCard(@Path("courseCode") String courseCode);
    /** 系统公告列表 */
    @POST("/app/usermsg/allSysMessage.do")
    Observable<SystemNotificationBean> getSystemMessage(@Body RequestBody requestBody);

    /**
     * 获取聊天室历史消息
     */
    @POST("/app/avChatRoom/listChatHistoryByTimeRange.do")
    Observable<PlaybackMsgResponse> getRecordChatMessagesFromCloud(@Body RequestBody requestBody);

    /**
     * 删除留言
     */
    @POST("/app/comment/disableById.do")
    Observable<BaseResponse> deleteComment(@Body RequestBody requestBody);

    /**
     * 点赞或回复一条评论（CommentParams：isApprove 1 点赞，0 以 content 回复）
     */
    @POST("/pitaya/api/lessonComment/comment")
    Observable<CommentResponse> praiseOrComment(@Body RequestBody requestBody);

    /**
     * 删除自己的一条回复
     */
    @GET("/pitaya/api/lessonComment/delete/{id}")
    Observable<BaseResponse> deleteComment(@Path("id") String id);

    /**
     * 点评dialog评分
     */
    @POST("/app/comment/userCommentStar.do")
    Observable<CommentScoreBean> userCommentStar(@Body RequestBody requestBody);

    /** 系统常量 */
    @GET("/app/system/systemVariable/{variableName}.do")
    Observable<SystemVariableResponse> getSystemVariable(@Path("variableName") String variableName);

    /** 查询秒杀课程列表 */
    @POST("app/homeView/secKillList.do")
    Observable<SecKillBean> secKillList(@Body RequestBody requestBody);

    /**
     * Returns an AudioBean for the lesson described in the body. Like every POST here it needs a
     * non-null RequestBody.
     */
    @POST("/pitaya/api/audio/getSpecificLesson")
    Observable<AudioBean> getSpecificLesson(@Body RequestBody requestBody);
    /** 打卡历史 */
    @POST("/app/punch/history.do")
    Observable<ClockHistoryResponse> punchHistory(@Body RequestBody requestBody);

    /** 学习报告 */
    @POST("/app/punch/studyReport.do")
    Observable<BaseResponse> studyReport(@Body RequestBody requestBody);

    /** 直播间人数 */
    @POST("/app/bcRoom/watchCount.do")
    Observable<WatchBean> onLineCount(@Body RequestBody requestBody);

    /** 首页搜索框热搜词 */
    @POST("/app/hotKeyword/list.do")
    Observable<HotWordBean> hotKeywords(@Body RequestBody requestBody);


    /** 首页搜索提示 */
    @POST("/app/homeView/displayNameList.do")
    Observable<RelateSearchBean> relateSearchCourse(@Body RequestBody requestBody);

    /** 课程/名家搜索 */
    @GET("/app/homeView/teacherAndCategory.do")
    Observable<SearchCategoryBean> teacherAndCategory();

    /** 每日打卡数据 */
    @POST("/app/punch/todayClock.do")
    Observable<ClockResponse> todayClock(@Body RequestBody requestBody);

    /** 购物车推荐课程 */
    @GET("/app/cart/recommend.do")
    Observable<CartRecommendResponse> recommendCourse();

    /** 预约秒杀 */
    @POST("app/msgCenter/bookKill/{courseCode}.do")
    Observable<BaseResponse> bookKill(@Path("courseCode") String courseCode);
    /** 取消预约 */
    @POST("app/msgCenter/cancelBook/{courseCode}.do")
    Observable<BaseResponse> cancelBook(@Path("courseCode") String courseCode);

    /** 笔记详情 */
    @POST("/app/note/getSingleNote.do")
    Observable<NoteResponse.NoteBean> getNoteDetail(@Body RequestBody requestBody);

    /** 保存笔记 */
    @POST("/app/note/saveNote.do")
    Observable<SaveNoteBean> saveNote(@Body RequestBody requestBody);
}
